/*
 * Password recovery by name and ID card. The inputs are validated, camera and storage permissions
 * are checked, and a face check runs under request code 99. In onActivityResult the cached face
 * image is deleted; on success IdCardPresenter submits the name and ID number and answers through
 * IdCardView with an error toast, a not-registered dialog, or the phone number that opens the
 * reset screen. A failed check offers a retry, refused permission closes the page, and a 20000
 * EventBus event also closes it.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FileUtils;
import unnamed.IdCardPresenter;
import unnamed.IdCardView;
import unnamed.PermissionHelper2;
import unnamed.RegexUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 忘记密码 身份证验证界面
 */
@Route(path = "/user/forgetIdCard")
public class ForgetPwdIDCardActivity extends BaseDefaultActivity implements IdCardView {

    public EditText etName;

    public EditText etIdCard;

    public IdCardPresenter presenter;
    /**
     * name and idCard are set on the next-button tap and read again after the face check returns,
     * when onActivityResult submits them.
     */
    public String name;
    public String idCard;


    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.user_activity_forget_pwd_id_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        etName = findViewById(R.id.user_et_name);
        etIdCard = findViewById(R.id.user_et_id_card);
    }

    @Override
    public void setListeners() {
        EventBus.getDefault().register(this);
    }

    public void onClick(View view) {
        int i = view.getId();
        // Checks run in order and stop at the first failure: empty name, a name that fails
        // RegexUtils.isChineseName, an empty ID, then an ID that fails RegexUtils.isIdCard.
        if (i == R.id.user_btn_next) {
            name = etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                AppUtils.showToast(this, "请输入姓名");
                return;
            }
            if (!RegexUtils.isChineseName(name)) {
                AppUtils.showToast(this, "请输入正确的姓名");
                return;
            }
            // Spaces are removed and letters upper-cased before validation, so "1234 56x" becomes
            // "123456X".
            idCard = etIdCard.getText().toString().replace(" ", "").toUpperCase();
            if (TextUtils.isEmpty(idCard)) {
                AppUtils.showToast(this, "请输入身份证号码");
                return;
            }
            if (!RegexUtils.isIdCard(idCard)) {
                AppUtils.showToast(this, "请输入正确的身份证号码");
                return;
            }
            // 验证相机权限
            if (PermissionHelper2.hasCameraAndStoragePermissions(this)) {
                startFaceCheck();
            } else {
                DialogHelper.showMessageDialogWithListener(this, "实人需要使用摄像头，请允许app使用", this::requestCameraPermission);
            }
        }
        // A separate if from the next-button branch; it opens phone-based recovery.
        if (i == R.id.user_tv_find_by_phone) {
            ARouter.getInstance().build("/user/forgetInput").navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 20000) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cached image is deleted before the result code is checked, so it is removed on both
        // success and failure.
        if (requestCode == 99) {
            if (data != null) {
                String tempPath = data.getStringExtra("FACE_TEMP_PATH");
                // 删除缓存图片
                FileUtils.deleteFileAt(tempPath);
            }
            if (resultCode == RESULT_OK) {
                // 人脸识别成功 提交
                presenter.submitIdCard(name, idCard);
            } else {
                // 提示识别失败 重新识别
                DialogHelper.createConfirmDialog(this, "人脸识别失败，是否重新识别？", "",
                        null, this::onRetryFaceClick);
            }
        }
    }

    @Override
    public void onIdCardError(ApiException apiException) {
        AppUtils.showToast(this, apiException.getMessage());
    }

    @Override
    public void showNotRegistered() {
        // Shown when the presenter reports that the ID card has no account.
        DialogHelper.showMessageDialog(this, "该身份证尚未未注册");
    }

    @Override
    public void onIdCardVerified(String tel) {
        // The reset screen gets the phone number returned for this ID card, not a number the user
        // typed.
        ARouter.getInstance()
                .build("/user/forgetReset")
                .withString("tel", tel)
                .navigation();
    }

    public void initPresenter() {
        presenter = new IdCardPresenter(this, this);
    }

    private void onRetryFaceClick(View view) {
        startFaceCheck();
    }

    /**
     * Dialog button handler; the view argument is not used.
     */
    private void requestCameraPermission(View noActiveDialog) {
        PermissionHelper2.requestCameraAndStoragePermissions(this, this::onPermissionResult);
    }

    // 打开人脸识别界面
    public final void startFaceCheck() {
        // The name and ID come from the form, and unlike the family screen no isCheckAlive extra
        // is sent.
        ARouter.getInstance().build("/face/faceCheck")
                .withString("psnName", name)
                .withString("certNo", idCard)
                .navigation(this, 99);
    }

    // 获取相机权限回调
    private void onPermissionResult(Boolean isGrant) throws Throwable {
        // Refused permission closes this screen.
        if (isGrant) {
            startFaceCheck();
        } else {
            finish();
        }
    }
}
