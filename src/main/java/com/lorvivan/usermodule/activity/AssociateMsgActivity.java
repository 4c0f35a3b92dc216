/*
 * Collects a phone number and a verification code, then asks the presenter either to send a code
 * or to submit the pair. It reacts to the presenter through the ResultView callbacks. Button taps
 * and the keyboard's send action both go through onClick, which checks the input locally and calls
 * the presenter only when the checks pass. Depending on the callback, the screen closes, shows a
 * toast or starts the resend countdown on the get-code view.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.AppUtils;
import unnamed.ApiException;
import unnamed.AssociateMsgPresenter;
import unnamed.CountdownUtils;
import unnamed.RegexUtils;
import unnamed.ResultView;

public class AssociateMsgActivity extends BaseDefaultActivity implements View.OnClickListener, ResultView {
    public EditText phoneEdit, codeEdit;
    public TextView getCodeView;
    public Button nextButton;

    public AssociateMsgPresenter presenter;

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        // Creating the presenter is tied to the layout lookup, and onClick assumes presenter is
        // already set when it runs.
        initPresenter();
        return R.layout.user_activity_associate_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.user_et_phone);
        codeEdit = findViewById(R.id.user_et_code);
        getCodeView = findViewById(R.id.user_tv_get_code);
        nextButton = findViewById(R.id.user_btn_next);
    }

    public void initPresenter() {
        presenter = new AssociateMsgPresenter(this, this);
    }

    @Override
    public void setListeners() {
        getCodeView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // Pressing send on the code field's keyboard reuses the next button's validation and
        // submit path. Returning true consumes the action.
        codeEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                nextButton.performClick();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.user_tv_get_code) {
            // Spaces are stripped, so a number typed in spaced groups is checked and sent as
            // digits only. Sending a code only checks for at least 11 characters, while submitting
            // uses the stricter RegexUtils.isMobile check below.
            String phone = phoneEdit.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast(this, getString(R.string.user_associate_phone_hint_1));
            } else if (phone.length() < 11) {
                AppUtils.showToast(this, "请输入正确的手机号码");
            } else {
                presenter.sendCode(phone);
            }
        } else if (vId == R.id.user_btn_next) {
            String phone = phoneEdit.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(phone)) {
                AppUtils.showToast(this, getString(R.string.user_associate_phone_hint_1));
            } else if (!RegexUtils.isMobile(phone)) {
                AppUtils.showToast(this, "请输入正确的手机号码");
            } else {
                String code = codeEdit.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    AppUtils.showToast(this, getString(R.string.user_input_verification));
                } else {
                    presenter.submit(phone, code);
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Any message from the presenter closes the screen, and the message text itself is not
        // shown.
        finish();
    }

    @Override
    public void showError(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }

    @Override
    public void hideLoading() {
        // hideLoading is the signal to start the get-code countdown on getCodeView.
        CountdownUtils.startCountdown(this, getCodeView);
    }

    @Override
    public void showFailure(ApiException e) {
        AppUtils.showToast(this, e.getErrorMessage());
    }
}
