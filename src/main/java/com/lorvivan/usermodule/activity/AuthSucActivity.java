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
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.LifecycleBinder;
import unnamed.RouterHelper;
import unnamed.AppUtils;
import unnamed.LoadingObserver;

/**
 * Result screen after an application. Every way out finishes the activity and then posts events
 * 30000 and 60003, in that order.
 */
@Route(path = "/user/authSuc")
public class AuthSucActivity extends BaseDefaultActivity implements View.OnClickListener {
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
            // The title back arrow always hands routePath to the router, even when it is an
            // http(s) link. finishAndNavigate sends such links to openEncryptedWebPage instead.
            if (!TextUtils.isEmpty(routePath)) {
                RouterHelper.getInstance().build(routePath).navigation();
            }
            finish();
            EventBusHelper.getInstance().post(new EventMessage(30000, ""));
            EventBusHelper.getInstance().post(new EventMessage(60003, ""));
        });
    }

    public final void finishAndNavigate() {
        if (!TextUtils.isEmpty(routePath)) {
            // contains("http") also matches "https". Any routePath with "http" anywhere in it, not
            // only as a prefix, goes to the web page.
            if (routePath.contains("https") || routePath.contains("http")) {
                openEncryptedWebPage();
            } else {
                RouterHelper.getInstance().build(routePath).navigation();
            }
        }
        // finish() and both events run at once. The web page opens later, when the user-info
        // request answers.
        finish();
        EventBusHelper.getInstance().post(new EventMessage(30000, ""));
        EventBusHelper.getInstance().post(new EventMessage(60003, ""));
    }

    public final void openEncryptedWebPage() {
        ApiRequests.getMiLiUserInfo(this)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<MiLiUserInfoModel>(this, false) {
                    @Override
                    public void _onError(ApiException e) {
                        // A failed user-info request only shows a toast and opens nothing.
                        AppUtils.showToast(AuthSucActivity.this, e.getMessage());
                    }

                    @Override
                    public void _onNext(MiLiUserInfoModel t) {
                        // getData() must be JSON with a "token" field. If parsing fails, the
                        // exception is only logged and no page opens.
                        try {
                            // URLEncoder.encode(String) form-encodes with the platform default
                            // charset, so spaces become '+'. The encoded value replaces routePath
                            // itself.
                            routePath = URLEncoder.encode(routePath);
                            String js =
                                    "https://partner.example/#/pages/encrypted-entry/index?data=" +
                                            URLEncoder.encode(new JSONObject(t.getData()).getString("token")) +
                                            "&appid=" + t.getAppid() +
                                            "&timestamp=" + t.getTimestamp() +
                                            "&sign=" + t.getSign() +
                                            "&redirectUrl=" + routePath +
                                            "&env=app";
                            RouterHelper.getInstance().build("/web/webview").withString("url", js).navigation();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
