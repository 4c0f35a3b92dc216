/*
 * Shows the result screen after an application and, when the user leaves by the system back key,
 * the title arrow or the finish button, sends them on to the target passed in the "routePath"
 * intent extra. Router paths are opened directly, but web links go through openEncryptedWebPage,
 * which first requests user info and then opens a signed entry URL in the in-app web view with the
 * link as redirectUrl. Each exit ends by finishing the activity and posting EventBus messages
 * 30000 and 60003; for web links that step waits until the request answers.
 */
package com.lorvivan.usermodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.MiLiUserInfoModel;

import java.net.URLEncoder;

import org.json.JSONObject;

import unnamed.ApiException;
import unnamed.ActivityLauncher;
import unnamed.ApiRequests;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LifecycleBinder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppUtils;
import unnamed.LoadingObserver;

@Route(path = "/user/authSuc")
public class AuthSucActivity extends BaseDefaultActivity implements View.OnClickListener {
    /**
     * Exit target read from the intent: either a web link or a router path; null or empty means
     * the screen only closes.
     */
    public String routePath;
    public boolean needAge;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_auth_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        routePath = getIntent().getStringExtra("routePath");
        needAge = getIntent().getBooleanExtra("needAge", false);

        // The callback only overrides onCancel and leaves it empty, so a cancel from this launch
        // has no effect here.
        ActivityLauncher.launch(this, 1, new ActivityLauncher.Callback() {
            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void initView() {
        setTitle("申请结果");
    }

    @Override
    public void setListeners() {
        ((ImageView) findViewById(R.id.business_ivTitleLeft)).setOnClickListener(v -> {
            // The title back arrow sends http(s) links to openEncryptedWebPage, like
            // finishAndNavigate, and other routes to the router.
            if (!TextUtils.isEmpty(routePath)) {
                // Any path containing "http" anywhere, which includes every "https" one, is
                // treated as a web link.
                if (routePath.contains("https") || routePath.contains("http")) {
                    openEncryptedWebPage();
                    return;
                }
                ARouter.getInstance().build(routePath).navigation();
            }
            finish();
            EventBus.getDefault().post(new EventMessage(30000, ""));
            EventBus.getDefault().post(new EventMessage(60003, ""));
        });
    }

    /**
     * Used by both the system back key and the finish button, with the same routing as the title
     * arrow.
     */
    public final void finishAndNavigate() {
        if (!TextUtils.isEmpty(routePath)) {
            if (routePath.contains("https") || routePath.contains("http")) {
                openEncryptedWebPage();
                return;
            } else {
                ARouter.getInstance().build(routePath).navigation();
            }
        }
        // For other routes, finish() and both events run at once. For a web link they run when
        // the user-info request answers.
        finishAndPostEvents();
    }

    private void finishAndPostEvents() {
        finish();
        EventBus.getDefault().post(new EventMessage(30000, ""));
        EventBus.getDefault().post(new EventMessage(60003, ""));
    }

    /**
     * The request is bound to the activity's lifetime, and both callbacks end by calling
     * finishAndPostEvents, so the screen closes whether or not the request succeeds.
     */
    public final void openEncryptedWebPage() {
        ApiRequests.getMiLiUserInfo(this)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<MiLiUserInfoModel>(this, false) {
                    @Override
                    public void _onError(ApiException e) {
                        // A failed user-info request shows a toast, opens nothing and closes the screen.
                        AppUtils.showToast(AuthSucActivity.this, e.getMessage());
                        finishAndPostEvents();
                    }

                    @Override
                    public void _onNext(MiLiUserInfoModel t) {
                        try {
                            // URLEncoder.encode(String) form-encodes with the platform default
                            // charset, so spaces become '+'. The encoded form goes in a local, so
                            // routePath keeps the raw value.
                            String redirectUrl = URLEncoder.encode(routePath);
                            String js =
                                    "https://partner.example/#/pages/encrypted-entry/index?data=" +
                                            URLEncoder.encode(new JSONObject(t.getData()).getString("token")) +
                                            "&appid=" + t.getAppid() +
                                            "&timestamp=" + t.getTimestamp() +
                                            "&sign=" + t.getSign() +
                                            "&redirectUrl=" + redirectUrl +
                                            "&env=app";
                            // The built URL goes to the web view route as its "url" string extra.
                            ARouter.getInstance().build("/web/webview").withString("url", js).navigation();
                        } catch (Exception e) {
                            // A payload that is not JSON or has no "token" throws before
                            // navigation, so no page opens, but the screen still closes below.
                            e.printStackTrace();
                        }
                        finishAndPostEvents();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        finishAndNavigate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_finish) {
            finishAndNavigate();
        }
    }
}
