/*
 * Password recovery by phone: the user types a number, requests an SMS code, then submits the code
 * through VerificationPresenter. When a "tel" extra is passed the number is prefilled, the title
 * changes to setting a password, and isSetPwd carries that mode to the reset screen. Send errors,
 * the countdown and verify results arrive through the VerificationView callbacks, and a 20000
 * EventBus event closes the page.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.CountdownUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.RegexUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.VerificationPresenter;
import unnamed.VerificationView;

/**
 * 忘记密码 手机验证界面
 */
@Route(path = "/user/forgetInput")
public class ForgetPwdPhoneActivity extends BaseDefaultActivity implements VerificationView {

    public TextView tvGetCode;

    public EditText etCode;

    public EditText etPhone;

    public TextView tvTitle;
    public VerificationPresenter presenter;
    /**
     * Holds the number the last code was requested for, or the prefilled one; the next button
     * compares the typed number against it.
     */
    public String phone;
    /**
     * Stays null unless a "tel" extra was given; onVerifySuccess treats null as false.
     */
    public Boolean isSetPwd;

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.user_activity_forget_pwd_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("tel");
        if (!TextUtils.isEmpty(phone)) {
            isSetPwd = true;
            etPhone.setText(phone);
            tvTitle.setText("设置密码");
        }
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        etPhone = findViewById(R.id.user_et_phone);
        etCode = findViewById(R.id.user_et_code);
        tvGetCode = findViewById(R.id.user_tv_get_code);
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.user_btn_next) {
            String currentPhone = etPhone.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(currentPhone)) {
                AppUtils.showToast(this, getString(R.string.user_input_tel));
                return;
            }
            // A number edited after requesting a code needs a fresh code: a code sent to
            // 13800000000 with the field then changed to 13900000000 stops here. With no extra and
            // no code requested, phone is null and this check stops every time.
            if (!currentPhone.equals(phone)) {
                AppUtils.showToast(this, "请重新获取短信");
                return;
            }
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                AppUtils.showToast(this, getString(R.string.user_input_verification));
                return;
            }
            // Uses the same type "4" as the check screen's verification.
            presenter.submitVerifyCode(phone, code, "4");
        }

        // Separate from the next-button check; the else-if only chooses between opening ID-card
        // recovery and requesting a code.
        if (id == R.id.user_tv_find_by_id) {
            ARouter.getInstance().build("/user/forgetIdCard").navigation();
        } else if (id == R.id.user_tv_get_code) {
            // The typed number replaces phone before it is validated.
            phone = etPhone.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast(this, getString(R.string.user_input_tel));
                return;
            }
            if (!RegexUtils.isPhone(phone)) {
                AppUtils.showToast(this, "请输入正确的手机号码");
                return;
            }
            presenter.submitPhone(phone);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 20000) {
            finish();
        }
    }

    @Override
    public void onSendError(ApiException apiException) {
        AppUtils.showToast(this, apiException.getMessage());
    }

    @Override
    public void startCountdown() {
        CountdownUtils.startCountdown(this, tvGetCode);
    }

    @Override
    public void onVerifySuccess() {
        // Boolean.TRUE.equals turns a null isSetPwd into false.
        ARouter.getInstance()
                .build("/user/forgetReset")
                .withString("tel", phone)
                .withBoolean("isSetPwd", Boolean.TRUE.equals(isSetPwd))
                .navigation();
    }

    @Override
    public void onCheckError(ApiException apiException) {
        AppUtils.showToast(this, apiException.getMessage());
    }

    public void initPresenter() {
        presenter = new VerificationPresenter(this, this);
    }
}
