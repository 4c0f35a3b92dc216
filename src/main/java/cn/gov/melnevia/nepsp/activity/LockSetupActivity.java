/*
 * A two-pass setup screen for a pattern lock. The user draws a pattern, then draws it again, and a
 * matching second drawing is sent as a string to presenter.savePattern. step drives the screen
 * through updateStep: 1 clears for a first drawing, 2 asks for confirmation, and 4 shows a
 * mismatch. firstPattern holds the first drawing between passes. The presenter reports back
 * through showSaveError or onSetSuccess, which sets the login type to "1", posts event 50000 and
 * closes.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.base.widget.LockPatternView;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.LockSetupView;
import unnamed.LoginChecker;
import unnamed.LockPresenter;
import unnamed.ApiException;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.PrefsHelper;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/ylz/gestureSetup")
public class LockSetupActivity extends BaseDefaultActivity implements LockPatternView.OnPatternListener, View.OnClickListener, LockSetupView {

    public LockPatternView patternView;
    public TextView tipText;
    public TextView errorText;
    public Button resetButton;

    /**
     * null means the first pass is still pending. Set after a valid first drawing and cleared by
     * step 1.
     */
    public List<LockPatternView.Cell> firstPattern;
    /**
     * Only 1, 2 and 4 are assigned; updateStep ignores any other value.
     */
    public int step;
    public TextView userNameText;
    public LockPresenter presenter;
    /**
     * Set by the confirmation comparison. Step 4 shows its mismatch display only when this is
     * false.
     */
    public boolean patternMatched = false;

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.activity_gesture_setup;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getResources().getString(R.string.set_pwd_label));
        // A non-empty "title" extra replaces the default title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        String userName = LoginChecker.getInstance().getUserName(this, true);

        // Without a user name the label is INVISIBLE, so it still keeps its space in the layout.
        if (userName != null) {
            userNameText.setVisibility(View.VISIBLE);
            userNameText.setText(userName);
        } else
            userNameText.setVisibility(View.INVISIBLE);

        step = 1;
        updateStep();
    }

    @Override
    public void initView() {
        patternView = findViewById(R.id.lpv_pattern);
        // A stored preference can hide the drawn path line.
        if (PrefsHelper.isGestureHideLine(this)) {
            patternView.hidePathLine();
        }
        tipText = findViewById(R.id.tv_tip);
        errorText = findViewById(R.id.tv_error);
        resetButton = findViewById(R.id.btn_reset);
        userNameText = findViewById(R.id.tv_gesture_user_name);
    }

    @Override
    public void setListeners() {
        patternView.setOnPatternListener(this);
        errorText.setVisibility(View.GONE);
        resetButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void initPresenter() {
        presenter = new LockPresenter(this, this);
    }

    @Override
    public void showSaveError(ApiException exception) {
        AppUtils.showToast(this, exception.getMessage());

        resetButton.setVisibility(View.VISIBLE);
        tipText.setText(R.string.locksetup_activity_recording_pattern_users_next_step);
        patternView.clearPattern();
        patternView.enableInput();
    }

    @Override
    public void onSetSuccess() {
        AppUtils.showToast(this, getString(R.string.set_pwd_suc));
        LoginChecker.getInstance().setLoginType(this, "1");
        tipText.setText(R.string.set_pwd_suc);
        patternView.disableInput();
        EventBus.getDefault().post(new EventMessage(50000, null));
        finish();
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {

        // Drawings under 4 cells are rejected on either pass without changing step or
        // firstPattern. Input is locked for 1 s, then the pattern is cleared.
        if (pattern.size() < 4) {
            errorText.setText(R.string.locksetup_activity_recording_incorrect_too_short);
            errorText.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            patternView.disableInput();
            patternView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    patternView.enableInput();
                    patternView.clearPattern();
                }
            }, 1000L);
            return;
        }

        if (firstPattern == null) {
            // record the pattern for first time
            firstPattern = new ArrayList<>(pattern);
            step = 2;
            updateStep();
        } else {
            // if current pattern does not match, we should restart
            if (firstPattern.equals(pattern)) {
                patternMatched = true;
                presenter.savePattern(LockPatternView.patternToString(pattern));
            } else {
                patternMatched = false;
                // firstPattern stays set after a mismatch, so the next drawing is again compared
                // to it. Only reset returns to step 1.
                step = 4;
                updateStep();
            }
        }
    }

    public final void updateStep() {
        switch (step) {
            // first time entering pattern
            case 1:
                resetButton.setVisibility(View.INVISIBLE);
                tipText.setText(R.string.locksetup_activity_registering_pattern_start);
                firstPattern = null;
                patternMatched = false;
                patternView.clearPattern();
                patternView.enableInput();
                break;
            case 2:
                resetButton.setVisibility(View.VISIBLE);
                tipText.setText(R.string.locksetup_activity_recording_pattern_users_next_step);
                patternView.clearPattern();
                patternView.enableInput();
                break;
            case 4:
                if (!patternMatched) {
                    patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                    patternView.disableInput();
                    // After 1 s the wrong pattern is cleared and input is reopened for another
                    // confirmation attempt.
                    patternView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            patternView.enableInput();
                            patternView.clearPattern();
                        }
                    }, 1000L);
                    errorText.setText(R.string.mismatch_gesture_reenter);
                    errorText.setVisibility(View.VISIBLE);
                    tipText.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onPatternStart() {
        errorText.setVisibility(View.GONE);
        tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPatternCleared() {

    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;

            case R.id.btn_reset:
                // Reset discards the first drawing by going back to step 1.
                patternView.clearPattern();
                errorText.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                step = 1;
                updateStep();
                break;
            case R.id.business_btnTitleRight:
                // Closes without saving any pattern.
                finish();
                break;
        }
    }
}
