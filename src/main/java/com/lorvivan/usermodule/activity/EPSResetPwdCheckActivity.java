/*
 * Asks for the card's current six-digit password and, once the presenter accepts it, opens the
 * new-password screen. The value the presenter returns is attached there as oldPassword. The
 * password is submitted by the next button or automatically when the PasswordView reports
 * completion, and both paths apply the same six-character check before calling bindCard. The
 * activity registers on EventBus and finishes when code 40000 arrives, which the reset screen
 * posts on success.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvivan.base.widget.PasswordView;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventEpsCardView;
import unnamed.EventMessage;
import unnamed.EpsCardPresenter3;
import unnamed.KeyboardHelper;
import unnamed.StringUtils;
import unnamed.AppUtils;

public class EPSResetPwdCheckActivity extends BaseDefaultActivity implements View.OnClickListener, EventEpsCardView {

    public PasswordView passwordView;

    @Override
    public void showError(ApiException e) {
        AppUtils.showToast(this, e.getMessage());
    }

    /**
     * Called back by the presenter. The value it passes is forwarded under the oldPassword key,
     * and this screen stays behind the new one until the 40000 event closes it.
     */
    @Override
    public void onPasswordChecked(String cardNo) {
        // The accepted old password goes on to the new-password passes.
        startActivity(new Intent(this, EPSResetPwdActivity.class).putExtra("oldPassword", cardNo));
    }

    public int getActivityLayoutID() {
        // Creates the presenter before the layout is used, so both submit paths find it ready.
        initPresenter();
        return R.layout.user_activity_pwd_om_check;
    }

    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_input_pwd);
    }

    public void initView() {
        passwordView = findViewById(R.id.password);
    }

    public void initPresenter() {
        presenter = new EpsCardPresenter3(this, this);
    }

    public EpsCardPresenter3 presenter;

    public void onClick(View v) {
        int id = v.getId();
        // Tapping the password field only hides the soft keyboard. It is not an else-branch, so
        // the id is also checked against the next button below.
        if (id == R.id.user_et_pwd) {
            KeyboardHelper.hideSoftInput(this, v);
        }
        if (id == R.id.user_btn_next) {
            String password = passwordView.getPassword();
            if (StringUtils.isNullOrEmpty(password)) {
                AppUtils.showToast(this, "请输入原密码");
                return;
            }
            // A non-empty entry of any length other than six is rejected before the presenter is
            // called.
            if (password.length() != 6) {
                AppUtils.showToast(this, "密码不足六位");
                return;
            }
            presenter.bindCard(password);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 40000) {
            finish();
        }
    }

    public void setListeners() {
        EventBus.getDefault().register(this);
        // Only completion is acted on; the key-entry and change callbacks do nothing.
        passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void onKeyEnter(String password, boolean complete) {

            }

            @Override
            public void onPasswordChange(String password) {

            }

            @Override
            public void onPasswordComplete(String password) {
                // Same guard as the button path, so a complete six-character entry calls bindCard
                // without pressing next. Pressing next afterwards submits it again.
                if (StringUtils.isNullOrEmpty(password) || password.length() != 6) {
                    return;
                }
                presenter.bindCard(password);
            }
        });
    }
}
