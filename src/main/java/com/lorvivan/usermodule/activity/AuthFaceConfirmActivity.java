/*
 * Shows the logged-in user's name and ID card number, and starts face verification for that user
 * once camera and storage permissions are granted. A tap checks the permissions, explains and
 * requests them if they are missing, and opens the face route with request code 99. A successful
 * result marks the stored user data as certified and closes the screen.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import unnamed.LoginChecker;
import unnamed.DialogHelper;
import unnamed.PermissionHelper2;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthFaceConfirmActivity extends BaseDefaultActivity {

    public UserDataEntity userData;
    public TextView nameView, idCardView;

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_auth_face_confirm;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.user_face);
        // userData stays null when no user is stored, and then onClick does nothing.
        userData = LoginChecker.getInstance().getUserData(this);
        if (userData != null) {
            nameView.setText(userData.getPsnName());
            idCardView.setText(userData.getIdCard());
        }
    }

    @Override
    public void initView() {
        nameView = findViewById(R.id.user_tv_name);
        idCardView = findViewById(R.id.user_tv_id_card);
    }

    @Override
    public void setListeners() {
    }

    /**
     * Needs a non-null userData, which onClick checks before any path that leads to this method.
     */
    public final void goFaceIdentity() {
        // 添加属性，跳人脸识别界面
        ARouter.getInstance().build("/face/faceCheck")
                .withString("psnName", userData.getPsnName())
                .withString("certNo", userData.getIdCard())
                .navigation(this, 99);
    }

    public void onClick(View view) {
        if (userData != null) {
            if (PermissionHelper2.hasCameraAndStoragePermissions(this)) {
                goFaceIdentity();
            } else {
                // The dialog's listener leads to the permission request, and granted permissions
                // then continue in onCameraPermissionResult.
                DialogHelper.showMessageDialogWithListener(
                        this,
                        "实人需要使用摄像头，请允许app使用",
                        v -> requestCameraPermission());
            }
        }
    }

    private void requestCameraPermission() {
        PermissionHelper2.requestCameraAndStoragePermissions(
                this,
                this::onCameraPermissionResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == RESULT_OK) {
            // The certification status is set to "1" and saved through LoginChecker, so later
            // reads of the stored user data see it.
            userData.setCrtfStas("1");
            if (data != null) {
                data.getStringExtra("FACE_TEMP_PATH");
            }
            LoginChecker.getInstance().saveUserData(this, userData);
            finish();
        }
    }

    private void onCameraPermissionResult(Boolean result) throws Throwable {
        if (result) {
            goFaceIdentity();
        }
    }

}
