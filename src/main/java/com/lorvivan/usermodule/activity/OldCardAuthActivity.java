/*
 * Authorises a card for this platform in two steps: initData fetches the authorisation text, and
 * the button runs authorize() either directly or after a face check when the isNeedFace extra is
 * true. Both server calls send the body built by params() from the psnName and certNo extras, so
 * those fields must be read before either call. Success broadcasts three EventBus messages, opens
 * the card screen and finishes this page. Any failure only toasts the server message.
 */
package com.lorvivan.usermodule.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import java.util.HashMap;

import unnamed.ApiException;
import unnamed.ApiRequests;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 授权电子老年人证: a card issued on another platform (card state 6) is authorised for this one,
 * after a face check when isNeedFace is set; the card screen then opens.
 */
@Route(path = "/user/oldManCardAuth")
public class OldCardAuthActivity extends BaseDefaultActivity {
    public TextView textView;
    public String psnName;
    public String certNo;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_old_card_authod;
    }

    @Override
    public void initView() {
        setTitle("授权电子老年人证");
        textView = findViewById(R.id.tv_auth_text);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        psnName = getIntent().getStringExtra("psnName");
        certNo = getIntent().getStringExtra("certNo");
        // If this call fails, the text view keeps its layout text and only a toast appears.
        ApiRequests.getEpsCertText(this, params())
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<String>(this, false) {
                    @Override
                    public void _onNext(String text) {
                        textView.setText(text);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(OldCardAuthActivity.this, e.getErrorMessage());
                    }
                });
    }

    @Override
    public void setListeners() {
        findViewById(R.id.user_btn_auth).setOnClickListener(v -> {
            if (getIntent().getBooleanExtra("isNeedFace", false)) {
                // Request code 99 is what onActivityResult checks to pick out this result.
                ARouter.getInstance().build("/face/faceCheck")
                        .withString("isCheckAlive", "1")
                        .withString("psnName", psnName)
                        .withString("certNo", certNo)
                        .navigation(this, 99);
            } else {
                authorize();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled check, a missing result intent or a non-empty "type" extra all leave the
        // user on this page without authorising.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK && data != null
                && TextUtils.isEmpty(data.getStringExtra("type"))) {
            authorize();
        }
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> map = RequestDateParam.getRequestDateParam(this);
        HashMap<String, Object> data = new HashMap<>();
        // Uppercased so that, for example, a number ending in x is sent ending in X; a missing
        // extra is sent as null rather than throwing.
        data.put("idNo", certNo == null ? null : certNo.toUpperCase());
        data.put("name", psnName);
        // The request-date parameters stay at the top level, with the person nested under "data".
        map.put("data", data);
        return map;
    }

    public final void authorize() {
        ApiRequests.getEpsCardInfo(this, params())
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<Boolean>(this, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        AppUtils.showToast(OldCardAuthActivity.this, "授权成功");
                        // The three messages are posted before the card screen opens and this page
                        // finishes.
                        EventBus.getDefault().post(new EventMessage(10001, ""));
                        EventBus.getDefault().post(new EventMessage(30001, ""));
                        EventBus.getDefault().post(new EventMessage(30002, ""));
                        ARouter.getInstance().build("/user/oldManCard").navigation();
                        // Finishing keeps this page out of the back stack, so pressing back on the
                        // card screen skips it.
                        finish();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(OldCardAuthActivity.this, e.getErrorMessage());
                    }
                });
    }
}
