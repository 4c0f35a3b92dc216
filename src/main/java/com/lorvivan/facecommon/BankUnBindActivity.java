/*
 * Runs the bank-unbinding screen, where the unbind request is only sent after the user passes face
 * verification. initData reads the record id and builds the agreement line. The face button checks
 * that the agreement box is ticked and that camera and storage permissions are granted, then
 * goFaceIdentity opens /face/faceIdentity for a result. When that returns RESULT_OK,
 * onActivityResult calls unbindBank with the record id. Success shows a toast, posts an event and
 * closes the screen; an error offers to retry verification.
 */
package com.lorvivan.facecommon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.facecommon.model.http.service.ApiServiceWrap;

import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.PermissionHelper2;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LifecycleBinder;
import unnamed.LoginChecker;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/face/faceUnbindBank")
public class BankUnBindActivity extends BaseDefaultActivity {
    /**
     * Gates the face step: tv_face refuses to start verification until this is checked, and
     * tapping the agreement text toggles it.
     */
    private CheckBox cbAgree;
    private TextView tv_bank_agreement;
    private TextView tv_face;
    /**
     * Request code that ties goFaceIdentity's launch to the check in onActivityResult.
     */
    public final static int REQUEST_FACE = 999;
    /**
     * Record to unbind, read from the "recordId" extra and passed unchanged to unbindBank; stays
     * null if the caller omitted it.
     */
    private String recordId;
    @Override
    public void initView() {
        cbAgree = findViewById(R.id.cbAgree);
        tv_bank_agreement = findViewById(R.id.tv_bank_agreement);
        tv_face = findViewById(R.id.tv_face);
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.common_activity_unbind_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recordId = getIntent().getStringExtra("recordId");
        // setAgreement writes into tv_bank_agreement, so initView must already have assigned it.
        setAgreement();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful face result triggers the unbind; a cancelled or failed verification
        // leaves the screen open and sends nothing.
        if (requestCode == REQUEST_FACE && resultCode == Activity.RESULT_OK) {
            ApiServiceWrap.unbindBank(BankUnBindActivity.this, recordId).to(LifecycleBinder.bindUntilDestroy(BankUnBindActivity.this)).subscribe(new LoadingObserver<Boolean>(BankUnBindActivity.this, true) {
                @Override
                public void _onError(ApiException ex) {
                    // Any API error lands here; the right button restarts the face flow through
                    // goFaceIdentity, while the left button's handler is empty.
                    DialogHelper.createCommonDialog(BankUnBindActivity.this, "提示", "您没有通过人像认证","稍后再说", "再试一次",v -> {
                    }, v -> {
                        goFaceIdentity();
                    },false, true, false);
                }

                @Override
                public void _onNext(Boolean success) {
                    AppUtils.showToast(BankUnBindActivity.this, "解绑成功");
                    // Posts code 8000 with an empty payload so other subscribers can react to the
                    // unbind before this screen closes.
                    EventBus.getDefault().post(new EventMessage(8000, ""));
                    finish();
                }
            });
        }
    }

    public void setAgreement() {
        // In this 21-character text, 《 sits at index 11 and 》 at 20, so the span range 11..21 (end
        // exclusive) covers the whole bracketed title.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("本人已阅读，知晓并同意《人脸识别服务协议》");

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#1890FF"));
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/web/webview")
                        .withString("url", Config.agreementUrl3)
                        .withString("title", "人脸识别服务协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 11, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(blueSpan, 11, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_bank_agreement.setText(spannableStringBuilder);
        // The ClickableSpan only receives taps with LinkMovementMethod set; without it the title
        // would be coloured but inert.
        tv_bank_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        // White highlight hides the background that would otherwise flash on the pressed link.
        tv_bank_agreement.setHighlightColor(getResources().getColor(R.color.white));
    }

    @Override
    public void setListeners() {
        findViewById(R.id.iv_unbind_close).setOnClickListener(v -> {
            finish();
        });
        tv_bank_agreement.setOnClickListener(v -> {
            if(cbAgree.isChecked()){
                cbAgree.setChecked(false);
            }else{
                cbAgree.setChecked(true);
            }
        });
        tv_face.setOnClickListener(v -> {
            // Checks run in order: agreement ticked, then permissions, then verification; if the
            // permission request is not fully granted, nothing happens.
            if(cbAgree.isChecked()){
                if(PermissionHelper2.hasCameraAndStoragePermissions(this)){
                    goFaceIdentity();
                }else{
                    DialogHelper.showMessageDialogWithListener(this, "人脸识别需要使用摄像头，请允许app使用", view -> {
                        PermissionHelper2.requestCameraAndStoragePermissions(BankUnBindActivity.this, allGranted -> {
                            if(allGranted){
                                goFaceIdentity();
                            }
                        });
                    });
                }

            }else{
                AppUtils.showToast(BankUnBindActivity.this, "请勾选并阅读相关协议");
            }

        });
    }

    private void goFaceIdentity() {
        // Name and ID number come from the logged-in user's data, not from the intent; without an
        // ID number a toast asks for real-name verification and nothing is launched.
        UserDataEntity userData = LoginChecker.getInstance().getUserData(this);
        if(userData!=null && !TextUtils.isEmpty(userData.getIdCard())){
            ARouter.getInstance().build("/face/faceIdentity")
                    .withString("isCheckAlive", "1")
                    .withString("psnName", userData.getPsnName())
                    .withString("certNo", userData.getIdCard())
                    .navigation(this, REQUEST_FACE);
        }else{
            AppUtils.showToast(this, "请先实名认证");
        }

    }
}
