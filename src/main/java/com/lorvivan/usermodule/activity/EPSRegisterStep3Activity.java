/*
 * Lets the applicant attach any number of proof documents, each row pairing a document type with a
 * picked image, and submits the application built from the extras forwarded by the
 * emergency-contact screen. The submit button first calls presenter.verifyIdentity. showAuthCode
 * then either runs submitPapers or routes elsewhere and closes the flow. submitPapers requires
 * each row's type and image to be both set or both empty before calling presenter.submitCard. Taps
 * inside a row go through onItemChildClick to the type picker, the permission-guarded image
 * picker, an example dialog or a hint dialog.
 */
package com.lorvivan.usermodule.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.adapter.UploadPaperAdapter;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.UploadPaperModel;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionHelper2;
import unnamed.ImagePickerHelper;
import unnamed.AuthCodeView;
import unnamed.EpsCardPresenter;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.CityDataSource;
import unnamed.LoginChecker;
import unnamed.PickerAdapter;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtils;
import unnamed.CardStatus;
import unnamed.UserDialogs;

@Route(path = "/user/regOMCPapers")
public class EPSRegisterStep3Activity extends BaseDefaultActivity implements View.OnClickListener, AuthCodeView {
    public RecyclerView recyclerView;
    public View addView;
    public TextView protocolText;
    public Button backButton;
    public Button submitButton;
    /**
     * Rows shown by uploadAdapter. The list starts with one blank model and tv_add appends more,
     * and the pickers write into a row by its adapter position.
     */
    public List<UploadPaperModel> uploadList;
    public UploadPaperAdapter uploadAdapter;
    public EpsCardPresenter presenter;
    public Dialog dialog;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here, as a side effect of returning the layout resource.
        initPresenter();
        return R.layout.user_activity_eps_register_step_3;
    }

    @Override
    public void showError(String message) {
        AppUtils.showToast(this, message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_register_eps_title);
        // Needs recyclerView from initView, because the adapter is attached to it here.
        setupUploadList();
        SpannableString protocolSpan = new SpannableString("我承诺以上填写信息为真实有效信息具有法律效益");
        protocolSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.business_color_0097fe)), 3, protocolSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(protocolSpan);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_doc);
        addView = findViewById(R.id.tv_add);
        protocolText = findViewById(R.id.user_tv_protocol);
        backButton = findViewById(R.id.user_btn_back);
        submitButton = findViewById(R.id.user_btn_submit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showMessage(String message) {
        // Event 30001 makes the emergency-contact screen finish itself, so it does not stay behind
        // the result page.
        EventBus.getDefault().post(new EventMessage(30001, ""));
        ARouter.getInstance().build("/user/regOMCResult").navigation();
        finish();
    }

    public final void setupUploadList() {
        uploadList = new ArrayList<>();
        UploadPaperModel upDate = new UploadPaperModel();
        uploadList.add(upDate);
        uploadAdapter = new UploadPaperAdapter(uploadList);
        recyclerView.setAdapter(uploadAdapter);
        // Only these four child views forward taps to onItemChildClick, which receives the tapped
        // row's position.
        uploadAdapter.addChildClickViewIds(R.id.fl_upload, R.id.tv_example, R.id.tv_doc_type_hint, R.id.tv_doc_type);
        uploadAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onItemChildClick(adapter, view, position)
        );
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.fl_upload) {
            checkAndPickImage(position);
        } else if (view.getId() == R.id.tv_example) {
            UserDialogs.createUploadExampleDialog(this);
        } else if (view.getId() == R.id.tv_doc_type) {
            showDocTypePicker(position);
        } else if (view.getId() == R.id.tv_doc_type_hint) {
            SpannableString hintSpan = new SpannableString("请您根据实际情况上传证明材料，一些证件可能享有不同福利哦；若没有符合的证明材料，可以直接点击提交申领");
            // Colors the text from index 40 to the end. The dialog's single button is given no
            // listener.
            hintSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.business_color_0097fe)), 40, hintSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            DialogHelper.createSingleButtonDialog(this, "温馨提示", hintSpan, "我知道了", null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            // Adds a blank row and redraws the whole list; nothing caps the number of rows.
            uploadList.add(new UploadPaperModel());
            uploadAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.user_btn_back) {
            finish();
        } else if (v.getId() == R.id.user_btn_submit) {
            String idNo = getIntent().getStringExtra("idNo");
            String name = getIntent().getStringExtra("name");

            // Nothing is uploaded at this point. showAuthCode, the AuthCodeView callback, decides
            // whether submitPapers runs.
            presenter.verifyIdentity(idNo, name);
        } else if (v.getId() == R.id.tv_back_main) {
            ARouter.getInstance().build("/ylz/main").navigation();
        }
    }

    @Override
    public void showAuthCode(EPSAuthCodeModel code) {
        // 未申领或审核失败时才提交资料，其余情况关闭申领流程页面并跳转
        if (code.getAuthState().equals(CardStatus.CARD_STATUE_INIT.getCode()) || code.getAuthState().equals(CardStatus.CARD_STATUE_AUDIT_FAIL.getCode())) {
            submitPapers();
        } else if (code.getAuthState().equals(CardStatus.CARD_STATUE_OTHER_PLATFORM.getCode())) {
            String idNo = getIntent().getStringExtra("idNo");
            String name = getIntent().getStringExtra("name");
            String imgUrl = getIntent().getStringExtra("imgUrl");
            ARouter.getInstance().build("/user/oldManCardAuth")
                    .withBoolean("isNeedFace", false)
                    .withString("imgUrl", imgUrl)
                    .withString("psnName", name)
                    .withString("certNo", idNo)
                    .navigation();
            EventBus.getDefault().post(new EventMessage(10001, ""));
            EventBus.getDefault().post(new EventMessage(30001, ""));
            finish();
        } else {
            // Any other state skips submission: besides 10001 and 30001 it posts 30002, shows a
            // toast and opens the card page.
            EventBus.getDefault().post(new EventMessage(10001, ""));
            EventBus.getDefault().post(new EventMessage(30001, ""));
            EventBus.getDefault().post(new EventMessage(30002, ""));
            AppUtils.showToast(this, "您已经申领电子证了");
            ARouter.getInstance().build("/user/oldManCard").navigation();
            finish();
        }
    }

    @Override
    public void setListeners() {
        addView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    public void initPresenter() {
        presenter = new EpsCardPresenter(this, this);
    }

    public final void showDocTypePicker(int position) {
        // Options come from CityDataSource.getCities. The chosen entry's show value becomes the
        // row's attachment name, and the user's ID card number is stored on the row only when user
        // info is available.
        List<LocalValueBean> city = CityDataSource.getCities();
        UserDataEntity userInfo = LoginChecker.getInstance().getUserInfo(this);
        dialog = DialogHelper.createWheelDialog(this,
                new PickerAdapter<>(city), (pos) -> {
                    LocalValueBean cit = city.get(pos);
                    uploadList.get(position).setAttachFileName(cit.getShowValue());
                    if (userInfo != null) {
                        uploadList.get(position).setPsnNo(userInfo.getIdCard());
                    }
                    uploadAdapter.notifyDataSetChanged();
                }
        );
        // A new dialog is built on every call, so this check only looks at the one just created.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public final void pickImage(int position) {
        // At most one image is requested. The Uri's string is used when present, otherwise the
        // value of getPath().
        ImagePickerHelper.pickImages(this, 1, false, (images) -> {
            // An empty selection leaves the row unchanged; only the first item is used.
            if (images.size() > 0) {
                Uri url = images.get(0).getUri();
                ImageItem fristImg = images.get(0);
                String picLocalUrl =
                        url != null ? fristImg.getUri().toString() : fristImg.getPath();
                // Stored on the row at the same position, so submitPapers can pair it with that
                // row's document type.
                uploadList.get(position).setImgLocalUrl(picLocalUrl);
                uploadAdapter.notifyDataSetChanged();
            }
        });
    }

    public void checkAndPickImage(int position) {
        // With both permissions already granted the picker opens at once. Otherwise an explanation
        // dialog comes first, and its button starts the request.
        if (PermissionHelper2.hasCameraAndStoragePermissions(this)) {
            pickImage(position);
        } else {
            DialogHelper.showMessageDialogWithListener(this, "头像上传需要使用相册和摄像头，请允许app使用", v -> {
                requestCameraPermission(position, v);
            });
        }
    }

    private void onCameraPermissionResult(int position, Boolean granted) throws Throwable {
        // A denial does nothing further; the user has to tap the upload area again to retry.
        if (granted) {
            pickImage(position);
        }
    }

    private void requestCameraPermission(int position, View v) {
        PermissionHelper2.requestCameraAndStoragePermissions(this, granted -> {
            onCameraPermissionResult(position, granted);
        });

    }

    public void submitPapers() {
        String nation = getIntent().getStringExtra("nation");
        String bloodType = getIntent().getStringExtra("bloodType");
        String address = getIntent().getStringExtra("address");
        String addressDetail = getIntent().getStringExtra("addressDetail");
        String addressHJ = getIntent().getStringExtra("addressHJ");
        String addressDetailHJ = getIntent().getStringExtra("addressDetailHJ");
        String org = getIntent().getStringExtra("org");
        String idNo = getIntent().getStringExtra("idNo");
        String name = getIntent().getStringExtra("name");
        String uactId = getIntent().getStringExtra("uactId");
        String emergencyName = getIntent().getStringExtra("emergencyName");
        String emergencyPhone = getIntent().getStringExtra("emergencyPhone");
        String familyTag = getIntent().getStringExtra("familyTag");
        String imgUrl = getIntent().getStringExtra("imgUrl");
        // 证件类型和证照图片必须同时填写或同时为空
        boolean haveUplodPaper = false;
        // Stops at the first row that has exactly one of the two fields. A type without an image
        // asks for the image, and an image without a type asks for the type. Rows with both fields
        // empty or both set pass, so a blank row does not block submission.
        for (UploadPaperModel model : uploadList) {
            if (!StringUtils.isNullOrEmpty(model.getAttachFileName()) && StringUtils.isNullOrEmpty(model.getImgLocalUrl())) {
                haveUplodPaper = true;
                AppUtils.showToast(this, "请选择需要上传的证照");
                break;
            } else if (StringUtils.isNullOrEmpty(model.getAttachFileName()) && !StringUtils.isNullOrEmpty(model.getImgLocalUrl())) {
                haveUplodPaper = true;
                AppUtils.showToast(this, "请选择证件类型");
                break;
            }
        }
        if (haveUplodPaper) {
            return;
        }
        // Each address and its detail are joined with no separator, e.g. "A" + "B" gives "AB". The
        // whole uploadList, blank rows included, goes to the presenter.
        presenter.submitCard(nation, bloodType, address + addressDetail, addressHJ + addressDetailHJ, org, emergencyName, emergencyPhone, idNo, name, uactId, familyTag, uploadList, imgUrl);
    }

}
