/*
 * Handles the new-phone step of a phone change: the user enters a new number, requests an SMS
 * code, then submits the number with the code. A tap on the get-code view validates the number,
 * stores it in phoneNumber and asks the BindCardPresenter to check it. The next button requires
 * the same number and a non-empty code, then calls bindPhone. Results come back through the
 * PhoneChangeView callbacks, which show dialogs or toasts, start the countdown, or finish the
 * change.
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

import unnamed.RegexUtils;
import unnamed.ApiException;
import unnamed.CountdownUtils;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.LoginChecker;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.PhoneChangeView;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.BindCardPresenter;

@Route(path = "/user/phoneChangePhone")
public class PhoneChangeActivity extends BaseDefaultActivity implements View.OnClickListener, PhoneChangeView {
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView getCodeView;
    public TextView currentPhoneView;

    public BindCardPresenter presenter;
    /**
     * The number for which a code was last requested. It stays null until then, so the next button
     * keeps asking the user to fetch a code.
     */
    public String phoneNumber;

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.user_activity_change_phone;
    }

    @Override
    public void initData(Bundle bundle) {
        String phone = LoginChecker.getInstance().getUserPhone(this);
        // Puts the currently bound phone into a hint telling the user that the new number will be
        // used for the next login.
        currentPhoneView.setText(String.format("更换手机号后，下次登录可以使用新手机登录，当前绑定手机为%s", phone));
    }

    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.user_et_phone);
        currentPhoneView = findViewById(R.id.tv_current_hit);
        codeEdit = findViewById(R.id.user_et_code);
        getCodeView = findViewById(R.id.user_tv_get_code);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_tv_get_code) {
            // Spaces are removed before validation, so "138 0000 0000" is checked as
            // "13800000000".
            String number = phoneEdit.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(number)) {
                AppUtils.showToast(this, "请输入手机号码");
            } else if (!RegexUtils.isMobile(number)) {
                AppUtils.showToast(this, "请输入正确的手机号码");
            } else {
                phoneNumber = number;
                presenter.checkVerifyCode(phoneNumber);
            }
        } else if (id == R.id.user_btn_next) {
            String phone = phoneEdit.getText().toString().replace(" ", "");

            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast(this, "请输入手机号码");
                return;
            }

            if (!RegexUtils.isMobile(phone)) {
                AppUtils.showToast(this, "请输入正确的手机号码");
                return;
            }

            // Rejects a number that was changed after the code was requested. For example, if a
            // code was requested for 13800000000 and one digit was then edited, the user is told
            // to fetch a new SMS code.
            if (!phone.equals(phoneNumber)) {
                AppUtils.showToast(this, "请重新获取短信");
                return;
            }

            String code = codeEdit.getText().toString();
            if (TextUtils.isEmpty(code)) {
                AppUtils.showToast(this, "请输入验证码");
                return;
            }
            presenter.bindPhone(phone, code);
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

    }

    @Override
    public void onPhoneRegistered(String msg) {
        DialogHelper.showMessageDialog(this, "此手机已注册，请使用其他手机");
    }

    @Override
    public void onCodeError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMsg());
    }

    /**
     * Starts the countdown on the get-code view through CountdownUtils.
     */
    @Override
    public void startCountdown() {
        CountdownUtils.start(this, getCodeView);
    }

    @Override
    public void onCheckError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMsg());
    }

    public void initPresenter() {
        presenter = new BindCardPresenter(this, this);
    }

    @Override
    public void onChangeSuccess(String msg) {
        // After the user confirms, opens the main route and then the login route, and finishes
        // this screen so the user signs in again with the new number.
        DialogHelper.showMessageDialogWithListener(this, "恭喜，您已修改手机成功，请重新登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/ylz/main").navigation();
                ARouter.getInstance().build("/user/login").navigation();
                finish();
            }
        });
    }
}
