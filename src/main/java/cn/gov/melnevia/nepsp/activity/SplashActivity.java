/*
 * Shows a start image with a countdown, then opens the main screen. The countdown observer drives
 * the flow: each tick updates the timer text. Completion, from the timer or from a tap on it,
 * fetches the start pages for the service stop flag and then navigates. navigateToMain is
 * synchronized and disposes the observer, so only its first call navigates; later calls see it
 * disposed and return. Depending on the stored privacy flag, the countdown starts at once or only
 * after the protocol dialog is agreed.
 */
package cn.gov.melnevia.nepsp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gov.melnevia.nepsp.model.http.entity.StartPageModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.R;

import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.observers.DisposableObserver;

import unnamed.ApiException;
import unnamed.ApiRequests2;
import unnamed.CountdownUtils;
import unnamed.DialogHelper;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.PrefsHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SessionHelper;
import unnamed.UmengPushHelper;

/**
 * 开屏页面
 *
 */
@Route(path = "/ylz/splash")
public class SplashActivity extends BaseDefaultActivity {

    public String jumpUrl;
    public ImageView splashImage;
    public TextView tv;
    public DisposableObserver<Integer> disposableObserver;

    @Override
    public int getActivityLayoutID() {
        return R.layout.nepsp_activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //判断启动图完整路径，是否有url
        String path = PrefsHelper.getStartPageUrl(this);
        // With no stored image address the layout's own image stays; a failing load falls back to
        // the default start image.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).error(R.mipmap.nepsp_start_page_def).placeholder(R.mipmap.nepsp_start_page_def).into(splashImage);
        }
        disposableObserver = new DisposableObserver<Integer>() {
            @Override
            public void onNext(@NonNull Integer aLong) {
                // Each value the countdown emits is shown as the remaining number.
                tv.setText(String.format(Locale.CHINA, "%d", aLong));
            }


            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
                // The start page request is subscribed just before navigation, bound to this
                // activity's lifetime.
                fetchStartPages();
                navigateToMain();
            }
        };

        if (PrefsHelper.isPrivacyAgreed(this)) {
            DialogHelper.showProtocolDialog(this, this::onSkipClick, this::onAgreePrivacy);
        } else {
            UmengPushHelper.init(this);
            // The push helper is initialised, then the countdown starts with 3 and the shared
            // observer, the same steps as after agreeing.
            CountdownUtils.start(this, 3, disposableObserver);
        }
    }

    /**
     * 拉取开机启动页
     */

    public final void fetchStartPages() {
        ApiRequests2.getStartPages(this, "").to(LifecycleBinder.bindUntilDestroy(this)).subscribe(new LoadingObserver<List<StartPageModel>>(this, false) {
            @Override
            public void _onError(ApiException e) {
                // Code -99 records the service as stopped and hands over to the session helper;
                // any success clears the flag again.
                if (e.getCode() == -99) {
                    PrefsHelper.setServiceStop(SplashActivity.this, true);
                    SessionHelper.handleServiceStop(SplashActivity.this);
                }
            }

            @Override
            public void _onNext(List<StartPageModel> startPageModels) {
                PrefsHelper.setServiceStop(SplashActivity.this, false);
            }
        });
    }

    @Override
    public void initView() {
        splashImage = findViewById(R.id.iv_image);
        tv = findViewById(R.id.tv_time);
        tv.setVisibility(View.VISIBLE);
        // A tap completes the observer by hand, skipping the remaining ticks.
        tv.setOnClickListener(v -> disposableObserver.onComplete());
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void setListeners() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed, so the splash can be left only through the countdown or the
                // dialog.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void onSkipClick(View v) {
        // Declining the dialog closes the screen without starting the countdown.
        finish();
    }

    private void onAgreePrivacy(View v) {
        PrefsHelper.setPrivacyAgreed(this);
        UmengPushHelper.init(this);
        CountdownUtils.start(this, 3, disposableObserver);
    }

    public final synchronized void navigateToMain() {
        if (!disposableObserver.isDisposed()) {
            jumpUrl = getIntent().getStringExtra("url");
            if (jumpUrl != null) {
                if (!TextUtils.isEmpty(jumpUrl)) { //有值的情况下停止定时
                    disposableObserver.dispose();
                }
            }
            disposableObserver.dispose();
            // A null or empty url extra is forwarded as an empty string.
            ARouter.getInstance().build("/ylz/main").withString("url", TextUtils.isEmpty(jumpUrl) ? "" : jumpUrl).navigation();
            finish();
        }
    }

}
