/*
 * Takes the SMS code for the card passed as BANK_INFO and binds the card using the code and the
 * requestId extra. A resend asks the presenter for a new code. onStringResult then restarts the
 * countdown and replaces requestId, so the next bind uses the latest request. When the bind result
 * arrives, the screen opens the success page, posts event 99997 so AddBankActivity closes, and
 * finishes.
 */
package com.lorvivan.usermodule.activity.wallet;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.base.widget.PasswordView;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import unnamed.AppUtils;
import unnamed.BankCardPresenter;
import unnamed.BankCardView;
import unnamed.CountdownUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.KeyboardHelper;
import unnamed.OnInputCompleteListener;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/bankVerifyCode")
public class BankVerifyCodeActivity extends BaseDefaultActivity implements BankCardView {

    public PasswordView codeInput;
    public TextView resendButton;
    public TextView nextButton;
    public TextView phoneHintView;
    public TextView errorView;

    public BankListModel bankInfo;

    public BankCardPresenter presenter;

    public String code;

    public String requestId;

    @Override
    public int getActivityLayoutID() {
        createPresenter();
        return R.layout.user_activity_bank_phone_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses resendButton, which is assigned only in initView, so that must run first.
        CountdownUtils.startCountdown(this, resendButton);
        this.bankInfo = (BankListModel) getIntent().getSerializableExtra("BANK_INFO");
        this.requestId = getIntent().getStringExtra("requestId");
        if (bankInfo != null) {
            // With no BANK_INFO extra, the hint is left as the layout set it and resend does
            // nothing.
            phoneHintView.setText("验证码已发送至" + AppUtils.maskPhone(bankInfo.getPhone()));
        }
    }

    @Override
    public void initView() {
        setTitle("验证码");
        codeInput = findViewById(R.id.splitEdit);
        resendButton = findViewById(R.id.tv_code_resend);
        nextButton = findViewById(R.id.tv_bind_code_next);
        phoneHintView = findViewById(R.id.tv_send_phone);
        errorView = findViewById(R.id.tv_code_error);
        codeInput.setFocusable(true);
        codeInput.setFocusableInTouchMode(true);
        codeInput.requestFocus();
        KeyboardHelper.showSoftInput(this);
        // Enabled only once the code view reports a complete entry.
        nextButton.setEnabled(false);
    }

    @Override
    public void setListeners() {
        codeInput.setOnInputListener(new OnInputCompleteListener() {
            @Override
            public void onInputComplete(String content) {
                // The code is kept after submission, so the button stays enabled for another
                // attempt with the same code.
                code = content;
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
            }
        });
        nextButton.setOnClickListener(v -> {
            // Sends whatever requestId is current, either the intent's or one replaced after a
            // resend.
            presenter.bindBankCard(requestId, code);
        });

        resendButton.setOnClickListener(v -> {
            if (bankInfo != null) {
                presenter.sendVerifyCode(bankInfo.getBankCardNum(), bankInfo.getPhone());
            }
        });
    }

    public void createPresenter() {
        this.presenter = new BankCardPresenter(this, this);
    }

    @Override
    public void onBankListLoaded(BankListModel model) {

    }

    @Override
    public void onBooleanResult(Boolean result) {
        ARouter.getInstance()
                .build("/user/bankBindSuc")
                .navigation();
        // 通知绑卡流程中的页面关闭
        EventBus.getDefault().post(new EventMessage(99997, ""));
        finish();
    }

    @Override
    public void onStringResult(String data) {
        CountdownUtils.startCountdown(this, resendButton);
        // The returned string becomes the requestId for the next bind attempt.
        requestId = data;
    }
}
