/*
 * Shows a confirmation screen with the masked name and ID number, then runs face verification and
 * relays its outcome to the caller. initData reads the name, ID number and liveness flag from the
 * intent. The start button checks camera and storage permissions and opens /face/faceIdentity for
 * a result. A successful result is forwarded with type "success" and the face temp path. Leaving
 * through the title icon or system back returns type "back". Both outcomes use RESULT_OK, so
 * callers must read the "type" extra.
 */
package com.lorvivan.facecommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;

import unnamed.PermissionHelper2;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 静默活体检测
 */
@Route(path = "/face/faceCheck")
public class SilentLiveCheckActivity extends BaseDefaultActivity implements View.OnClickListener {
    private TextView tvCheck;
    private TextView tvName;
    private TextView tvIdCard;
    /**
     * Forwarded to /face/faceIdentity; stays null when the extra is empty, and goFaceIdentity then
     * sends "".
     */
    private String isCheckAlive;
    /**
     * Request code matched in onActivityResult to recognise the verification result.
     */
    public static final int REQUEST_FACE = 9999;
    private String userName;
    private String idCardNo;

    @Override
    public int getActivityLayoutID() {
        return R.layout.common_silent_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // certNo is only read when psnName is present. The masked values go into views assigned in
        // initView, so initView must run first.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("psnName"))) {
            userName = getIntent().getStringExtra("psnName");
            idCardNo = getIntent().getStringExtra("certNo");
            tvName.setText(AppUtils.maskSurname(userName));
            tvIdCard.setText(AppUtils.maskAccount(idCardNo));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("isCheckAlive"))) {
            isCheckAlive = getIntent().getStringExtra("isCheckAlive");
        }
    }

    @Override
    public void initView() {
        setTitle("");
        tvCheck = findViewById(R.id.tv_start_face_check);
        tvName = findViewById(R.id.tv_face_name);
        tvIdCard = findViewById(R.id.tv_face_idcard);
        ((ImageView) findViewById(R.id.business_ivTitleLeft)).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", "back");
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void setListeners() {
        tvCheck.setOnClickListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result or missing data leaves this screen open so the user can start again.
        if (requestCode == REQUEST_FACE && resultCode == Activity.RESULT_OK && data != null) {
            // The temp path is relayed as-is; if the extra is absent it is forwarded as null.
            String tempPath = data.getStringExtra("FACE_TEMP_PATH");
            Intent intent = new Intent();
            intent.putExtra("type", "success");
            intent.putExtra("FACE_TEMP_PATH", tempPath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("type", "back");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_face_check) {
            // Verification starts directly with permissions; otherwise a dialog asks first, and a
            // partial grant does nothing.
            if(PermissionHelper2.hasCameraAndStoragePermissions(this)){
                goFaceIdentity();
            }else{
                DialogHelper.showMessageDialogWithListener(this, "实人需要使用摄像头，请允许app使用", dialogView -> {
                    PermissionHelper2.requestCameraAndStoragePermissions(SilentLiveCheckActivity.this, allGranted -> {
                           if(allGranted){
                               goFaceIdentity();
                           }
                    });
                });
            }
        }
    }

    private void goFaceIdentity() {
        // Every field is sent, with a null or empty value replaced by "", so the target always
        // receives all three extras.
        ARouter.getInstance().build("/face/faceIdentity").withString("isCheckAlive",
                        !TextUtils.isEmpty(isCheckAlive) ? isCheckAlive : "")
                .withString("psnName", !TextUtils.isEmpty(userName) ? userName : "")
                .withString("certNo", !TextUtils.isEmpty(idCardNo) ? idCardNo : "").navigation(this, REQUEST_FACE);
    }
}
