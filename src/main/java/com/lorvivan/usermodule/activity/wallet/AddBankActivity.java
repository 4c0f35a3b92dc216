/*
 * Lets the user type a bank card number, or jump to photo capture, and asks the presenter to look
 * the card up. When the lookup returns card details, it opens the open-pay screen with them. The
 * presenter is created when the layout id is requested. EventBus registration lasts from initData
 * to onDestroy, so the screen can close itself when code 99997 arrives, which
 * BankVerifyCodeActivity posts after a bind succeeds.
 */
package com.lorvivan.usermodule.activity.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.BankCardPresenter;
import unnamed.BankCardView;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.KeyboardHelper;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/addBank")
public class AddBankActivity extends BaseDefaultActivity implements BankCardView {

    public ClearEditText bankNumberInput;
    public TextView takePicButton;
    public TextView bindNextButton;

    public BankCardPresenter presenter;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created as a side effect of supplying the layout id, and every
        // presenter call in this class depends on this having run.
        createPresenter();
        return R.layout.user_activity_bank_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without it the close event handled in
        // onMessageEvent is never delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        setTitle("添加银行卡");
        bankNumberInput = findViewById(R.id.et_bank);
        takePicButton = findViewById(R.id.tv_take_pic);
        bindNextButton = findViewById(R.id.tv_bind_next);
        bankNumberInput.setFocusable(true);
        bankNumberInput.setFocusableInTouchMode(true);
        bankNumberInput.requestFocus();

        // Stays disabled until the text watcher counts at least 13 characters.
        bindNextButton.setEnabled(false);
        KeyboardHelper.showSoftInput(this);
    }

    @Override
    public void setListeners() {
        bankNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed before counting, so "1234 5678 9012 3" counts as 13
                // characters and enables the button.
                String text = s.toString().replaceAll(" ", "");
                // Fewer than 13 characters disables the button and shows the disabled background;
                // exactly 13 and more than 13 set the same enabled state.
                if (text.length() < 13) {
                    bindNextButton.setEnabled(false);
                    bindNextButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
                } else if (text.length() == 13) {
                    bindNextButton.setEnabled(true);
                    bindNextButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
                } else {
                    bindNextButton.setEnabled(true);
                    bindNextButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
                }
            }
        });

        bindNextButton.setOnClickListener(v -> {
            // The click checks getTrimText, not the space-stripped text the watcher measured, so
            // the two length checks can see different strings.
            String bankNo = bankNumberInput.getTrimText();
            // Under 13 characters shows a format error. 13 or more is sent for the card query.
            if (bankNo.length() < 13) {
                AppUtils.showToast(this, "银行卡号格式错误");
            } else {
                presenter.queryBankCard(bankNo);
            }
        });

        takePicButton.setOnClickListener(v -> {
            // Opens capture with isBank set; this screen stays open underneath.
            ARouter.getInstance()
                    .build("/user/authOCR")
                    .withBoolean("isBank", true)
                    .navigation(this);
        });
    }

    public void createPresenter() {
        // This activity is passed for both arguments and, as a BankCardView, receives the
        // presenter's results through the callbacks below.
        this.presenter = new BankCardPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only code 99997 is acted on; every other code is ignored.
        switch (event.getCode()) {
            // 绑卡完成后关闭页面
            case 99997:
                finish();
                break;
        }
    }

    @Override
    public void onStringResult(String data) {
    }

    @Override
    public void onBankListLoaded(BankListModel model) {
        // Hands the looked-up card to the open-pay screen under BANK_INFO and, unlike
        // BankOCRActivity, does not finish; it stays until the 99997 event closes it.
        ARouter.getInstance()
                .build("/user/bankOpenPay")
                .withBoolean("isBank", true)
                .withSerializable("BANK_INFO", model)
                .navigation(this);
    }

    @Override
    public void onBooleanResult(Boolean data) {
    }
}
