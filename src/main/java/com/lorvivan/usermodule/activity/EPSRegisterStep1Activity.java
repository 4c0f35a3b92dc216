/*
 * Collects the first page of an application: nation, blood type, residence and household addresses
 * with their details, and the issuing organization. It checks these and forwards them, with the
 * applicant's identity, to the emergency-contact route. Identity comes from intent extras, or from
 * the logged-in user when those are incomplete, and familyTag records which source was used.
 * Pickers run through CityPickerPresenter, which reports back through the CityPickerListener
 * setters that write display text into the views and, for some, codes into their tags. Applicants
 * flagged as foreign in PrefsHelper have the nation and household rows hidden and skipped in
 * validation. When the isLimit extra is set, leaving the page asks for confirmation first.
 */
package com.lorvivan.usermodule.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CityPickerListener;
import unnamed.ApiException;
import unnamed.CityPickerPresenter;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.LoginChecker;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 电子老年人证注册1
 */
@Route(path = "/user/regOMCBaseInfo")
public class EPSRegisterStep1Activity extends BaseDefaultActivity implements CityPickerListener, View.OnClickListener {
    public CityPickerPresenter presenter;
    // 民族
    public TextView nationView;
    // 血型
    public TextView bloodTypeView;
    // 居住地址
    public TextView currentAddressView;
    // 详细住址
    public EditText currentAddressDetail;
    // 户籍地址
    public TextView hjAddressView;
    // 详细户籍地址
    public EditText hjAddressDetail;
    // 办证机构
    public TextView orgView;
    // 身份证号
    public String idNo, personName, uactId, familyTag, imgUrl;
    // 是否外籍
    public boolean isForeigner = false;
    // 返回时是否需要确认中断申领
    public boolean limited = false;

    @Override
    public int getActivityLayoutID() {
        // Creates the presenter as a side effect of supplying the layout id.
        initPresenter();
        return R.layout.user_activity_eps_register_step_1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("提交申领资料");
        // Loads cities with the flag false; onCitiesLoaded opens the residence picker on its own
        // only when its flag is true.
        presenter.loadCities(false);

        Intent intent = getIntent();
        idNo = intent.getStringExtra("idNo");
        personName = intent.getStringExtra("name");
        uactId = intent.getStringExtra("uactId");
        imgUrl = intent.getStringExtra("imgUrl");
        // "1" marks an identity taken from the intent; it becomes "0" only when the logged-in
        // user's data replaces it below.
        familyTag = "1";

        // Falls back when the ID number is missing, or when both the name and the account id are
        // missing. Example: an idNo with a name and an empty uactId keeps the intent values, but
        // an empty idNo replaces all three with the logged-in user's. If no user data is
        // available, the intent values stay, even when empty, and familyTag stays "1".
        if (TextUtils.isEmpty(idNo) || (TextUtils.isEmpty(personName) && TextUtils.isEmpty(uactId))) {
            UserDataEntity dataEntity = LoginChecker.getInstance().getUserData(this);
            if (dataEntity != null) {
                idNo = dataEntity.getIdCard();
                personName = dataEntity.getPsnName();
                uactId = dataEntity.getUactId();
                familyTag = "0";
            }
        }
    }

