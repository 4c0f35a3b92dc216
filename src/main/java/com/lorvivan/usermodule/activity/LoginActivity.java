/*
 * Drives the login screen, which offers password login and SMS-code login on one layout and hands
 * the work to LoginPresenter2. Results come back through the LoginView callbacks such as
 * onLoginSuccess, onLoginFailed and onMiLiInfo. Which card is visible decides the path onClick
 * takes. switchLoginType, reached from checkLoginWay and from EventBus messages with code 100100,
 * swaps those cards or routes to gesture or fingerprint screens. The activity registers on the
 * default EventBus in setListeners and unregisters in onDestroy. A login request disables the
 * button until a success or failure callback re-enables it, and an unchecked agreement box diverts
 * to a consent dialog first.
 */
package com.lorvivan.usermodule.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.MiLiUserInfoModel;
import com.lorvivan.usermodule.util.ChangeLoginTypeDialog;

import java.net.URLEncoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.CountdownUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LoginChecker;
import unnamed.LoginPresenter2;
import unnamed.LoginView;
import unnamed.PermissionHelper;
import unnamed.PrefsHelper;
import unnamed.RegexUtils;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/login")
public class LoginActivity extends BaseDefaultActivity implements LoginView, View.OnClickListener {

    public ClearEditText mPhoneEditText;
    public ClearEditText mPwdEdit;
    public ImageView mPwdVisibleIcon;
    public View mPhoneCardLayout;
    public View mPwdCardLayout;
    public Button mLoginButton;
    public TextView mForgetPwdTextView;
    public View mConfigServerLayout;

    public View mCodeCardLayout;
    public EditText mCodeEditText;
    public TextView mGetCodeText;

    public TextView agreementView;

    /**
     * Read from the "ERROR_CODE" extra. The default of 0 matches no case in handleErrorCode, so
     * nothing is shown.
     */
    public int errorCode;

    // 强制退出后，离开页面时需跳转首页
    public boolean needMainOnExit;

    /**
     * 0 means password login and 1 means code login. The value is handed to ChangeLoginTypeDialog
     * as the current choice and is reset to 1 by checkLoginWay.
     */
    public int loginType = 1;
    /**
     * Together with lastClickTime, this counts taps on the config-server view; five counted taps
     * open the server settings route.
     */
    public int clickCount = 0;
    public long lastClickTime = 0;

    public CheckBox agreeCheckbox;

    public LoginPresenter2 presenter;

    /**
     * When non-empty, a successful login fetches user info and opens a web page built in
     * onMiLiInfo, instead of simply closing.
     */
    public String backUrl;

    /**
     * Opens the forget-password input screen with the phone in the "tel" extra.
     */
    public static void navigateToForget (String tel, View view) {
        ARouter.getInstance().
            build("/user/forgetInput")
                .withString("tel", tel)
                .navigation();
    }

    /**
     * The code is boxed as an Integer and posted as event 100100. onMessageEvent in this class
     * parses it back and calls switchLoginType. This is the callback given to
     * ChangeLoginTypeDialog.
     */
    public static void postLoginType(int code) {
        EventBus.getDefault().post(new EventMessage(100100, Integer.valueOf(code)));
    }

    /**
     * Any IME action, whatever its actionId, triggers the login button's click handler. Returning
     * true consumes the action.
     */
    private boolean onPwdEditorAction(TextView textView, int actionId, KeyEvent event) {
        mLoginButton.performClick();
        return true;
    }

    private boolean onCodeEditorAction(TextView textView, int actionId, KeyEvent event) {
        mLoginButton.performClick();
        return true;
    }

    /**
     * The registration check runs only when the field loses focus and holds a valid phone number,
     * so ID-card numbers are never checked here.
     */
    private void onPhoneFocusChange(View view, boolean hasFocus) {
        if (!hasFocus){
            String tel = mPhoneEditText.getTrimText();
            if (RegexUtils.isPhone(tel)) {
                // 检测注册情况
                presenter.verifyAccount(tel);
            }
        }
    }


