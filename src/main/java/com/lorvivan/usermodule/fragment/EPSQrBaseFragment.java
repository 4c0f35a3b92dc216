/*
 * Base for the electronic-credential QR screens: it fetches a code through EPSQrPresenter, draws
 * it as a bar code and a QR code, and keeps it fresh. onAuthModelLoaded passes the auth code of a
 * model in state "1" to the presenter, and showAuthLoading asks for the first code; the presenter
 * answers through showQrCode or onRequestError. A tap on the refresh view starts a Timer whose
 * task posts message 0 each minute to BaseRefreshHandler, which requests a new code, while
 * isPaused suppresses the posting. The fragment listens on EventBus between bindListeners and
 * onDestroy.
 */
package com.lorvivan.usermodule.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;
import com.lorvivan.usermodule.model.http.entity.EPSQrModel;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.BarCodeUtils;
import unnamed.BrightnessUtils;
import unnamed.EPSQrPresenter;
import unnamed.EPSQrView;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoginChecker;

/**
 * 电子凭证二维码
 */
public abstract class EPSQrBaseFragment extends BaseDefaultFragment implements EPSQrView, View.OnClickListener {

    // 每分钟刷新一次
    private static final int REFRESH_TIME = 1 * 60 * 1000;

    /**
     * Created once by initPresenter. The refresh handler dereferences it, so it must be set before
     * the timer starts.
     */
    public EPSQrPresenter presenter;

    public EPSAuthCodeModel authModel;

    public TextView refreshTextView;

    public ImageView barCodeView;

    public ImageView qrCodeView;

    public View refreshView;

    /**
     * Created anew by each startRefresh before the timer is scheduled, so a tick always finds a
     * handler.
     */
    public EPSQrBaseFragment.BaseRefreshHandler refreshHandler;

    public Timer refreshTimer;

    /**
     * Also set by onDestroy; BaseRefreshTask reads it from the Timer thread.
     */
    public boolean isPaused;

    public TextView refreshTipView;

    public TextView userNameView;

    public TextView userIdView;

    /**
     * Holds the screen brightness read in initData; onPause writes this value back.
     */
    public int statusBarHeight;

    public static boolean isPaused(EPSQrBaseFragment instance) {
        return instance.isPaused;
    }

    public static EPSQrBaseFragment.BaseRefreshHandler getRefreshHandler(EPSQrBaseFragment instance) {
        return instance.refreshHandler;
    }

    /**
     * Creates the presenter only once, so subclasses that call this from getLayoutId keep a single
     * instance.
     */
    public void initPresenter() {
        if (presenter == null) {
            presenter = new EPSQrPresenter(getActivity(), this);
        }
    }

    @Override
    public void initView(View view) {
        // Binds only the shared code and refresh views; subclasses call super first and then bind
        // their own.
        userNameView = view.findViewById(R.id.tv_user_name);
        userIdView = view.findViewById(R.id.tv_user_id);
        barCodeView = view.findViewById(R.id.user_bar_code);
        qrCodeView = view.findViewById(R.id.user_qr_code);
        refreshView = view.findViewById(R.id.ll_refresh);
        refreshTipView = view.findViewById(R.id.refresh_txt_tip);
        refreshTextView = view.findViewById(R.id.refresh_txt);

    }

    /**
     * Cancels any running timer so only one schedules ticks, then schedules BaseRefreshTask with
     * no delay, so a code is requested at once and then every 60000 ms. The handler is built on
     * the calling thread, the UI thread from onClick, so loadQrCode(true) runs there.
     */
    public final void startRefresh() {
        refreshHandler =
            new EPSQrBaseFragment.BaseRefreshHandler(this);
        if (EPSQrBaseFragment.this.refreshTimer != null) {
            EPSQrBaseFragment.this.refreshTimer.cancel();
            EPSQrBaseFragment.this.refreshTimer = null;
        }
        EPSQrBaseFragment.this.refreshTimer = new Timer();
        EPSQrBaseFragment.this.refreshTimer.schedule(new EPSQrBaseFragment.BaseRefreshTask(this), 0,
            REFRESH_TIME);
    }

