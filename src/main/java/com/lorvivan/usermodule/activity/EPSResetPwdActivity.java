/*
 * Collects a new six-digit card password in two passes of the same activity and submits it once
 * both entries match. The first instance is started without a prePwd extra. It relaunches itself
 * with the typed password as prePwd and passes the oldPassword extra along. The second instance
 * compares its entry with prePwd and hands the old and new passwords to the presenter. On success,
 * onResetSuccess broadcasts code 40000 over EventBus, and every registered instance, including the
 * first pass, finishes when it receives it.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lorvivan.base.widget.PasswordView;
import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.usermodule.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.ChangePasswordPresenter;
import unnamed.ChangePasswordView;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.StringUtils;
import unnamed.AppUtils;

public class EPSResetPwdActivity extends CustomTitleActivity implements View.OnClickListener, ChangePasswordView {

    public PasswordView passwordView;
    public Button submitButton;
    public String prePassword;

    public int getActivityLayoutID() {
        // Creates the presenter while the layout is being requested, so it exists before any
        // submit reaches onClick.
        initPresenter();
        return R.layout.user_activity_pwd_om_card;
    }

    public void initData(Bundle savedInstanceState) {
        // A null or empty prePwd marks the first pass, and any other value marks the confirmation
        // pass.
        prePassword = getIntent().getStringExtra("prePwd");
        if (StringUtils.isNullOrEmpty(prePassword)) {
            setTitle(R.string.user_set_new_pwd);
            // Only the first pass relabels the submit button. The confirmation pass keeps the
            // layout's own text.
            submitButton.setText(R.string.user_next);
        } else {
            setTitle(R.string.user_set_new_pwd_confirm);
        }
    }

    public void initView() {
        passwordView = findViewById(R.id.password);
        submitButton = findViewById(R.id.user_btn_submit);
    }

    public void initPresenter() {
        presenter = new ChangePasswordPresenter(this, this);
    }

    public ChangePasswordPresenter presenter;

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_btn_submit) {
            String password = passwordView.getPassword();
            if (StringUtils.isNullOrEmpty(password)) {
                AppUtils.showToast(this, "请输入新密码");
                return;
            }
            // Runs after the empty check, so an empty entry gets '请输入新密码' and a four-digit entry
            // gets '密码不足六位'.
            if (password.length() != 6) {
                AppUtils.showToast(this, "密码不足六位");
                return;
            }
            // Carried over unchanged from the check screen through both passes.
            String oldPwd = getIntent().getStringExtra("oldPassword");
            // The first pass opens the confirm pass; only the confirmation pass calls changePassword.
            if (StringUtils.isNullOrEmpty(prePassword)) {
                startActivity(new Intent(this, EPSResetPwdActivity.class)
                        .putExtra("prePwd", password).putExtra("oldPassword", oldPwd));
            } else {
                //第二次输入密码，验证输入两次密码是否一致
                if (!password.equals(prePassword)) {
                    // Example: the first pass types 123456, which starts a new instance with
                    // prePwd 123456. Typing 123465 there lands here and clears the field, while
                    // typing 123456 goes on to changePassword.
                    AppUtils.showToast(this, "确认密码不一致，请重新输入");
                    passwordView.clearPassword();
                    return;
                }
                presenter.changePassword(oldPwd, password);
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setListeners, so a destroyed instance stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // This is the code onResetSuccess posts, so a successful reset also closes the first pass
        // and the check screen.
        if (message.getCode() == 40000) {
            finish();
        }
    }

    @Override
    public void showError(ApiException e) {
        AppUtils.showToast(this, e.getMessage());
    }

    @Override
    public void onResetSuccess() {
        AppUtils.showToast(this, "重置老年卡密码成功");
        // Posted before finish so the other open instances in the flow close as well.
        EventBus.getDefault()
                .post(new EventMessage(40000, null));
        finish();
    }

    public void setListeners() {
        EventBus.getDefault().register(this);
    }
}
