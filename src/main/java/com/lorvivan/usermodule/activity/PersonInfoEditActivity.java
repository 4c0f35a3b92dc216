/*
 * Lets a user view and edit their profile (birth date, sex, email, region, emergency phone and
 * avatar) and sends each change to a PersonInfoPresenter as soon as it is made. The presenter is
 * created in getActivityLayoutID. While needRefresh is set, onResume calls onRefresh, which asks
 * the presenter for user data and, if the region lists are still empty, for region data; the
 * results come back through onUserDataLoaded and onCitiesLoaded. The date, sex and region pickers
 * are each built on first use and then reused. A pick that differs from the shown text updates the
 * view and sends an updateUserInfo call with only that field filled. Email and emergency phone are
 * sent from text watchers once they pass validation, and the title-bar button asks for
 * confirmation and then sends all fields at once.
 */
package com.lorvivan.usermodule.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.usermodule.R;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.RegexUtils;
import unnamed.ApiException;
import unnamed.DatePickerBuilder;
import unnamed.PermissionHelper2;
import unnamed.DatePickerView;
import unnamed.ImagePickerHelper;
import unnamed.PickerBuilder;
import unnamed.PickerView;
import unnamed.DateUtils;
import unnamed.PersonInfoView;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.CityDataSource;
import unnamed.LoginChecker;
import unnamed.PickerAdapter;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.PersonInfoPresenter;
import unnamed.OnImagePickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.KeyboardHelper;

