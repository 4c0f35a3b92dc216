/*
 * Collects a reserved phone number for a bank card and requests a verification code before online
 * payment is enabled. initView finds the views and reads the logged-in user, and initData fills
 * them from the BANK_INFO extra, falling back to the user's phone when the card has none. The next
 * button stays disabled until the agreement box is checked. On tap it checks the phone and calls
 * BankCardPresenter.sendVerifyCode, and the string that comes back in onStringResult is forwarded
 * with bankInfo to the verify-code screen. Both the title back button and the system back button
 * open a confirm dialog, and an EventBus event with code 99997 closes the screen.
 */
package com.lorvivan.usermodule.activity.wallet;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BankCardView;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.LoginChecker;
import unnamed.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.BankCardPresenter;
import unnamed.BankStyleHelper;

@Route(path = "/user/bankOpenPay")
public class OpenBankPayActivity extends BaseDefaultActivity implements BankCardView {

    public ImageView bankLogo;
    public ImageView phoneWarnIcon;
    public TextView bankNameText;
    public TextView cardNoText;
    public TextView cardHolderText;
    public TextView idCardText;
    public EditText phoneEdit;
    public ImageView clearIcon;
    public CheckBox agreeCheckBox;
    public TextView agreementText;
    public TextView nextButton;
    public BankCardPresenter presenter;
    /**
     * Holds the card passed in as BANK_INFO; its phone field may be updated before sending, and
     * the whole object is forwarded to the next screen.
     */
    public BankListModel bankInfo;
    public UserDataEntity userData;
    /**
     * Set only by the clear icon; once true, the text in the field is always sent as the phone.
     */
    public boolean phoneEdited;
    public ImageView cardBackground;

    @Override
    public void onStringResult(String result) {
        // The presenter's string result is passed on as requestId, together with bankInfo and its
        // chosen phone.
        ARouter.getInstance().build("/user/bankVerifyCode")
                .withSerializable("BANK_INFO", bankInfo)
                .withString("requestId", result)
                .navigation();
    }
    @Override
    public int getActivityLayoutID() {
        // The presenter is created while the layout id is supplied, so it exists before the next
        // button can send.
        initPresenter();
        return R.layout.user_activity_bank_open_pay;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setAgreement();
        // If the extra is missing, no field is filled and the next button does nothing.
        bankInfo = (BankListModel) getIntent().getSerializableExtra("BANK_INFO");
        if (bankInfo != null) {
            Glide.with(this).load(bankInfo.getBankIcon()).error(R.mipmap.business_ic_default_holder).into(bankLogo);
            cardBackground.setBackgroundResource(BankStyleHelper.getCardBackground(bankInfo.getBankName()));
            bankNameText.setText(bankInfo.getBankName());
            cardNoText.setText(AppUtils.formatBankCardNo(bankInfo.getBankCardNum()));
            cardHolderText.setText(AppUtils.maskSurname(bankInfo.getUserName()));
            idCardText.setText(AppUtils.maskIdCard(bankInfo.getIdCard()));
            if (!TextUtils.isEmpty(bankInfo.getPhone())) {
                // The field shows a masked number; the full number stays in bankInfo and is sent
                // unless the user changes the text.
                phoneEdit.setText(AppUtils.maskPhone(bankInfo.getPhone()));
            } else {
                if (userData != null) {
                    // userData comes from initView, so the fallback needs initView to have run
                    // first; the user's phone is also copied into bankInfo so that sending uses
                    // the full number.
                    phoneEdit.setText(AppUtils.maskPhone(userData.getTel()));
                    bankInfo.setPhone(userData.getTel());
                }
            }
        }
    }

    @Override
    public void initView() {
        setTitle("开通在线支付");
        bankLogo = findViewById(R.id.iv_bank_open_logo);
        phoneWarnIcon = findViewById(R.id.iv_phone_warn);
        clearIcon = findViewById(R.id.ivClear);
        bankNameText = findViewById(R.id.tv_bank_open_name);
        cardNoText = findViewById(R.id.tv_bank_open_no);
        cardHolderText = findViewById(R.id.tv_open_card_name);
        idCardText = findViewById(R.id.tv_open_idcard_no);
        phoneEdit = findViewById(R.id.et_open_phone);
        agreeCheckBox = findViewById(R.id.cbOpenAgree);
        agreementText = findViewById(R.id.tv_bank_open_agreement);
        nextButton = findViewById(R.id.tv_bank_open_next);
        cardBackground=findViewById(R.id.iv_background);
        // Starts disabled; only onAgreeChanged turns it on.
        nextButton.setEnabled(false);
        this.userData = LoginChecker.getInstance().getUserData(this);
    }