    public final void showRefreshed() {
        refreshTipView.setVisibility(View.GONE);
        refreshTextView.setText("已刷新");
        refreshTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.user_ic_check, 0, 0, 0);
        refreshTextView.setCompoundDrawablePadding(8);
        // The restore waits 2000 ms on a separate thread and is then posted back with
        // runOnUiThread, so the checked label stays visible for about two seconds.
        new Thread(this::refreshAfterDelay).start();
    }

    private void resetRefreshView() {
        refreshTipView.setVisibility(View.VISIBLE);
        refreshTextView.setText("刷新");
        refreshTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    private void refreshAfterDelay() {
        try {
            Thread.sleep(2000);
            // Skipped when the fragment is detached by the time the wait ends.
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::resetRefreshView);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the timer and clears queued tick messages. Either part is skipped while it is null,
     * so calling this with nothing started has no effect.
     */
    public final void stopTimer() {
        if (EPSQrBaseFragment.this.refreshTimer != null) {
            EPSQrBaseFragment.this.refreshTimer.cancel();
            EPSQrBaseFragment.this.refreshTimer = null;
        }
        if (EPSQrBaseFragment.this.refreshHandler != null) {
            EPSQrBaseFragment.this.refreshHandler.removeMessages(0);
        }
    }

    @Override
    public void showAuthLoading() {
        super.showAuthLoading();
        presenter.loadQrCode(false);
    }

    @Override
    public void showQrCode(EPSQrModel qrModel) {
        hideLoading();
        barCodeView.setTag(qrModel.getEcQrCode());
        qrCodeView.setTag(qrModel.getEcQrCode());
        barCodeView.setImageBitmap(BarCodeUtils.createBarCode(qrModel.getEcQrCode(), (int)getResources()
            .getDimension(R.dimen.x280), (int)getResources()
            .getDimension(R.dimen.x65)));
        int size = (int)getResources().getDimension(R.dimen.x160);
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qr_code_logo);
        BarCodeUtils.createQrCode(qrModel.getEcQrCode(), size, size, logoBitmap);
        userNameView.setText("姓    名：" + qrModel.getUserName());
        userIdView.setText("身份证：" + AppUtils.maskIdCard(qrModel.getIdNo()));
        qrCodeView.setImageBitmap(BarCodeUtils.createQrCode(qrModel.getEcQrCode(), (int)getResources()
                .getDimension(R.dimen.x155),
            (int)getResources().getDimension(R.dimen.x155), logoBitmap));
    }

    @Override
    public void onRequestError(ApiException ex, boolean showDialog) {
        // With showDialog, loading is hidden and the message is toasted, so the current codes stay
        // on screen; otherwise the message goes to the base error display.
        if (showDialog) {
            hideLoading();
            AppUtils.showToast(getActivity(), ex.getErrorMessage());
        } else {
            showError(ex.getErrorMessage());
        }
    }

    @Override
    public int getLayoutId() {
        // Creates the presenter as the layout is requested, so it exists before any load call.
        // Subclasses override this to pick their own layout but still call initPresenter.
        initPresenter();
        return R.layout.user_layout_family_qr_code;
    }

    @Override
    public void bindListeners() {
        refreshView.setOnClickListener(this);
        qrCodeView.setOnClickListener(this);
        barCodeView.setOnClickListener(this);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_refresh) {
            stopTimer();
            startRefresh();
            showRefreshed();
        }
        if (v.getId() == R.id.user_bar_code) {
            String code = (String)barCodeView.getTag();
            ARouter.getInstance()
                .build("/user/singleImage")
                .withString("code", code)
                .withBoolean("isQRCode", false)
                .navigation(getActivity());
        }
        if (v.getId() == R.id.user_qr_code) {
            String code = (String)qrCodeView.getTag();
            ARouter.getInstance()
                .build("/user/singleImage")
                .withString("code", code)
                .withBoolean("isQRCode", true)
                .navigation(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters, stops the timer and sets isPaused, so a task already running on the Timer
        // thread posts nothing more.
        EventBus.getDefault().unregister(this);
        stopTimer();
        isPaused = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {

        // 收到事件 10099 时停止定时刷新
        if (event.getCode() == 10099) {
            stopTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the brightness captured in initData. Ticks stop posting while isPaused is true,
        // but the timer keeps running; onResume sets isPaused back to false.
        BrightnessUtils.setScreenBrightness(getActivity(), statusBarHeight);
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the next tick post again; a tick skipped while paused is not replayed.
        isPaused = false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saves the current brightness for onPause. Without stored user data, the name and id
        // fields keep their layout text until showQrCode fills them.
        statusBarHeight = BrightnessUtils.getScreenBrightness(getContext());
        UserDataEntity dataEntity =  LoginChecker.getInstance().getUserData(getActivity());
        if(dataEntity != null ){
            userNameView.setText("姓    名：" + AppUtils.maskSurname(dataEntity.getPsnName()));
            userIdView.setText("身份证：" + AppUtils.maskIdCard(dataEntity.getIdCard()));
        }
    }


    /**
     * Static, with a weak reference, so queued messages do not hold the fragment. Message 0 asks
     * the presenter for a new code with true.
     */
    public static final class BaseRefreshHandler extends Handler {

        public final WeakReference<EPSQrBaseFragment> handlerRef;

        public BaseRefreshHandler(EPSQrBaseFragment instance) {
            handlerRef = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg) {
            EPSQrBaseFragment instance = handlerRef.get();
            if (msg.what == 0) {
                instance.presenter.loadQrCode(true);
            }
        }
    }

    /**
     * The model and its state must be non-null, because getAuthState is dereferenced. Only state
     * "1" with a presenter present starts loading; any other state, or no presenter yet, just
     * hides the loading view.
     */
    public void onAuthModelLoaded( EPSAuthCodeModel authModel){
        this.authModel =  authModel;
        if (presenter != null && authModel.getAuthState().equals("1")) {
            presenter.setAuthCode(authModel.getAuthCode());
            showAuthLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Runs on the Timer thread. It cancels itself when the fragment is collected or hidden;
     * otherwise it posts message 0 unless paused, leaving the request to the handler's thread.
     */
    public class BaseRefreshTask extends TimerTask {

        public final WeakReference<EPSQrBaseFragment> taskRef;

        public BaseRefreshTask(EPSQrBaseFragment owner) {
            taskRef = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            EPSQrBaseFragment owner = taskRef.get();
            if (owner == null || isHidden()) {
                this.cancel();
                return;
            }
            if (!EPSQrBaseFragment.isPaused(EPSQrBaseFragment.this)) {
                EPSQrBaseFragment.getRefreshHandler(owner).sendEmptyMessage(0);
            }
        }
    }
}