    @Override
    public void initView() {
        setTitle("提交申领资料");
        // Foreign status comes from stored preferences, not from the intent; limited comes from
        // the isLimit extra and defaults to false.
        isForeigner = PrefsHelper.isEpsCardFromScan(this);
        Intent intent = getIntent();
        limited = intent.getBooleanExtra("isLimit", false);
        nationView = findViewById(R.id.user_tv_nation);
        bloodTypeView = findViewById(R.id.user_tv_blood);
        currentAddressView = findViewById(R.id.user_tv_address_current);
        currentAddressDetail = findViewById(R.id.user_et_current_address_detail);
        hjAddressView = findViewById(R.id.user_tv_hj_address);
        hjAddressDetail = findViewById(R.id.user_et_hj_address_detail);
        orgView = findViewById(R.id.user_tv_org);

        // For foreign applicants, the nation row and the whole household-address block are hidden,
        // labels and divider lines included; onClick skips the matching checks.
        findViewById(R.id.user_tv_tag).setVisibility(isForeigner ? View.GONE : View.VISIBLE);
        findViewById(R.id.user_tv_nation_hint).setVisibility(isForeigner ? View.GONE : View.VISIBLE);
        nationView.setVisibility(isForeigner ? View.GONE : View.VISIBLE);
        findViewById(R.id.view_line_3).setVisibility(isForeigner ? View.GONE : View.VISIBLE);

        findViewById(R.id.user_tv_tag_4).setVisibility(isForeigner ? View.GONE : View.VISIBLE);
        findViewById(R.id.user_tv_hj_address_hint).setVisibility(isForeigner ? View.GONE : View.VISIBLE);
        hjAddressView.setVisibility(isForeigner ? View.GONE : View.VISIBLE);
        hjAddressDetail.setVisibility(isForeigner ? View.GONE : View.VISIBLE);
        findViewById(R.id.view_line_6).setVisibility(isForeigner ? View.GONE : View.VISIBLE);

        // The title bar's back arrow goes through onTitleBackClick so that it can ask for
        // confirmation the same way the system back button does.
        getLayoutManager().getTitleBar().findViewById(R.id.business_ivTitleLeft).
                setOnClickListener(this::onTitleBackClick);
    }