    /**
     * agree and login
     */
    private void agreeAndLogin(String tel, String code, boolean autoRegister, View view) {
        // The box is checked first so that doLogin passes its agreement test instead of opening
        // the dialog again.
        agreeCheckbox.setChecked(true);
        doLogin(tel, code, autoRegister);
    }

    // 前往注册
    public static void navigateToRegister(String tel, View view){
        ARouter.getInstance()
            .build("/user/registerPhone")
            .withString("tel", tel)
            .navigation();
    }

    /**
     * goto login, or show the agreement dialog if the agreement is not checked
     */
    public final void doLogin (String phone, String code, boolean autoRegister) {
        // The button is disabled only when a request is actually sent. onLoginSuccess and
        // onLoginFailed enable it again.
        if (agreeCheckbox.isChecked()) {
            mLoginButton.setEnabled(false);
            if (!autoRegister) {
                presenter.login(phone, code);
            } else {
                presenter.register(phone, code);
            }
        } else {
            showAgreementDialog(phone, code, autoRegister);
        }
    }

    /**
     * Codes 1001 and 600016 show a single-button dialog and make leaving the page go to the main
     * route. Codes 500097, 600002, 600003 and 600007 only toast. Any other code, including the
     * default 0, does nothing.
     */
    public void handleErrorCode(int authCode) {
        switch (authCode) {
            case 1001:
            case 600016:
                DialogHelper.createSingleButtonDialog(this, getString(R.string.business_force_exit_error), "", "确定", v ->{

                } );
                needMainOnExit = true;
                break;
            case 500097:
            case 600002:
            case 600003:
            case 600007:
                AppUtils.showToast(this, getString(R.string.business_token_error));
                needMainOnExit = false;
                break;
        }
    }

    public void initPresenter() {
        presenter = new LoginPresenter2(this, this);
    }

