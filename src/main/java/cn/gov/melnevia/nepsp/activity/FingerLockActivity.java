/*
 * A lock screen for a logged-in user that shows their name and avatar and waits for a fingerprint.
 * Once permission is granted, a FingerManager is built around fingerCallback. A successful scan
 * stops that manager and passes control to fingerHelper.startVerify, whose outcome returns through
 * onFinish or showError. The fingerPaused flag links onPause and onResume, so the scanner is
 * stopped in the background and rebuilt on return. The screen also closes when a 10000 event
 * arrives on the EventBus, or when the user picks a login type other than 3.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;
import com.lorvivan.usermodule.util.ChangeLoginTypeDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FingerCallback;
import unnamed.FingerHelper;
import unnamed.FingerManager;
import unnamed.FingerResult;
import unnamed.FingerView;
import unnamed.PermissionHelper;
import unnamed.LoginChecker;
import unnamed.ApiException;
import unnamed.AppUtils;

@Route(path = "/ylz/fingerCheck")
public class FingerLockActivity extends BaseDefaultActivity implements FingerView, View.OnClickListener {

    public FingerHelper fingerHelper;
    public TextView nameText;
    public View changeTypeView;

    public FingerManager fingerManager;
    /**
     * Only onSucceed acts. Failures, errors, help messages and cancellations are ignored, and the
     * screen keeps waiting.
     */
    public FingerCallback fingerCallback = new FingerCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSucceed() {
            // The sensor session is ended before the helper's verification step starts.
            fingerManager.stop();
            fingerHelper.startVerify();
        }

        @Override
        public void onUnsupported() {
        }

        @Override
        public void onHelp(FingerResult content) {
        }

        @Override
        public void onError(FingerResult content) {
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void onCancel() {
        }
    };
    public ImageView avatarView;
    /**
     * Set only when onPause stops an existing manager. onResume reads it and clears it to decide
     * whether to build a new one.
     */
    private boolean fingerPaused;

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void showError(ApiException exception) {
        AppUtils.showToast(this, exception.getMessage());
    }

    @Override
    public int getActivityLayoutID() {
        // Besides returning the layout id, this call creates fingerHelper, which onSucceed depends
        // on.
        initFingerHelper();
        return R.layout.activity_finger_lock;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If there is no login checker or no stored user data, the name and avatar keep their
        // layout defaults.
        LoginChecker userService = LoginChecker.getInstance();
        if (userService == null) {
            return;
        }
        UserDataEntity userData = userService.getUserData(this);
        if (userData == null) {
            return;
        }
        String userName = LoginChecker.getInstance().getUserName(this, true);
        nameText.setText(userName);
        // The avatar is sized to the x80 dimension in both width and height. The same placeholder
        // covers both loading and a failed load.
        int w80 = (int) getResources().getDimension(R.dimen.x80);
        Glide.with(this).load(userData.getUserIcon())
                .placeholder(R.drawable.avatar_placehold)
                .override(w80, w80)
                .error(R.drawable.avatar_placehold)
                .into(avatarView);
    }

    @Override
    public void initView() {
        nameText = findViewById(R.id.tv_name);
        avatarView = findViewById(R.id.iv_avatar);
        changeTypeView = findViewById(R.id.view_change_type);
    }

    /**
     * Each call builds a new manager and replaces the field. That field is the one onPause later
     * stops.
     */
    public final void startFingerVerify() {
        // 创建指纹组件
        fingerManager = new FingerManager.Builder(this)
                .callback(fingerCallback) // 设置回调
                .build();
    }

    public void initFingerHelper() {
        fingerHelper = new FingerHelper(this, this);
    }

    @Override
    public void setListeners() {
        changeTypeView.setOnClickListener(this);

        // Verification starts here only if the permission check passes. Otherwise the finger hint
        // or bind buttons can retry it.
        if (PermissionHelper.checkPermission(this, true)) {
            startFingerVerify();
        }

        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.view_change_type:
                // Passes 3 as the current type. The chosen type is broadcast with code 100100, and
                // choosing 3 again keeps this screen open.
                ChangeLoginTypeDialog.showLoginTypeDialog(this, 3, new ChangeLoginTypeDialog.LoginTypeListener() {
                    @Override
                    public void onLoginTypeSelected(int type) {
                        EventBus.getDefault().post(new EventMessage(100100, type));
                        if (3 != type) {
                            finish();
                        }
                    }
                });
                break;

            case R.id.iv_hint_finger:
            case R.id.tv_bind:
                if (PermissionHelper.checkPermission(this, true)) {
                    startFingerVerify();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            default:
                break;
            // Another part of the app can close this screen by posting code 10000.
            case 10000:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager is rebuilt only if onPause had stopped one.
        if (fingerPaused) {
            fingerPaused = false;
            startFingerVerify();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // With no manager yet (permission never passed), fingerPaused stays false and onResume
        // does nothing.
        if (null != fingerManager) {
            fingerManager.stop();
            fingerPaused = true;
        }
    }

}