    @Override
    public void setListeners() {
        // The title bar's left icon gets the same exit dialog as the system back button.
        ImageView backImage = mLayoutManager.getTitleBar().findViewById(R.id.business_ivTitleLeft);
        backImage.setOnClickListener(view -> showExitDialog());
        phoneWarnIcon.setOnClickListener(view -> showPhoneNote());
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeChanged(buttonView, isChecked));
        // Tapping the agreement text flips the checkbox, which goes through onAgreeChanged.
        agreementText.setOnClickListener(view -> {
            if(agreeCheckBox.isChecked()){
                agreeCheckBox.setChecked(false);
            }else {
                agreeCheckBox.setChecked(true);
            }
        });
        nextButton.setOnClickListener(view -> {
            if (bankInfo != null) {
                String phone = phoneEdit.getText().toString().trim();
                // Checks run in order: an empty field shows one toast, and a length other than 11
                // shows another.
                if (TextUtils.isEmpty(phone)) {
                    AppUtils.showToast(this, "请输入手机号");
                    return;
                }
                // An unedited masked phone passes this check only if the masked text is also 11
                // characters long.
                if (phone.length() != 11) {
                    AppUtils.showToast(this, "手机号格式不正确");
                    return;
                }

                // The typed text is sent after a clear or whenever it differs from the masked stored
                // phone; otherwise bankInfo's full phone is sent.
                boolean typed = phoneEdited || TextUtils.isEmpty(bankInfo.getPhone())
                        || !phone.equals(AppUtils.maskPhone(bankInfo.getPhone()));
                if (typed) {
                    bankInfo.setPhone(phone);
                }
                // bankInfo's phone is either the full stored number or the typed text, as decided
                // above.
                presenter.sendVerifyCode(bankInfo.getBankCardNum(), bankInfo.getPhone());
            }
        });
        clearIcon.setOnClickListener(view -> onClearClick(view));
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text.
                if (editable.length() > 0) {
                    clearIcon.setVisibility(View.VISIBLE);
                } else clearIcon.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 手机号清除点击事件
     */
    private void onClearClick(View view) {
        // Clearing marks the phone as edited, so whatever is typed next is sent even if it matches
        // the masked text.
        phoneEdit.setText("");
        phoneEdited = true;
        clearIcon.setVisibility(View.GONE);
    }

    public final void showPhoneNote() {
        // The dialog's confirm handler does nothing; the rest of this method only restyles the
        // message and button colors.
        Dialog dialog = DialogHelper.createSingleButtonDialog(OpenBankPayActivity.this, "预留手机号说明", "该银行预留手机号为网银签约手机号，可通过网银个人客户基本资料中预留手机号码或者联系银行客服更新处理。", "知道了", view -> onNoteConfirmClick(view));
        TextView tvMessage = dialog.findViewById(com.lorvivan.business.base.R.id.business_tv_message);
        tvMessage.setTextColor(getResources().getColor(R.color.text_main_color));
        tvMessage.setGravity(Gravity.LEFT);
        Button button = dialog.findViewById(com.lorvivan.business.base.R.id.business_btn_right);
        button.setTextColor(getResources().getColor(R.color.business_color_1890ff));
    }

    private void onAgreeChanged(CompoundButton compoundButton, boolean isChecked) {
        agreeCheckBox.setChecked(isChecked);
        // Enabling and the background swap go together, so the button's look always matches its
        // state.
        if (isChecked) {
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
        } else {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
        }
    }
    @Override
    public void onBankListLoaded(BankListModel bank) {

    }


    @Override
    public void onBackPressed() {
        // Back does not leave at once; only "仍要返回" in the dialog calls finish.
        showExitDialog();
    }

    public final void showExitDialog() {
        // The left button finishes the screen and the right one calls the empty
        // onContinueBindClick, so the user stays.
        Dialog dialog = DialogHelper.createButtonsDialog(OpenBankPayActivity.this, "提示", "绑卡尚未成功，将无法在国家老龄委服务平台APP使用该卡，是否确认返回？", "仍要返回", "继续绑卡", view -> onBackClick(view), view -> onContinueBindClick(view));
        TextView tvMessage = dialog.findViewById(com.lorvivan.business.base.R.id.business_tv_message);
        tvMessage.setTextColor(getResources().getColor(R.color.text_main_color));
        tvMessage.setGravity(Gravity.LEFT);
        Button button = dialog.findViewById(com.lorvivan.business.base.R.id.business_btn_right);
        button.setTextColor(getResources().getColor(R.color.business_color_1890ff));
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void onNoteConfirmClick(View view) {

    }

    public static void onContinueBindClick(View view) {
    }

    @Override
    public void onBooleanResult(Boolean success) {

    }

    public void initPresenter() {
        presenter = new BankCardPresenter(this, this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Only code 99997 closes the screen; other codes are ignored.
        if (eventMessage.getCode() == 99997) {
          finish();
        }
    }

    public final void setAgreement() {
        // The 23-character string has the 7-character prefix "我已阅读并同意", so indices 7 to 23 cover
        // the 16-character bracketed title to the end.
        String sourceString = "我已阅读并同意《国家老龄服务平台实名认证协议》";
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceString);
        ForegroundColorSpan one = new ForegroundColorSpan(Color.parseColor("#1890FF"));
        ssb.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                // Opens the agreement in the web view route with the Config URL and the title.
                ARouter.getInstance().build("/web/webview")
                        .withString("url", Config.REAL_NAME_AGREEMENT_URL)
                        .withString("title", "国家老龄服务平台实名认证协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 7, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors the same 7–23 range as the clickable span, so the link looks like colored text
        // with no underline.
        ssb.setSpan(one, 7, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(ssb);
        // LinkMovementMethod is needed for the clickable span to receive taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // A white highlight color hides the tap highlight on the link.
        agreementText.setHighlightColor(getResources().getColor(R.color.white));
    }
}
