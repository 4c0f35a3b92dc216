/*
 * Screen for drawing a gesture pattern, either to set a new one or to verify an existing one,
 * chosen by the "isVerifyGesture" extra. A pattern of at least four cells becomes a digit string
 * that goes to LockPresenter, which reports back through the LockView callbacks. onSetSuccess and
 * onResetSuccess close the page; onVerifyError and onLockError go through showResult, which
 * re-enables the view and shows the server message. The activity registers with EventBus in
 * setListeners, unregisters in onDestroy, and closes when an EventMessage with code 10000 arrives.
 * It also shows the logged-in user's name and avatar and offers a switch to another login type.
 */
package cn.gov.melnevia.nepsp.activity.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.base.widget.LockPatternView;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;
import com.lorvivan.usermodule.util.ChangeLoginTypeDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LockPresenter;
import unnamed.LockView;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;
import unnamed.RegexUtils;

@Route(path = "/ylz/gestureLock")
public class LockActivity extends BaseDefaultActivity implements View.OnClickListener, LockPatternView.OnPatternListener, LockView {
    public TextView hintText;
    public TextView cancelButton;
    public TextView nameText;
    public LockPatternView patternView;
    public LockPresenter presenter;
    public ImageView avatarView;
    public TextView forgetButton;
    public TextView errorText;
    public ImageView backButton;
    public TextView changeLoginTypeText;
    /**
     * True when the screen checks an existing gesture instead of submitting a new one; read from
     * the launching Intent in initData, with false as the default.
     */
    public boolean verifyMode;
    /**
     * Sent with each verification request; also read from the Intent, with false as the default.
     */
    public boolean clearGestures;
    /**
     * Server error codes compared with ApiException.getCode in showResult and in both error
     * callbacks, to choose between inline text, dialogs and toasts.
     */
    public final int codeRetryFailed = 600018;
    public final int codeGestureReset = 710006;
    public final int codeGestureError = 710007;

    @Override
    public int getActivityLayoutID() {
        // The presenter is built whenever the layout id is requested, not in a separate setup
        // step.
        createPresenter();
        return R.layout.activity_lock;
    }

