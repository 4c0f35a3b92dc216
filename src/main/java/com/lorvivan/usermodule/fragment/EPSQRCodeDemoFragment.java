/*
 * Shows a demo bar code and QR code built from a random nine-digit string, with the same refresh
 * controls as the real code screen. initData hides loading and draws the first code. A tap on the
 * refresh view restarts a java.util.Timer whose task fires at once and then every minute, posting
 * message 0 to DemoRefreshHandler, which draws a fresh random code on the handler's thread.
 * startRefresh briefly swaps the refresh label to a checked state, and a helper thread restores it
 * two seconds later. Tapping either code opens it alone in a single-image page, using the string
 * stored in that view's tag.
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

import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.usermodule.R;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BarCodeUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class EPSQRCodeDemoFragment extends BaseDefaultFragment implements View.OnClickListener {

    // 每分钟刷新一次
    private static final int REFRESH_TIME = 1 * 60 * 1000;

    public TextView refreshTextView;

    public ImageView barCodeView;

    public ImageView qrCodeView;

    public View refreshView;

    /**
     * Holds only the first code from initData; later refreshes draw new codes without updating
     * this field.
     */
    public String demoCode;

    public EPSQRCodeDemoFragment.DemoRefreshHandler refreshHandler;

    public Timer refreshTimer;

    /**
     * Read by DemoRefreshTask; while it is true, ticks post nothing.
     */
    public boolean isPaused;

    public TextView refreshTipView;

    public TextView userNameView;

    public TextView userIdView;

    /**
     * These static accessors let the nested handler and task reach the instance's pause flag,
     * handler and drawing method.
     */
    public static boolean isPaused(EPSQRCodeDemoFragment instance) {
        return instance.isPaused;
    }

    public static EPSQRCodeDemoFragment.DemoRefreshHandler getRefreshHandler(EPSQRCodeDemoFragment instance) {
        return instance.refreshHandler;
    }

    public static void updateCodeFromHandler(EPSQRCodeDemoFragment instance, String code) {
        instance.showCode(code);
    }

    @Override
    public void initView(View view) {
        // Binds views only. bindListeners later attaches click listeners and needs every view here
        // assigned.
        userNameView = view.findViewById(R.id.tv_user_name);
        userIdView = view.findViewById(R.id.tv_user_id);
        barCodeView = view.findViewById(R.id.user_bar_code);
        qrCodeView = view.findViewById(R.id.user_qr_code);
        refreshView = view.findViewById(R.id.ll_refresh);
        refreshTipView = view.findViewById(R.id.refresh_txt_tip);
        refreshTextView = view.findViewById(R.id.refresh_txt);

    }

    /**
     * Stores the code in both image tags so onClick can pass it to the single-image page. The bar
     * code is drawn at x280 by x65 and the QR code at x155 square with the logo bitmap; dimension
     * values are cast to int, so 155.6 px becomes 155.
     */
    public final void showCode(String code) {
        barCodeView.setTag(code);
        qrCodeView.setTag(code);
        barCodeView.setImageBitmap(BarCodeUtils.createBarCode(code, (int)getResources()
            .getDimension(R.dimen.x280), (int)getResources()
            .getDimension(R.dimen.x65)));
        int size = (int)getResources().getDimension(R.dimen.x160);
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qr_code_logo);
        BarCodeUtils.createQrCode(code, size, size, logoBitmap);
        qrCodeView.setImageBitmap(BarCodeUtils.createQrCode(code, (int)getResources()
                .getDimension(R.dimen.x155),
            (int)getResources().getDimension(R.dimen.x155), logoBitmap));
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_eps_card_demo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hideLoading();
        demoCode = generateRandomCode(9);
        showCode(demoCode);
    }

    /**
     * Changes only the label; the code itself is regenerated by the timer, whose first tick runs
     * immediately.
     */
    public final void startRefresh() {
        refreshTipView.setVisibility(View.GONE);
        refreshTextView.setText("已刷新");
        refreshTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.user_ic_check, 0, 0, 0);
        refreshTextView.setCompoundDrawablePadding(8);
        // The two-second wait runs on a separate thread so the UI thread is not blocked, and the
        // reset is posted back with runOnUiThread.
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
            // Skipped when the fragment is no longer attached after the wait, because getActivity
            // then returns null.
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::resetRefreshView);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends length digits, each picked uniformly from 0 to 9. For example, length 9 can give
     * 402917385, and leading zeros are kept because the result is text.
     */
    public String generateRandomCode(int length) {
        StringBuffer buffer = new StringBuffer();
        String digits = "0123456789";
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            buffer.append(digits.charAt(random.nextInt(digits.length())));
        }
        return buffer.toString();
    }

    /**
     * The handler is created on the calling thread, the UI thread when called from onClick, so its
     * messages run there. Any earlier timer is cancelled so only one schedules ticks. Delay 0
     * makes the first tick run at once, then every 60000 ms.
     */
    public final void startTimer() {
        EPSQRCodeDemoFragment.this.refreshHandler = new EPSQRCodeDemoFragment.DemoRefreshHandler(this);
        if (EPSQRCodeDemoFragment.this.refreshTimer != null) {
            EPSQRCodeDemoFragment.this.refreshTimer.cancel();
            EPSQRCodeDemoFragment.this.refreshTimer = null;
        }
        EPSQRCodeDemoFragment.this.refreshTimer = new Timer();
        EPSQRCodeDemoFragment.this.refreshTimer.schedule(new EPSQRCodeDemoFragment.DemoRefreshTask(this), 0,
            REFRESH_TIME);
    }

    /**
     * Cancels the timer and drops any queued message 0 so no code is redrawn after stopping.
     * Either part is skipped while it is null.
     */
    public final void stopTimer() {
        if (EPSQRCodeDemoFragment.this.refreshTimer != null) {
            EPSQRCodeDemoFragment.this.refreshTimer.cancel();
            EPSQRCodeDemoFragment.this.refreshTimer = null;
        }
        if (EPSQRCodeDemoFragment.this.refreshHandler != null) {
            EPSQRCodeDemoFragment.this.refreshHandler.removeMessages(0);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops ticks before the view goes away so no tick redraws codes into released views.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void bindListeners() {
        refreshView.setOnClickListener(this);
        qrCodeView.setOnClickListener(this);
        barCodeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_refresh) {
            // stopTimer runs first so queued messages on the old handler are removed before
            // startTimer replaces it.
            stopTimer();
            startTimer();
            startRefresh();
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

    /**
     * Static, with a weak reference, so a queued message does not keep the fragment reachable.
     * Message 0 draws a new nine-digit code.
     */
    public static final class DemoRefreshHandler extends Handler {

        public final WeakReference<EPSQRCodeDemoFragment> handlerRef;

        public DemoRefreshHandler(EPSQRCodeDemoFragment owner) {
            handlerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            EPSQRCodeDemoFragment instance = handlerRef.get();
            if (msg.what == 0) {
                EPSQRCodeDemoFragment.updateCodeFromHandler(instance, instance.generateRandomCode(9));
            }
        }
    }

    /**
     * Runs on the Timer's background thread and only posts to the handler, leaving the drawing to
     * the handler's thread. It cancels itself once the referenced fragment is collected or the
     * fragment is hidden, after which the Timer no longer runs it.
     */
    public class DemoRefreshTask extends TimerTask {

        public final WeakReference<EPSQRCodeDemoFragment> taskRef;

        public DemoRefreshTask(EPSQRCodeDemoFragment owner) {
            taskRef = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            EPSQRCodeDemoFragment owner = taskRef.get();
            if (owner == null || isHidden()) {
                this.cancel();
                return;
            }
            if (!EPSQRCodeDemoFragment.isPaused(EPSQRCodeDemoFragment.this)) {
                EPSQRCodeDemoFragment.getRefreshHandler(owner).sendEmptyMessage(0);
            }
        }
    }
}
