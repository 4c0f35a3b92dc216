/*
 * Checks the user's current phone before it is changed. The number arrives in the "tel" intent
 * extra, and a code request for it is sent as soon as the screen opens. The next button submits
 * the entered code to VerificationPresenter, and onVerifySuccess moves on to the new-phone route.
 * The get-code view requests the code again, and an event with code 20000 closes the screen.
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
import unnamed.CountdownUtils;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.VerificationView;
import org.greenrobot.eventbus.EventBus;
import unnamed.VerificationPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/phoneChangeCheckPhone")
public class PhoneChangeCheckActivity extends BaseDefaultActivity implements View.OnClickListener, VerificationView {

    public TextView phoneView;
    public EditText codeEdit;
    public TextView getCodeView;

    public String phoneNumber;
    public VerificationPresenter presenter;

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.user_activity_forget_pwd_check;
    }

    public void initPresenter() {
        presenter = new VerificationPresenter(this, this);
    }

    @Override
    public void initData(Bundle bundle) {
        setTitle(R.string.user_forget_pwd_check_title);
        // The phone text is set before the empty check below, so it is filled even when the screen
        // then closes.
        phoneNumber = getIntent().getStringExtra("tel");
        phoneView.setText(getString(R.string.user_set_code_phone, phoneNumber));

        // With no number the screen shows a toast and closes, and no code is requested.
        if (TextUtils.isEmpty(phoneNumber)) {
            AppUtils.showToast(this, "传入的手机号为空");
            finish();
            return;
        }

        // The first code request goes out automatically when the screen opens.
        presenter.submitPhone(phoneNumber);
    }

    @Override
    public void initView() {
        phoneView = findViewById(R.id.user_tv_phone);
        codeEdit = findViewById(R.id.user_et_code);
        getCodeView = findViewById(R.id.user_tv_get_code);
    }

    @Override
    public void onVerifySuccess() {
        // Opens the new-phone entry route and finishes this screen, so Back does not return to it.
        ARouter.getInstance().build("/user/phoneChangePhone").navigation();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_btn_next) {
            String code = codeEdit.getText().toString();

            if (TextUtils.isEmpty(code)) {
                AppUtils.showToast(this, "请输入验证码");
                return;
            }
            // Sends the entered code with the number taken from the intent.
            presenter.submitVerifyCode(phoneNumber, code, "4");
        } else if (v.getId() == R.id.user_tv_get_code) {
            presenter.submitPhone(phoneNumber);
        }
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // An event with code 20000 closes this screen.
        if (eventMessage.getCode() == 20000) {
            finish();
        }
    }

    @Override
    public void onSendError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMsg());
    }

    @Override
    public void startCountdown() {
        CountdownUtils.start(this, getCodeView);
    }

    @Override
    public void onCheckError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMsg());
    }
}