    public void createPresenter() {
        presenter = new LockPresenter(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hintText.setText(R.string.lock_gesture_hint);
        verifyMode = getIntent().getBooleanExtra("isVerifyGesture", false);
        clearGestures = getIntent().getBooleanExtra("clearGesturesPwd", false);
        // In verify mode the switch-login-type text is invisible but still takes up its space.
        changeLoginTypeText.setVisibility(verifyMode ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void initView() {
        patternView = findViewById(R.id.patternLockView);
        // 是否隐藏手势轨迹
        if (PrefsHelper.isGestureHideLine(this)) {
            patternView.hidePath();
        }
        hintText = findViewById(R.id.tv_hint);
        errorText = findViewById(R.id.tv_error);
        forgetButton = findViewById(R.id.tv_forget);
        cancelButton = findViewById(R.id.btn_cancel);
        nameText = findViewById(R.id.tv_name);
        avatarView = findViewById(R.id.iv_avatar);
        backButton = findViewById(R.id.iv_back);
        changeLoginTypeText = findViewById(R.id.tv_change_login_type);
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Name and avatar are filled only when a user is stored. Glide loads the icon resized to
        // the x80 dimension in pixels and shows the default header image while loading and on
        // failure.
        if (LoginChecker.getInstance().getUser(this) != null) {
            String name = LoginChecker.getInstance().getUserName(this, true);
            nameText.setText(name);
            UserDataEntity userDataEntity = LoginChecker.getInstance().getUserEntity(this);
            int iconSize = (int) this.getResources().getDimension(R.dimen.x80);
            Glide.with(this)
                    .load(userDataEntity.getUserIcon())
                    .placeholder(R.mipmap.user_default_header)
                    .override(iconSize, iconSize)
                    .error(R.mipmap.user_default_header)
                    .into(avatarView);
        }
    }

    private void finishAfterLock(View view) {
        finish();
    }

    private void finishAfterReset(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel || id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_change_login_type || id == R.id.tv_forget) {
            // The forget link and the change-login-type text open the same dialog, passing 2; the
            // chosen type comes back through onLoginTypeSelected.
            ChangeLoginTypeDialog.showLoginTypeDialog(this, 2, type -> {
                onLoginTypeSelected(type);
            });
        }
    }

    private void onLoginTypeSelected(int type) {
        // The chosen type is always broadcast with code 100100; the screen closes for any choice
        // except 2, the value this screen passed to the dialog.
        EventBus.getDefault().post(new EventMessage(100100, type));
        if (2 != type) {
            finish();
        }
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        // A pattern of fewer than four cells is rejected here and no request is sent. The pattern
        // is marked wrong and input is blocked, then resetPattern clears it and re-enables input
        // 1000 ms later.
        if (pattern.size() < 4) {
            errorText.setText(R.string.locksetup_activity_recording_incorrect_too_short);
            errorText.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
            patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            patternView.disableInput();
            patternView.postDelayed(this::resetPattern, 1000);
        } else {
            StringBuilder pwdBuilder = new StringBuilder();
            for (int i = 0; i < pattern.size(); i++) {
                LockPatternView.Cell tmp = pattern.get(i);
                // Each cell becomes one digit, its column plus its row times three. Cells (row 0,
                // col 0), (row 1, col 1) and (row 2, col 2) give "048".
                int digit = tmp.getColumn() + tmp.getRow() * 3;
                pwdBuilder.append(digit);
            }
            // The view stays disabled while the request is pending; showResult, onSetSuccess and
            // onResetSuccess enable it again.
            patternView.setEnabled(false);
            if (verifyMode) {
                presenter.verifyGesture(pwdBuilder.toString(), clearGestures);
            } else {
                presenter.submitGesture(pwdBuilder.toString());
            }
        }
    }

    private void resetPattern() {
        patternView.clearPattern();
        patternView.enableInput();
    }

    @Override
    public void setListeners() {
        forgetButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        patternView.setOnPatternListener(this);
        backButton.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResetSuccess() {
        patternView.setEnabled(true);
        // The code 10000 also reaches onMessageEvent in every LockActivity still registered, which
        // finishes on that code, so stacked lock screens close together.
        EventBus.getDefault().post(new EventMessage(10000, null));
        finish();
    }

    @Override
    public void onSetSuccess() {
        patternView.setEnabled(true);
        // RESULT_OK tells the caller that a new gesture was set.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

    }

    @Override
    public void onPatternStart() {
        // 清除上一次的显示
        errorText.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPatternCleared() {
        // 清除上一次的显示
        errorText.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifyError(ApiException apiException) {
        showResult(apiException);
        // For the retry code, a numeric message is shown through the error_gesture_times string,
        // replacing the raw text that showResult set. When the number is 1 a warning dialog also
        // appears, so a message of "1" gives both the formatted hint and the dialog.
        if (apiException.getCode() == codeRetryFailed && RegexUtils.isNumeric(apiException.getMessage())) {
            int times = Integer.parseInt(apiException.getMessage());
            String hint = getString(R.string.error_gesture_times, apiException.getMessage());
            errorText.setText(hint);
            if (times == 1) {
                DialogHelper.showMessageDialog(this, "您已尝试失败4次，失败5次将重置您的手势密码，请谨慎操作");
            }
        }
        if (apiException.getCode() == codeGestureReset) {
            // On the reset code, the stored login type is set to "0" and an EventMessage with code
            // 50001 is posted. The page closes only when the dialog's button is pressed.
            LoginChecker.getInstance().setLoginType(this, "0");
            EventBus.getDefault().post(new EventMessage(50001, null));
            DialogHelper.showMessageDialogWithListener(this, "您的手势密码已重置，请使用其他登录方式登录", view -> {
                finishAfterReset(view);
            });
        }
    }

    @Override
    public void onLockError(ApiException apiException) {
        // The retry code is handled as in onVerifyError, with lock wording. The reset code here
        // only shows a dialog that closes the page; it neither changes the login type nor posts an
        // event.
        showResult(apiException);
        if (apiException.getCode() == codeRetryFailed && RegexUtils.isNumeric(apiException.getMessage())) {
            int times = Integer.parseInt(apiException.getMessage());
            String hint = getString(R.string.error_gesture_times, apiException.getMessage());
            errorText.setText(hint);
            if (times == 1) {
                DialogHelper.showMessageDialog(this, "您已尝试失败4次，失败5次将锁定您的手势密码，请谨慎操作");
            }
        }
        if (apiException.getCode() == codeGestureReset) {
            DialogHelper.showMessageDialogWithListener(this, "您的手势密码已锁定，请您稍后再试", view -> {
                finishAfterLock(view);
            });
        }
    }

    public final void showResult(ApiException apiException) {
        // Always clears and re-enables the pattern first, so the user can draw again. The three
        // known codes show the message in errorText in place of the hint; any other code is shown
        // as a toast and the default hint comes back.
        patternView.setEnabled(true);
        patternView.clearPattern();
        patternView.enableInput();
        if (apiException.getCode() == codeRetryFailed
                || apiException.getCode() == codeGestureReset
                || apiException.getCode() == codeGestureError) {
            errorText.setText(apiException.getMessage());
            errorText.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.GONE);
        } else {
            AppUtils.showToast(this, apiException.getMessage());
            // 清除上一次的显示
            errorText.setVisibility(View.GONE);
            hintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter when one exists, then unregisters from EventBus, matching the
        // register call in setListeners, so the bus no longer holds this finished activity.
        if (presenter != null) {
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        switch (message.getCode()) {
            case 10000:
                finish();
                break;
        }
    }
}