    /**
     * Set agreement text
     */
    public final void setAgreementText(boolean autoRegister) {
        // The span offsets below are counted against this exact text, so editing the text means
        // recounting them.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("我已阅读并同意《用户注册协议》和《隐私协议》");

        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#0059FF"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0059FF"));

        ClickableSpan clickableSpanUser = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 用户协议
                ARouter.getInstance().build("/web/webview")
                        .withString("url", Config.USER_PROTOCOL_URL)
                        .withString("title", "用户注册协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去除下划线
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 隐私协议
                ARouter.getInstance().build("/web/webview")
                        .withString("url", Config.PRIVACY_POLICY_URL)
                        .withString("title", "隐私协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去除下划线
            }
        };
        // Offsets are end-exclusive. In this text 《 of 《用户注册协议》 is at index 7 and its 》 at 14, so
        // 7 to 15 covers the brackets and the name. 《隐私协议》 runs from 16 to 21, hence 16 to 22.
        spannableStringBuilder.setSpan(clickableSpanUser, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan1, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpanPrivacy, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementView.setText(spannableStringBuilder);
        // 设置可点击
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        // A white highlight keeps a tapped link from showing a colored selection background.
        agreementView.setHighlightColor(getResources().getColor(R.color.white));
    }

    /**
     * Show agreement dialog
     */
    public final void showAgreementDialog(String phone, String code, boolean autoRegister) {
        // The two texts differ only by a leading clause, which shifts the link offsets chosen
        // below.
        String tips = autoRegister ? "未注册手机号登录后自动生成账号，请您认真阅读《用户注册协议》和《隐私协议》的全部条款，接受后可开始使用我们的服务" :
                "请您认真阅读《用户注册协议》和《隐私协议》的全部条款，接受后可开始使用我们的服务";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);

        ClickableSpan clickableSpanUser = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 用户协议
                ARouter.getInstance().build("/web/webview")
                        .withString("url", Config.USER_PROTOCOL_URL)
                        .withString("title", "用户注册协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去除下划线
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 隐私协议
                ARouter.getInstance().build("/web/webview")
                        .withString("url", Config.PRIVACY_POLICY_URL)
                        .withString("title", "隐私协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去除下划线
            }
        };

        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#0059FF"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0059FF"));

        if (autoRegister) {
            // With the 16-character prefix 未注册手机号登录后自动生成账号，, 《用户注册协议》 starts at 22 and ends before
            // 30, and 《隐私协议》 spans 31 to 37. The shorter text puts them at 6 to 14 and 15 to 21.
            spannableStringBuilder.setSpan(clickableSpanUser, 22, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan1, 22, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpanPrivacy, 31, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan2, 31, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableStringBuilder.setSpan(clickableSpanUser, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan1, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(clickableSpanPrivacy, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan2, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // "不同意" gets a null listener. "同意" re-enters the login flow through agreeAndLogin with the
        // same phone, code and autoRegister values.
        Dialog dialog = DialogHelper.createButtonsDialog (
            this,
            "",
            spannableStringBuilder,
            "不同意",
            "同意",
            null,
            v -> agreeAndLogin(phone, code, autoRegister, v)
        );
        // The dialog's message view is restyled after creation. It needs LinkMovementMethod, or
        // the ClickableSpans would not react to taps.
        TextView msgTxv = dialog.findViewById(R.id.business_tv_message);
        msgTxv.setPadding(0, 56, 0, 16);
        msgTxv.setGravity(Gravity.START);
        msgTxv.setTextColor(getResources().getColor(R.color.text_main_color));
        msgTxv.setMovementMethod(LinkMovementMethod.getInstance());
        msgTxv.setHighlightColor(getResources().getColor(R.color.white));
        dialog.findViewById(R.id.business_tv_title).setVisibility(View.GONE);

        dialog.show();
    }

    /**
     * Show register dialog
     */
    public final void showRegisterDialog(String phone) {
        // Confirming opens the phone registration route with the number already filled in.
        DialogHelper.createConfirmDialog (
                this,
                "账号未注册，是否去注册？",
                "",
                null,
                v -> navigateToRegister(phone, v)
        );
    }

    /**
     * Only the icon and transformation are changed here. The caret is saved and restored by the
     * caller in onClick.
     */
    public final void togglePwdVisible() {
        String tag = mPwdVisibleIcon.getTag().toString();
        if ("0".equals(tag)) {
            mPwdVisibleIcon.setImageResource(R.mipmap.user_ic_pwd_hide);
            // 设置登录密码隐藏
            mPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mPwdVisibleIcon.setImageResource(R.mipmap.user_ic_pwd_show);
            // 设置登录密码显示
            mPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Show set pwd dialog
     */
    public final void showSetPwdDialog(String phone) {

        DialogHelper.createConfirmDialog (
                this,
                "该账号还未设置登录密码，请先设置登录密码",
                "",
                null,
                v -> navigateToForget(phone, v)
        );
    }

    @Override
    public void onMiLiInfo(MiLiUserInfoModel info) {
        // With an empty backUrl this callback does nothing and the screen stays open.
        if (!TextUtils.isEmpty(backUrl)) {
            try {
                // The encoded form is kept in a local, so the field still holds the raw value
                // afterwards.
                String encodedBackUrl = URLEncoder.encode(backUrl);
                // info.getData() must be JSON with a "token" key. Bad JSON or a missing key
                // throws, the exception is printed, and no navigation or finish happens.
                JSONObject oo = new JSONObject(info.getData());
                // The token and redirect URL are URL-encoded, while appid, timestamp and sign are
                // appended as they come.
                String res = "https://partner.example/#/pages/encrypted-entry/index?" +
                        "data=" + URLEncoder.encode(oo.getString("token")) +
                        "&appid=" + info.getAppid() +
                        "&timestamp=" + info.getTimestamp() +
                        "&sign=" + info.getSign() +
                        "&redirectUrl=" + encodedBackUrl +
                        "&env=app";
                ARouter.getInstance().build("/web/webview")
                        .withString("url", res)
                        .navigation();
                // The screen is finished only after the web page route has been started.
                finish();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void startCountdown() {
        // Called by the presenter after a code request, so the countdown starts on the get-code
        // text.
        CountdownUtils.start(this, mGetCodeText);
    }

    @Override
    public void showError(ApiException dev) {
        AppUtils.showToast(this, dev.getMessage());
    }

    @Override
    public void onUnregistered(String phone) {
        // 未注册，弹框提示可前往注册
        showRegisterDialog(phone);
    }

    @Override
    public void onLoginFailed(ApiException e, String phone) {
        if (e.getCode() == 600020) {
            // 未注册，弹框提示可前往注册
            showRegisterDialog(phone);
        } else if (e.getCode() == 600120) {
            // 未设置密码，提示前往设置
            showSetPwdDialog(phone);
        } else {
            AppUtils.showToast(this, e.getMessage());
        }
        // The button is re-enabled in every branch so the user can try again after any failure.
        mLoginButton.setEnabled(true);
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is created during the layout lookup, so it is in place before any click or
        // callback uses it.
        initPresenter();
        return R.layout.user_activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        errorCode = getIntent().getIntExtra("ERROR_CODE", 0);
        backUrl = getIntent().getStringExtra("backUrl");

        // The last used account, if any, is prefilled.
        String tel = PrefsHelper.getLastUser(this);
        if (!TextUtils.isEmpty(tel)) {
            mPhoneEditText.setText(tel);
        }
        // checkLoginWay may route to the fingerprint or gesture screen, but handleErrorCode still
        // runs on this screen afterwards.
        checkLoginWay();
        handleErrorCode(errorCode);
    }

    @Override
    public void initView() {
        mPhoneEditText = findViewById(R.id.user_et_phone);
        mPwdEdit = findViewById(R.id.user_et_pwd);
        mPwdVisibleIcon = findViewById(R.id.user_iv_pwd_visible);
        mPhoneCardLayout = findViewById(R.id.user_cl_phone);
        mForgetPwdTextView = findViewById(R.id.user_tv_forget_pwd);
        mPwdCardLayout = findViewById(R.id.user_cl_pwd);
        agreeCheckbox = findViewById(R.id.cbAgree);
        agreementView = findViewById(R.id.tv_agreement);

        mCodeCardLayout = findViewById(R.id.user_cl_code);
        mCodeEditText = findViewById(R.id.user_et_code);
        mGetCodeText = findViewById(R.id.user_tv_get_code);

        mLoginButton = findViewById(R.id.user_btn_login);
        mConfigServerLayout = findViewById(R.id.view_config_server);
        mConfigServerLayout.setVisibility(View.GONE);

        // Starting with tag "0" makes the toggle below choose the masked state with the hide icon.
        mPwdVisibleIcon.setTag("0");

        togglePwdVisible();

        // The agreement text matches the default code-login mode, where logging in may create an
        // account.
        setAgreementText(true);
    }

    @Override
    public void setListeners() {
        // Registration here is paired with unregistration in onDestroy, which keeps the event
        // subscriptions tied to this activity's lifetime.
        EventBus.getDefault().register(this);
        mPwdEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> onPwdEditorAction(textView, actionId, keyEvent));
        mCodeEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> onCodeEditorAction(textView, actionId, keyEvent));
        mPhoneEditText.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChange(view, hasFocus));
        mConfigServerLayout.setOnClickListener(this);
    }

    @Override
    public void onLoginSuccess() {

        mLoginButton.setEnabled(true);

        // With a backUrl, the screen stays open until onMiLiInfo builds and opens the return page.
        if (!TextUtils.isEmpty(backUrl)) {
            presenter.fetchUserInfo();
        } else {
            finish();
        }
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, exitPage may also open the main route when
        // needMainOnExit is set.
        super.onBackPressed();
        exitPage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_iv_pwd_visible) {
            // The caret index is captured before the toggle and restored after it, because
            // changing the transformation method can move it.
            int index = mPwdEdit.getSelectionEnd();
            mPwdVisibleIcon.setTag("1".equals(mPwdVisibleIcon.getTag()) ? "0" : "1");
            togglePwdVisible();

            // 恢复selection
            mPwdEdit.setSelection(index);
        } else if (v.getId() == R.id.user_btn_login) {
            String tel = mPhoneEditText.getTrimText();

            if (TextUtils.isEmpty(tel)) {
                AppUtils.showToast(this, "请输入手机号码或者身份证号");
                return;
            }
            // Input of up to 11 characters must be a phone number, and longer input must pass the
            // ID-card check. For example, an 18-character string is accepted only by isIdCard.
            if ((!RegexUtils.isPhone(tel) && tel.length() <= 11) || (tel.length() > 11 && !RegexUtils.isIdCard(tel))) {
                AppUtils.showToast(this, "请输入正确的手机号码或身份证号码");
                return;
            }

            // The visible card, not loginType, decides which path is used.
            if (mPwdCardLayout.getVisibility() == View.VISIBLE) {
                String pwd = mPwdEdit.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    AppUtils.showToast(this, "请输入密码");
                    return;
                }
                doLogin(tel, pwd, false);
            } else {
                // Code login needs a phone number, so an ID-card number that passed the check
                // above is rejected here.
                if(!RegexUtils.isPhone(tel)) {
                    AppUtils.showToast(this, "请输入正确的手机号码");
                    return;
                }
                String code = mCodeEditText.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    AppUtils.showToast(this, "请输入验证码");
                    return;
                }
                // The code path sets autoRegister, so doLogin calls presenter.register rather than
                // login.
                doLogin(tel, code, true);
            }

        } else if (v.getId() == R.id.user_tv_forget_pwd) {
            // Unlike navigateToForget, this route carries no "tel" extra.
            ARouter.getInstance().build("/user/forgetInput").navigation();
        } else if (v.getId() == R.id.user_tv_change_login_way) {
            // The dialog's choice comes back through postLoginType as event 100100.
            ChangeLoginTypeDialog.showLoginTypeDialog(this, loginType, LoginActivity::postLoginType);
        } else if (v.getId() == R.id.user_iv_back) {
            exitPage();
        } else if (v.getId() == R.id.user_tv_get_code) {
            String tel = mPhoneEditText.getTrimText();
            if (TextUtils.isEmpty(tel)) {
                AppUtils.showToast(this, "请输入手机号码");
                return;
            }
            if(!RegexUtils.isPhone(tel)) {
                AppUtils.showToast(this, "请输入正确的手机号码");
                return;
            }

            // Only the code request is sent here. The presenter then calls startCountdown.
            presenter.loginWithCode(tel);

        } else if (Config.ENABLE_CONFIG_SERVER && v.getId() == R.id.view_config_server){
            // 快速点击5次去设置页
            long currentTime = System.currentTimeMillis();
            // A tap 300 ms or more after the previous one clears lastClickTime and is not counted,
            // and clickCount is kept. Any other tap is counted. Trace: the first tap at t=0 gives
            // count 1, and taps at 100, 200, 300 and 400 give counts 2 to 5.
            if (lastClickTime != 0 && currentTime - lastClickTime >= 300) {
                lastClickTime = 0;
            } else {
                clickCount++;
            }
            lastClickTime = currentTime;

            // Reaching exactly 5 resets the count and opens the settings route.
            if (clickCount == 5) {
                clickCount = 0;
                ARouter.getInstance().build("/ylz/configServer").navigation();
            }
        } else if (v.getId() == R.id.user_register) {
            ARouter.getInstance().build("/user/registerPhone").navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Each code is tested on its own: 10000 closes the screen, 50001 rechecks the login way,
        // 99998 asks the presenter for a session id, and 100100 switches the login type.
        if (event.getCode() == 10000) {
            finish();
        }
        if (event.getCode() == 50001) {
            checkLoginWay();
        }
        if (event.getCode() == 99998) {
            presenter.fetchSessionId();
        }
        if (event.getCode() == 100100) {
            Object object = event.getData();
            if (object != null) {
                // The data is the Integer posted by postLoginType. A non-numeric value would make
                // Integer.parseInt throw.
                int type = Integer.parseInt(object.toString());
                // Only 0 and 1 are stored. Types 2 and 3 route elsewhere without changing
                // loginType, and type 4 sets it inside switchLoginType.
                if (type == 1 || type == 0) {
                    loginType = type;
                }
                switchLoginType(type);
            }
        }
    }

    public final void exitPage () {
        // needMainOnExit is set only by handleErrorCode, for the forced-exit codes.
        if (needMainOnExit) {
            // 登录中断退出，跳转首页
            ARouter.getInstance().build("/ylz/main").withString("homeIndex", "0").navigation();
        }
        finish();
    }

    /**
     * 切换登录方式：为0表示密码登录，为1表示短信登录
     */
    public final void switchLoginType(int loginType) {
        if (0 == loginType) {
            // INVISIBLE keeps the hidden card's space in the layout, unlike GONE, so the screen
            // does not shift when switching.
            mCodeCardLayout.setVisibility(View.INVISIBLE);
            mPwdCardLayout.setVisibility(View.VISIBLE);
            mLoginButton.setVisibility(View.VISIBLE);
            mForgetPwdTextView.setVisibility(View.VISIBLE);
            setAgreementText(false);
        } else if (1 == loginType) {
            mPwdCardLayout.setVisibility(View.INVISIBLE);
            mCodeCardLayout.setVisibility(View.VISIBLE);
            mLoginButton.setVisibility(View.VISIBLE);
            mForgetPwdTextView.setVisibility(View.GONE);
            setAgreementText(true);
        } else if (2 == loginType){
            ARouter.getInstance().build("/ylz/gestureLock").navigation();
        } else if (3 == loginType) {
            if (PermissionHelper.checkPermission(this, true)) {
                ARouter.getInstance().build("/ylz/fingerCheck").navigation();
            }
        } else if (4 == loginType) {
            // Type 4 restores the form. If neither card is visible the code card is shown, and
            // loginType is then set from whichever card is visible, for example 1 when the code
            // card shows.
            mLoginButton.setVisibility(View.VISIBLE);
            if (mPwdCardLayout.getVisibility() != View.VISIBLE && mCodeCardLayout.getVisibility() != View.VISIBLE) {
                mCodeCardLayout.setVisibility(View.VISIBLE);
            }
            if (mCodeCardLayout.getVisibility() == View.VISIBLE) {
                this.loginType = 1;
            } else {
                this.loginType = 0;
            }

            mPhoneCardLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检查可以使用的登录方式
     */
    public final void checkLoginWay() {
        // Starts each check from code login, so the form fallback below shows the code card.
        loginType = 1;
        // Quick login is tried only when the re-login flag is not set.
        if (!PrefsHelper.isReLogin(this)) {
            // 手势指纹处理
            if (PrefsHelper.isFingerLogin(this) && PermissionHelper.checkPermission(LoginActivity.this, true)) {
                ARouter.getInstance().build("/ylz/fingerCheck").navigation();
                return;
            }
            if (LoginChecker.getInstance().hasGesture(LoginActivity.this)) {
                ARouter.getInstance().build("/ylz/gestureLock").navigation();
                return;
            }
        }
        // This is reached only when no fingerprint or gesture route was taken.
        switchLoginType(loginType);
    }

}
