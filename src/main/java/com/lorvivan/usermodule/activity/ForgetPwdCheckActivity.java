/*
 * Second step of password recovery when the phone number is already known. The number arrives in
 * the "tel" extra, an SMS code is requested at once, and VerificationPresenter checks the typed
 * code. Results return through VerificationView: startCountdown runs the resend countdown, errors
 * become toasts, and success opens the reset screen with the same number. An EventBus event with
 * code 20000 closes this page.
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
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.VerificationPresenter;
import unnamed.VerificationView;

/**
 * 忘记密码验证界面
 */
@Route(path = "/user/forgetCheck")
public class ForgetPwdCheckActivity extends BaseDefaultActivity implements View.OnClickListener, VerificationView {

    public TextView tvPhone;

    public EditText etCode;

    public TextView tvGetCode;

    public VerificationPresenter presenter;
    /**
     * Set once from the "tel" extra and used both to resend and to verify.
     */
    public String phone;

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.user_activity_forget_pwd_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_forget_pwd_check_title);
        // The number is shown before the empty check; an empty number then closes the page with a
        // toast and no code is requested.
        phone = getIntent().getStringExtra("tel");
        tvPhone.setText(getString(R.string.user_set_code_phone, phone));
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast(this, "传入的手机号为空");
            finish();
            return;
        }
        // The first code is sent as soon as the screen opens, without a tap on resend.
        presenter.submitPhone(phone);
    }

    @Override
    public void initView() {
        tvPhone = findViewById(R.id.user_tv_phone);
        etCode = findViewById(R.id.user_et_code);
        tvGetCode = findViewById(R.id.user_tv_get_code);
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The code is only checked for being non-empty here, then passed to the presenter with
        // type "4".
        if (i == R.id.user_btn_next) {
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                AppUtils.showToast(this, "请输入短信验证码");
                return;
            }
            presenter.submitVerifyCode(phone, code, "4");
        } else if (i == R.id.user_tv_get_code) {
            // Resend uses the same number; the presenter answers through startCountdown or
            // onSendError.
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
        // Code 20000 closes this page; the other recovery screens react to the same code, so one
        // event closes the whole flow.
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
        // The reset screen gets the verified number as "tel"; this page stays open until the 20000
        // event.
        ARouter.getInstance().build("/user/forgetReset").withString("tel", phone).navigation();
    }

    @Override
    public void onCheckError(ApiException apiException) {
        AppUtils.showToast(this, apiException.getMessage());
    }

    public void initPresenter() {
        presenter = new VerificationPresenter(this, this);
    }
}
