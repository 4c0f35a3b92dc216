/*
 * Settings hub: onResume refreshes every status line from the login state, and onClick sends each
 * row to another screen through ARouter. The account rows (login, gesture and fingerprint
 * passwords, phone, cancellation) must first pass LoginChecker.checkLogin; about and font settings
 * open without a login. Logout asks for confirmation, then clears the session and web storage and
 * closes this screen. realNamed, computed in onResume, decides whether the real-name row leads
 * anywhere.
 */
package cn.gov.melnevia.nepsp.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.DialogHelper;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;
import unnamed.PermissionHelper;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/ylz/appSetting")
public class SettingActivity extends BaseDefaultActivity {
    public TextView loginPwdText;
    public View userInfoGroup;
    public View authRow;
    public TextView realNameText;
    public ImageView realNameArrow;
    public TextView gesturePwdText;
    public TextView phoneText;
    public TextView fingerPwdText;
    public TextView logoutText;
    public TextView cancellationText;
    /**
     * Cached by onResume for openAuthSelect; always false when nobody is logged in.
     */
    public boolean realNamed;

    @Override
    public int getActivityLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("设置");
    }

    @Override
    public void initView() {
        loginPwdText = findViewById(R.id.tv_login_pwd);
        userInfoGroup = findViewById(R.id.ll_user_info);
        authRow = findViewById(R.id.ll_auth);
        realNameText = findViewById(R.id.tv_real_name);
        realNameArrow = findViewById(R.id.iv_real_name);
        gesturePwdText = findViewById(R.id.tv_gesture_pwd);
        phoneText = findViewById(R.id.tv_phone_manage);
        fingerPwdText = findViewById(R.id.tv_finger_pwd);
        logoutText = findViewById(R.id.tv_logout);
        cancellationText = findViewById(R.id.tv_cancellation);
    }

    public void onClick(View v) {
        // checkLogin(this, true) gates the account rows; when it returns false, no route is
        // opened.
        switch (v.getId()) {
            case R.id.tv_login_pwd:
                if (LoginChecker.getInstance().checkLogin(this, true)) {
                    ARouter.getInstance().build("/user/pwdLoginManage").navigation();
                }
                break;

            case R.id.tv_gesture_pwd:
                if (LoginChecker.getInstance().checkLogin(this, true)) {
                    ARouter.getInstance().build("/user/pwdGestureSetting").navigation();
                }
                break;
            case R.id.tv_finger_pwd:
                if (LoginChecker.getInstance().checkLogin(this, true)) {
                    ARouter.getInstance().build("/user/pwdFingerSetting").navigation();
                }
                break;

            case R.id.tv_phone_manage:
                if (LoginChecker.getInstance().checkLogin(this, true)) {
                    // The phone management screen receives the current phone under the "tel" key.
                    ARouter.getInstance().build("/user/phoneManage").withString("tel", LoginChecker.getInstance().getPhone(this)).navigation();
                }
                break;

            case R.id.tv_logout:
                // logout runs only after the confirm dialog's positive action calls it.
                DialogHelper.createConfirmDialog(this, getString(R.string.user_logout_tip), "", null, dialogView -> logout(dialogView));
                break;
            case R.id.rl_about:
                ARouter.getInstance().build("/ylz/appInfo").navigation();
                break;

            case R.id.tv_font_setting:
                ARouter.getInstance().build("/ylz/fontSetting").navigation();
                break;
            case R.id.tv_cancellation:
                if (LoginChecker.getInstance().checkLogin(this, true)) {
                    ARouter.getInstance().build("/user/cancellationApply").navigation();
                }
                break;
        }
    }

    private void logout(View v) {
        // Order: log out, blank the stored session id, post an EventMessage with code 10099, wipe
        // all WebView web storage, then close.
        LoginChecker.getInstance().logout(this);
        PrefsHelper.setUserSessionId(this, "");
        EventBus.getDefault().post(new EventMessage(10099, ""));
        WebStorage.getInstance().deleteAllData();
        finish();
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so changes made in screens opened from here show up on
        // return. When logged out, the user info and cancellation rows are gone, the logout text
        // is invisible and every status line reads "请登录".
        boolean isLogin = LoginChecker.getInstance().isLogin(this);
        boolean isAvailable = PermissionHelper.isFingerprintAvailable(this, false);
        userInfoGroup.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        cancellationText.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        phoneText.setText(isLogin ? LoginChecker.getInstance().getPhoneNumber(this) : "请登录");
        gesturePwdText.setText(isLogin ? (LoginChecker.getInstance().isGesturePwdSet(this) ? "已设置" : "未设置") : "请登录");
        // When logged in, the fingerprint line has three states: "不可用" if the device check fails,
        // otherwise set or not set according to the stored preference.
        fingerPwdText.setText(isLogin ? (isAvailable ? (PrefsHelper.isFingerLogin(this) ? "已设置" : "未设置") : "不可用") : "请登录");
        loginPwdText.setText(isLogin ? "已设置" : "请登录");
        realNamed = LoginChecker.getInstance().isLogin(this) ? LoginChecker.getInstance().isRealNamed(this) : false;
        // The arrow is hidden for real-named users; for them openAuthSelect does nothing.
        realNameArrow.setVisibility(realNamed ? View.INVISIBLE : View.VISIBLE);
        logoutText.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        realNameText.setText(realNamed ? "已实名" : "未实名");
        // The auth row's click listener is attached again on each resume rather than in
        // setListeners.
        authRow.setOnClickListener(this::openAuthSelect);
    }

    private void openAuthSelect(View v) {
        // Opens auth selection, with showIcon false and onlyAuth "1", only for users who are not
        // yet real-named and who pass the login check.
        if (!realNamed && LoginChecker.getInstance().checkLogin(this, true)) {
            ARouter.getInstance().build("/user/authSelect").withBoolean("showIcon", false).withString("onlyAuth", "1").navigation();
        }
    }
}