@Route(path = "/user/personInfoEdit")
public class PersonInfoEditActivity extends CustomTitleActivity
        implements View.OnClickListener, PersonInfoView {

    public ImageView avatarView;
    public TextView nameView;
    public TextView idCardView;
    public TextView phoneView;
    public TextView sexView;
    public TextView birthView;
    public EditText emailEdit;
    public TextView areaView;
    public Button saveButton;
    public EditText emergencyEdit;

    /**
     * Holds the last record passed to setUserData or showUserInfo. The text watchers compare edits
     * against it and send nothing while it is null.
     */
    public UserDataEntity userData;
    public PersonInfoPresenter presenter;
    /**
     * Built by the first showSexPicker call and kept for later taps.
     */
    public Dialog sexDialog;
    /**
     * Starts true, so the first onResume loads data. onResume clears it after refreshing, and an
     * event with code 30000 sets it again.
     */
    public boolean needRefresh = true;

    public View authInfoView;
    public View authTagView;
    public View authButtonView;
    public View normalInfoView;

    /**
     * Built on first use by showAreaPicker, which fills it from the three region lists below.
     */
    public PickerView<CityModel> areaPicker;
    /**
     * These three lists run in parallel. cityList holds the top-level regions,
     * cityChildList.get(i) holds the children of cityList.get(i), and cityThreeList.get(i).get(c)
     * holds the children of child c. onCitiesLoaded clears and refills all three together, which
     * keeps the indices aligned for the picker.
     */
    public List<CityModel> cityList = new ArrayList<>();
    public List<List<CityModel>> cityChildList = new ArrayList<>();
    public List<List<List<CityModel>>> cityThreeList = new ArrayList<>();

    public DatePickerView birthPicker;

    /**
     * Called from getActivityLayoutID, so the presenter is created while the layout id is being
     * fetched.
     */
    public void initPresenter() {
        presenter = new PersonInfoPresenter(this, this);
    }

    /**
     * Builds the date picker once and shows it unless it is already open. The picker allows dates
     * from 1 January 1900 to today and opens on the current date.
     */
    public final void showBirthPicker() {
        if (null == birthPicker) {
            Calendar selectedCal = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so month 0 is January.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();
            // Sets the end date to today's year, month and day. The time of day taken from
            // getInstance is left as it is.
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
            birthPicker = new DatePickerBuilder(this, (date, v) -> {
                String dayTime = DateUtils.format(date, "yyyy-MM-dd");
                // A pick is applied only when its yyyy-MM-dd text differs from the shown date. For
                // example, with 1990-05-01 on screen, picking 1990-05-01 again sends nothing.
                if (!birthView.getText().toString().equals(dayTime)) {
                    birthView.setText(dayTime);
                    onFieldChanged();
                    // Only the birth-date position is filled; every other argument is null.
                    presenter.updateUserInfo(dayTime, null,
                            null, null, null, null);
                }
            }).setDateRange(startDate, endDate).setSelectedDate(selectedCal).build();
        }

        // Skips show when the picker is already visible, so a second tap does not reopen it.
        if (!birthPicker.isShowing()) {
            birthPicker.show();
        }
    }

    /**
     * Asks ImagePickerHelper for a single image.
     */
    public final void openImagePicker() {
        ImagePickerHelper.pickImages(this, 1,
                true, new OnImagePickListener() {
                    @Override
                    public void onImagePicked(ArrayList<ImageItem> imageItems) {
                        // An empty result leaves the avatar unchanged. Otherwise the path of the
                        // first item is handed to the presenter for upload; only one image was
                        // requested.
                        if (imageItems.size() > 0) {
                            presenter.uploadAvatar(imageItems.get(0).getPath());
                        }
                    }
                });
    }

    /**
     * Builds the three-level region picker on first use and shows it unless it is already open.
     */
    public final void showAreaPicker() {
        if (null == areaPicker) {
            // Joins the names of the chosen levels and takes the code of the deepest level
            // reached. A region with no children gives its own name and code. A city with no
            // children gives region+city names and the city code. Otherwise the result is all
            // three names and the town code; for example, picks (2,0,3) give the names of region
            // 2, its city 0 and that city's town 3, plus the town's code.
            areaPicker = new PickerBuilder(PersonInfoEditActivity.this, (option1, option2, option3, v) -> {
                CityModel areaModel = cityList.get(option1);
                String areaId = null;
                StringBuilder areaNameBuilder = new StringBuilder();
                if (areaModel != null) {
                    areaNameBuilder.append(areaModel.getRegnName());

                    if (areaModel.getChildren() != null && areaModel.getChildren().size() > 0) {
                        CityModel cityModel = areaModel.getChildren().get(option2);
                        areaNameBuilder.append(cityModel.getRegnName());

                        if (cityModel.getChildren() != null && cityModel.getChildren().size() > 0) {
                            CityModel townModel = cityModel.getChildren().get(option3);
                            if (townModel != null) {
                                areaNameBuilder.append(townModel.getRegnName());
                                areaId = townModel.getRegnCode();
                            }
                        } else {
                            areaId = cityModel.getRegnCode();
                        }
                    } else {
                        areaId = areaModel.getRegnCode();
                    }
                }
                // Applies the pick only when the joined name differs from the shown one. The code
                // is stored in the tag so that the save button can read it.
                String oldAreaName = areaView.getText().toString();
                if (!areaNameBuilder.toString().equals(oldAreaName)) {
                    areaView.setTag(areaId);
                    areaView.setText(areaNameBuilder.toString());
                    presenter.updateUserInfo(null,
                            null, null, null, areaId, null);
                    onFieldChanged();
                }
            }).setLineColor(getResources().getColor(R.color.business_line_color))
                    .setTextColor(getResources().getColor(R.color.text_main_color)).setTextSize(20).build();

            // The lists are handed to the picker only when it is first built.
            areaPicker.setPicker(cityList, cityChildList, cityThreeList);
        }

        if (!areaPicker.isShowing()) {
            areaPicker.show();
        }
    }

    /**
     * Stores the entity only; the views are filled by showUserInfo.
     */
    @Override
    public void setUserData(UserDataEntity data) {
        userData = data;
    }

    public final void onFieldChanged() {
    }

    /**
     * If camera and storage permissions are already held, opens the picker at once. Otherwise
     * shows a dialog explaining the need; its button requests the permissions and opens the picker
     * only if they are granted.
     */
    public void pickAvatar(PersonInfoEditActivity view) {
        if (PermissionHelper2.hasCameraAndStoragePermissions(this)) {
            openImagePicker();
        } else {
            DialogHelper.showMessageDialogWithListener(this, "头像上传需要使用相册和摄像头，请允许app使用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionHelper2.requestCameraAndStoragePermissions(PersonInfoEditActivity.this, granted -> {
                        if (granted) {
                            openImagePicker();
                        }
                    });
                }
            });
        }
    }

    /**
     * Builds a wheel dialog over the gender list once. The list captured in data is the one that
     * onSexPicked indexes.
     */
    public final void showSexPicker() {
        if (null == sexDialog) {
            final List<LocalValueBean> data = CityDataSource.getGenderList();
            sexDialog = DialogHelper.createWheelDialog(this, new PickerAdapter<>(CityDataSource.getGenderList()),
                    index -> onSexPicked(data, index));
        }
        if (!sexDialog.isShowing()) {
            sexDialog.show();
        }
    }

    /**
     * Shows the chosen entry's display text and keeps its data key in the tag. The key, not the
     * label, is what gets sent here and later read by the save button.
     */
    private void onSexPicked(List<LocalValueBean> data, int index) {
        LocalValueBean sex = data.get(index);
        if (!sexView.getText().toString().equals(sex.getShowValue())) {
            sexView.setText(sex.getShowValue());
            sexView.setTag(sex.getDataKey());
            onFieldChanged();
            presenter.updateUserInfo(null,
                    sex.getDataKey(), null, null, null, null);
        }
    }

    /**
     * For users that LoginChecker reports as real-name authenticated, shows the detail sections
     * and fills each field. For other users, hides those sections and shows the authentication tag
     * and button. Phone and avatar are set in both cases.
     */
    public final void showUserInfo(UserDataEntity userData) {
        this.userData = userData;
        if (LoginChecker.getInstance().isRealNameAuth(userData)) {
            authInfoView.setVisibility(View.VISIBLE);
            authTagView.setVisibility(View.GONE);
            authButtonView.setVisibility(View.GONE);
            normalInfoView.setVisibility(View.VISIBLE);
            nameView.setText(userData.getPsnName());
            // The ID number is shown only in the form returned by AppUtils.maskIdCard.
            idCardView.setText(AppUtils.maskIdCard(userData.getIdCard()));
            String sex = userData.getGend();
            // Gender code "1" maps to the boy label and "2" to the girl label; any other value,
            // null included, shows the unknown label. The raw code is kept in the tag for saving.
            if ("1".equals(sex)) {
                sexView.setText(R.string.user_boy);
            } else if ("2".equals(sex)) {
                sexView.setText(R.string.user_girl);
            } else {
                sexView.setText(R.string.user_unknown);
            }
            sexView.setTag(sex);
            birthView.setText(userData.getBrdy());
            emailEdit.setText(userData.getEmail());
            areaView.setText(userData.getUactAttributionName());
            areaView.setTag(userData.getUactAttribution());
            emergencyEdit.setText(userData.getEmergencyPhone());
            // Loads the icon at the pixel size of dimension x80 in both width and height.
            int iconSize = (int) getResources().getDimension(R.dimen.x80);
            Glide.with(this).load(userData.getUserIcon())
                    .placeholder(R.mipmap.user_default_header)
                    .override(iconSize, iconSize)
                    .error(R.mipmap.user_default_header).into(avatarView);
            birthView.setText(userData.getBrdy());
        } else {
            authInfoView.setVisibility(View.GONE);
            normalInfoView.setVisibility(View.GONE);
            authTagView.setVisibility(View.VISIBLE);
            authButtonView.setVisibility(View.VISIBLE);
        }

        phoneView.setText(userData.getUact());
        // This load runs for both branches and has no size override. For authenticated users it
        // follows the sized load above.
        Glide.with(this).load(userData.getUserIcon())
                .placeholder(R.mipmap.user_default_header)
                .error(R.mipmap.user_default_header).into(avatarView);
    }

    @Override
    public void showAvatar(String avatar) {
        Glide.with(this).load(avatar)
                .placeholder(R.mipmap.user_default_header)
                .error(R.mipmap.user_default_header).into(avatarView);
    }

    @Override
    public void onAvatarError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMsg());
    }

    /**
     * Rebuilds the parallel region lists. For each top-level region i, the loop adds that region's
     * children to cityChildList and, for each of those children, a list of its own children to
     * cityThreeList. For example, a region whose two cities have 3 and 0 districts adds [c0, c1]
     * and [[d0, d1, d2], []].
     */
    @Override
    public void onCitiesLoaded(List<CityModel> cities, boolean isNeedShowDialog) {
        this.cityList.clear();
        this.cityChildList.clear();
        this.cityThreeList.clear();
        this.cityList.addAll(cities);

        for (int i = 0; i < cityList.size(); i++) {
            ArrayList<CityModel> cityChild = new ArrayList<>();
            List<List<CityModel>> cityThree = new ArrayList<>();
            for (int c = 0; c < cityList.get(i).getChildren().size(); c++) {
                cityChild.add(cityList.get(i).getChildren().get(c));
                ArrayList<CityModel> threeChild = new ArrayList<>();
                threeChild.addAll(cityList.get(i).getChildren().get(c).getChildren());
                cityThree.add(threeChild);
            }
            cityChildList.add(cityChild);
            cityThreeList.add(cityThree);
        }

        // Opens the picker only when the caller asked for it and at least one region arrived.
        // onClick passes true to loadCities and onRefresh passes false.
        if (isNeedShowDialog && cityList.size() != 0) {
            showAreaPicker();
        }
    }

    @Override
    public void onSaveResult(boolean success, ApiException e) {
        if (success) {
            AppUtils.showToast(this, e.getErrorMsg());
        }
    }

    /**
     * Also creates the presenter before returning the layout id.
     */
    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.user_activity_person_info_edit;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitle(R.string.user_person_info_edit_title);
    }

    /**
     * Binds the views and turns the title bar's right button into a hidden Save button. Only the
     * avatar gets its click listener here; the save button gets one in setListeners.
     */
    @Override
    public void initView() {
        avatarView = findViewById(R.id.user_iv_user_head);
        nameView = findViewById(R.id.user_tv_name);
        idCardView = findViewById(R.id.user_tv_id_card);
        phoneView = findViewById(R.id.user_tv_phone);
        sexView = findViewById(R.id.user_tv_sex);
        birthView = findViewById(R.id.user_tv_birth);
        emailEdit = findViewById(R.id.user_et_email);
        areaView = findViewById(R.id.user_tv_area);
        saveButton = findViewById(R.id.business_btnTitleRight);
        emergencyEdit = findViewById(R.id.user_et_emergency);
        // INVISIBLE hides the button while keeping its space in the title bar.
        saveButton.setVisibility(View.INVISIBLE);
        saveButton.setTextColor(getResources().getColor(R.color.white));
        saveButton.setText(R.string.user_save);
        authInfoView = findViewById(R.id.cl_info_auth);
        authTagView = findViewById(R.id.tv_tag);
        authButtonView = findViewById(R.id.fl_go_auth);
        normalInfoView = findViewById(R.id.cl_info_normal);
        findViewById(R.id.user_iv_user_head).setOnClickListener(this);
    }

    /**
     * Hides the keyboard first, then dispatches on the id of the tapped view.
     */
    @Override
    public void onClick(View v) {
        KeyboardHelper.hideKeyboard(this, v);
        int id = v.getId();
        if (id == R.id.user_tv_phone) {
            ARouter.getInstance().build("/user/phoneManage").withString("tel", LoginChecker.getInstance().getPhone(this)).navigation();
        } else if (id == R.id.user_iv_user_head) {
            pickAvatar(PersonInfoEditActivity.this);
        } else if (id == R.id.user_tv_sex) {
            showSexPicker();
        } else if (id == R.id.user_tv_birth) {
            showBirthPicker();
        } else if (id == R.id.user_tv_area) {
            // If region data has not arrived yet, requests it with the show flag set, and
            // onCitiesLoaded opens the picker once it lands.
            if (cityList.size() == 0) {
                presenter.loadCities(true);
            } else {
                showAreaPicker();
            }
        } else if (id == R.id.user_btn_auth) {
            ARouter.getInstance().build("/user/authSelect").withString("onlyAuth", "1").navigation();
        } else if (id == R.id.business_btnTitleRight) {
            // Sends anything only after the user confirms the dialog.
            DialogHelper.createConfirmDialog(this, getString(R.string.user_save_user_info_hint),
                    "", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String birth = birthView.getText().toString();
                            // Sex is read from the tag, which holds the gender code or data key,
                            // not the label on screen.
                            String sex = sexView.getTag().toString();
                            String email = emailEdit.getText().toString();
                            // When no region was ever set the tag is null, and null is sent for
                            // the area.
                            String area = areaView.getTag() != null ? areaView.getTag().toString() : null;
                            // Spaces are stripped, so "138 0000 0000" becomes "13800000000".
                            String emergencyPhone = emergencyEdit.getText().toString().replace(" ", "");
                            presenter.updateUserInfo(birth, sex, email,
                                    null, area, emergencyPhone);
                        }
                    });
        }
    }

    /**
     * Registers with EventBus, which onDestroy undoes, and attaches the save button and text
     * watchers.
     */
    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
        saveButton.setOnClickListener(this);
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the email only when it passes RegexUtils.isEmail, a user record is loaded,
                // and the email differs from the record's. Text that is not yet a valid address is
                // never sent, and each later valid change sends again.
                if (RegexUtils.isEmail(s.toString()) && null != getUserData(PersonInfoEditActivity.this)
                        && !s.toString().equals(getUserData(PersonInfoEditActivity.this).getEmail())) {
                    presenter.updateUserInfo(null, null,
                            s.toString(), null, null, null);
                }
            }
        });

        emergencyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the emergency phone using RegexUtils.isMobile. Unlike the save
                // path, spaces are not stripped here.
                if (RegexUtils.isMobile(s.toString()) && null != getUserData(PersonInfoEditActivity.this)
                        && !s.toString().equals(getUserData(PersonInfoEditActivity.this).getEmergencyPhone())) {
                    presenter.updateUserInfo(null, null,
                            null, null, null, s.toString());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Code 30000 only flags a reload, which happens on the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 30000) {
            needRefresh = true;
        }
    }

    /**
     * Shows progress and reloads the user data. Region data is requested only while cityList is
     * empty.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        showProgress();
        presenter.loadUserData(false);
        if (cityList.size() == 0) {
            presenter.loadCities(false);
        }
    }

    /**
     * Refreshes only when flagged and then clears the flag, so coming back from another screen
     * does not refetch unless an event set it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            onRefresh();
            needRefresh = false;
        }
    }

    @Override
    public void onError(ApiException e) {
        showError(e.getErrorMsg());
    }

    @Override
    public void onUserDataLoaded(UserDataEntity data) {
        // Ignores results that arrive while the activity is finishing, so a closing screen's views
        // are not updated.
        if (isFinishing()) {
            return;
        }
        showContent();
        showUserInfo(data);
    }

    /**
     * These static accessors return the activity's fields directly. The email and emergency
     * watchers use getUserData.
     */
    public static UserDataEntity getUserData(PersonInfoEditActivity activity) {
        return activity.userData;
    }

    public static PersonInfoPresenter getPresenter(PersonInfoEditActivity activity) {
        return activity.presenter;
    }

    public static TextView getBirthView(PersonInfoEditActivity activity) {
        return activity.birthView;
    }

    public static TextView getSexView(PersonInfoEditActivity activity) {
        return activity.sexView;
    }

    public static EditText getEmailEdit(PersonInfoEditActivity activity) {
        return activity.emailEdit;
    }

    public static EditText getEmergencyEdit(PersonInfoEditActivity activity) {
        return activity.emergencyEdit;
    }

    public static TextView getAreaView(PersonInfoEditActivity activity) {
        return activity.areaView;
    }
}