    private void onTitleBackClick(View v) {
        // A confirm dialog is built only when limited. Its continue action does nothing and its
        // other action finishes the page. Making it non-cancelable stops back presses and outside
        // taps from dismissing it.
        if (limited) {
            Dialog dialog = DialogHelper.createConfirmDialog(this,
                    "您确定要中断申领电子老年人证吗？",
                    "",
                    EPSRegisterStep1Activity::onContinueClick,
                    this::onBackClick);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } else {
            finish();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void onContinueClick(View v) {
    }

    @Override
    public void setListeners() {
        bloodTypeView.setOnClickListener(this);
        nationView.setOnClickListener(this);
        currentAddressView.setOnClickListener(this);
        hjAddressView.setOnClickListener(this);
        orgView.setOnClickListener(this);
        // Subscribes onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this page closes only through finish(): at once when not
        // limited, or through the abandon button of a non-cancelable dialog when limited.
        if (limited) {
            Dialog dialog = DialogHelper.createButtonsDialog(this,
                    "您确定要中断申领电子老年人证吗？",
                    "",
                    "放弃申领",
                    "继续申领",
                    this::onAbandonClick,
                    EPSRegisterStep1Activity::onContinueClick);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } else {
            finish();
        }
    }

    private void onAbandonClick(View v) {
        finish();
    }

    @Override
    public void onCitiesLoaded(List<CityModel> data, boolean currentAddress) {
        // Opens the residence picker on its own only after a load flagged for the residence that
        // returned at least one city; empty lists and other loads do nothing here.
        if (currentAddress && data.size() != 0) {
            presenter.selectCurrentAddress();
        }
    }

    @Override
    public void setCurrentAddress(String addressCode, String addressName) {
        // A different residence name clears the chosen organization, which selectOrg derives from
        // the residence; picking the same name again keeps it. Example: changing the residence
        // from one district to another empties the organization field.
        if (!addressName.equals(currentAddressView.getText().toString())) {
            orgView.setText("");
        }
        currentAddressView.setTag(addressCode);
        currentAddressView.setText(addressName);
    }

    @Override
    public void setHjAddress(String addressCode, String addressName) {
        hjAddressView.setTag(addressCode);
        hjAddressView.setText(addressName);
    }

    @Override
    public void setBloodType(LocalValueBean bloodType) {
        // The text shows the display value and the tag holds the data key.
        bloodTypeView.setText(bloodType.getShowValue());
        bloodTypeView.setTag(bloodType.getDataKey());
    }

    @Override
    public void setNation(LocalValueBean nation) {
        nationView.setText(nation.getShowValue());
        // Both the text and the tag hold the display value.
        nationView.setTag(nation.getShowValue());
    }

    @Override
    public void setOrgName(LocalValueBean orgName) {
        // Only the text is set; onClick reads the organization back from it.
        orgView.setText(orgName.getShowValue());
    }

    public final void showNationPicker() {
        presenter.selectNation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void showBloodTypePicker() {
        presenter.selectBloodType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Event 30001 closes this page.
        if (event.getCode() == 30001) {
            finish();
        }
    }

    @Override
    public void onRequestError(boolean currentAddress, ApiException e) {
        // Errors are toasted only for requests flagged for the residence; the rest pass without
        // notice.
        if (currentAddress) {
            AppUtils.showToast(this, e.getErrorMessage());
        }
    }

    public void initPresenter() {
        presenter = new CityPickerPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_btn_next) {
            String nation = nationView.getText().toString();
            String bloodType = bloodTypeView.getText().toString();
            String currentAddress = currentAddressView.getText().toString();
            String currentAddressDetail = this.currentAddressDetail.getText().toString();
            String org = this.orgView.getText().toString();
            String hjAddress = this.hjAddressView.getText().toString();
            String hjAddressDetail = this.hjAddressDetail.getText().toString();
            // Validation stops at the first failure in this order, and blood type is never
            // required. Foreign applicants skip the nation and both household fields, so one with
            // the residence, its detail and the organization filled passes.
            if (!isForeigner && TextUtils.isEmpty(nation)) {
                AppUtils.showToast(this, "请选择民族");
            } else if (TextUtils.isEmpty(currentAddress)) {
                AppUtils.showToast(this, "请选择居住地址");
            } else if (TextUtils.isEmpty(currentAddressDetail)) {
                AppUtils.showToast(this, "请输入详细的居住地址");
            } else if (TextUtils.isEmpty(org)) {
                AppUtils.showToast(this, "请选择办证机构");
            } else if (!isForeigner && TextUtils.isEmpty(hjAddress)) {
                AppUtils.showToast(this, "请选择户籍地址");
            } else if (!isForeigner && TextUtils.isEmpty(hjAddressDetail)) {
                AppUtils.showToast(this, "请输入详细的户籍地址");
            } else {
                // Forwards the displayed texts, not the codes held in the view tags, along with
                // the identity fields from initData and needUpload set to "1".
                ARouter.getInstance()
                        .build("/user/regOMCEmergencyContract")
                        .withString("nation", nation)
                        .withString("bloodType", bloodType)
                        .withString("address", currentAddress)
                        .withString("addressDetail", currentAddressDetail)
                        .withString("addressHJ", hjAddress)
                        .withString("addressDetailHJ", hjAddressDetail)
                        .withString("org", org)
                        .withString("idNo", idNo)
                        .withString("name", personName)
                        .withString("uactId", uactId)
                        .withString("familyTag", familyTag)
                        .withString("imgUrl", imgUrl)
                        .withString("needUpload", "1")
                        .navigation();
            }
        } else if (v.getId() == R.id.user_tv_blood) {
            showBloodTypePicker();
        } else if (v.getId() == R.id.user_tv_nation) {
            showNationPicker();
        } else if (v.getId() == R.id.user_tv_address_current) {
            presenter.selectCurrentAddress();
        } else if (v.getId() == R.id.user_tv_hj_address) {
            presenter.selectHjAddress();
        } else if (v.getId() == R.id.user_tv_org) {
            // The organization picker needs a residence first and receives the residence's
            // displayed text, not the code stored in its tag.
            String currentAddressCode = this.currentAddressView.getText().toString();
            if (TextUtils.isEmpty(currentAddressCode)) {
                AppUtils.showToast(this, "请选择居住地址");
            } else {
                presenter.selectOrg(currentAddressCode);
            }
        }
    }
}
