/*
 * Keeps the fingerprint-login flag in PrefsHelper and mirrors it on a checkbox and a hint. Turning
 * it off writes false at once. Turning it on needs PermissionHelper to pass, then builds a
 * FingerManager with fingerCallback, and only that callback's onSucceed writes true. showState is
 * the one place that sets the box and the standard hint from the stored flag, so each way an
 * attempt ends calls it; onPause stops the manager if one exists.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.AppUtils;
import unnamed.FingerCallback;
import unnamed.FingerManager;
import unnamed.FingerResult;
import unnamed.PermissionHelper;
import unnamed.PrefsHelper;

/**
 * Turns fingerprint login on or off (SettingActivity's 指纹密码). Turning it on asks for a finger
 * on the sensor first; the login page offers the fingerprint only while it is on.
 */
@Route(path = "/user/pwdFingerSetting")
public class FingerSettingActivity extends BaseDefaultActivity {
    public CheckBox fingerSwitch;
    public TextView hintText;
    public FingerManager fingerManager;

    /**
     * onSucceed, onError, onCancel and onUnsupported end in showState, while onStart, onHelp and
     * onFailed only rewrite the hint.
     */
    public final FingerCallback fingerCallback = new FingerCallback() {
        @Override
        public void onStart() {
            hintText.setText("请按压指纹感应区验证指纹");
        }

        @Override
        public void onSucceed() {
            PrefsHelper.setFingerLogin(FingerSettingActivity.this, true);
            showState();
            AppUtils.showToast(FingerSettingActivity.this, "指纹登录已开启");
        }

        @Override
        public void onUnsupported() {
            showState();
        }

        @Override
        public void onHelp(FingerResult content) {
            hintText.setText(content.getMessage());
        }

        @Override
        public void onError(FingerResult content) {
            showState();
            AppUtils.showToast(FingerSettingActivity.this, String.valueOf(content.getMessage()));
        }

        @Override
        public void onFailed() {
            hintText.setText("指纹不匹配，请重试");
        }

        @Override
        public void onCancel() {
            showState();
        }
    };

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_finger_setting;
    }

    @Override
    public void initView() {
        setTitle("指纹密码");
        fingerSwitch = findViewById(R.id.user_cb_finger);
        hintText = findViewById(R.id.user_tv_finger_hint);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showState();
    }

    @Override
    public void setListeners() {
        // A CheckBox flips its own check before this listener runs, so each branch sets the box
        // again rather than trusting its state.
        fingerSwitch.setOnClickListener(v -> {
            if (PrefsHelper.isFingerLogin(this)) {
                PrefsHelper.setFingerLogin(this, false);
                showState();
                AppUtils.showToast(this, "指纹登录已关闭");
            } else if (PermissionHelper.checkPermission(this, true)) {
                // The box stays unchecked while the finger is awaited, so it reads on only after
                // onSucceed has stored true.
                fingerSwitch.setChecked(false);
                fingerManager = new FingerManager.Builder(this).callback(fingerCallback).build();
            } else {
                // When permission is not granted, the box goes back to the stored off state,
                // undoing the flip.
                showState();
            }
        });
    }

    /** The switch and the hint as the stored setting is. */
    public final void showState() {
        boolean on = PrefsHelper.isFingerLogin(this);
        fingerSwitch.setChecked(on);
        hintText.setText(on ? "已开启，登录时可验证指纹" : "开启后，登录时可验证指纹");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until the first attempt to turn the setting on.
        if (fingerManager != null) {
            fingerManager.stop();
        }
    }
}
