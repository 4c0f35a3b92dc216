/*
 * Lets the user set or reset a login password. initData reads the "tel" and "isSetPwd" intent
 * extras. onClick validates the two password fields and passes phone and password to
 * ForgetPwdResetPresenter, which reports back through showError or onResetSuccess. Each eye icon
 * keeps its state as a string tag, "1" for plaintext and "0" for masked, and togglePasswordVisible
 * reads that tag to pick the icon and transformation method. On success an EventMessage with code
 * 20000 is posted on the default EventBus before the screen closes.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ForgetPwdResetPresenter;
import unnamed.ForgetPwdResetView;
import unnamed.AppUtils;
import unnamed.RegexUtils;

/**
 * 重置登录密码
 */
@Route(path = "/user/forgetReset")
public class ForgetPwdResetActivity extends BaseDefaultActivity implements ForgetPwdResetView {

    public TextView tvTitle;
    public EditText etPwd;
    public ImageView ivPwdVisible;
    public EditText etPwdConfirm;
    public ImageView ivPwdConfirmVisible;

    /**
     * Read from the "isSetPwd" extra, defaulting to false. It only chooses the title text and does
     * not change the reset request.
     */
    public Boolean isSetPwd;
    /**
     * Taken from the "tel" extra and passed unchanged to resetPassword. It is null when the extra
     * is absent.
     */
    public String phone;
    public ForgetPwdResetPresenter presenter;

    @Override
    public void showError(ApiException dev) {
        AppUtils.showToast(this, dev.getMessage());
    }

    @Override
    public void onResetSuccess() {
        AppUtils.showToast(this, "设置密码成功");
        // Posted before finish, so subscribers get the event while this activity still exists.
        EventBus.getDefault().post(new EventMessage(20000, ""));
        finish();
    }


    @Override
    public int getActivityLayoutID() {
        // The presenter is created as a side effect of the layout lookup, so it exists whenever
        // the base class asks for the layout.
        initPresenter();
        return R.layout.user_activity_forget_pwd_reset;
    }

    public void initPresenter() {
        presenter = new ForgetPwdResetPresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isSetPwd = getIntent().getBooleanExtra("isSetPwd", false);
        phone = getIntent().getStringExtra("tel");

        tvTitle.setText(isSetPwd? "设置密码" : "忘记密码");
        // Both tags start as "1", so the toggle calls below take the else branch: both fields
        // begin showing plaintext with the show icon.
        ivPwdVisible.setTag("1");
        ivPwdConfirmVisible.setTag("1");

        togglePasswordVisible(ivPwdVisible, etPwd);
        togglePasswordVisible(ivPwdConfirmVisible, etPwdConfirm);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        etPwd = findViewById(R.id.user_et_pwd);
        ivPwdVisible = findViewById(R.id.user_iv_pwd_visible);
        etPwdConfirm = findViewById(R.id.user_et_pwd_confirm);
        ivPwdConfirmVisible = findViewById(R.id.user_iv_pwd_confirm_visible);
    }

    @Override
    public void setListeners() {
    }

    /**
     * 设置显示、隐藏密码
     */
    public final void togglePasswordVisible(ImageView imageView, EditText editText) {
        // The caret position is saved because changing the transformation method can move it. The
        // last line puts it back.
        int index = editText.getSelectionEnd();
        String tag = imageView.getTag().toString();
        if ("0".equals(tag)) {
            imageView.setImageResource(R.mipmap.user_ic_pwd_hide);
            // 隐藏登录密码
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            imageView.setImageResource(R.mipmap.user_ic_pwd_show);
            // 显示登录密码
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // 恢复selection
        editText.setSelection(index);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.user_iv_pwd_visible) {
            // The tag is flipped first and the shared toggle then applies the new state. For
            // example, "1" becomes "0", which masks the field.
            ivPwdVisible.setTag("1".equals(ivPwdVisible.getTag())? "0" : "1");
            togglePasswordVisible(ivPwdVisible, etPwd);
        } else if (view.getId() == R.id.user_iv_pwd_confirm_visible) {
            ivPwdConfirmVisible.setTag("1".equals(ivPwdConfirmVisible.getTag())? "0" : "1");
            togglePasswordVisible(ivPwdConfirmVisible, etPwdConfirm);
        } else if (view.getId() == R.id.user_btn_confirm) {
            String password = etPwd.getText().toString();
            String confirmPassword = etPwdConfirm.getText().toString();

            // The checks run in order, and the first failure shows one toast and returns. The
            // presenter is called only when all four pass.
            if (TextUtils.isEmpty(password)) {
                AppUtils.showToast(this, getString(R.string.user_login_input_pwd_hint_1));
                return;
            }

            if (!RegexUtils.isValidPassword(password)) {
                AppUtils.showToast(this, getString(R.string.user_login_input_pwd_hint_2));
                return;
            }

            if (TextUtils.isEmpty(confirmPassword)) {
                AppUtils.showToast(this, "请输入确认密码");
                return;
            }

            // The comparison is exact and case-sensitive, with no trimming, so "abc1" and "abc1 "
            // count as different.
            if (!password.equals(confirmPassword)) {
                AppUtils.showToast(this, "密码不一致，请重新输入");
                return;
            }

            // 重置密码
            presenter.resetPassword(phone, password);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
