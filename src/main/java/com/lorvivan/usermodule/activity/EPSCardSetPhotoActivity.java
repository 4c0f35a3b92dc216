/*
 * Shows the face photo for an electronic senior-card application, lets the user replace it by a
 * new face capture or a local upload, and routes on to the base-info step. A face check (request
 * 99) or an "imgUrl" extra supplies a file path whose Base64 goes to the presenter.
 * onFacePhotoLoaded then displays the photo and keeps it in photoBase64 and faceImageUrl, while a
 * local upload (request 999) returns Base64 that is shown directly. When
 * PrefsHelper.isEpsCardFromMyself is true, a pen-count query decides between the base-info screen,
 * a change-limit dialog and a retry toast. Back navigation goes through an abandon dialog, and
 * EventBus event 30001 closes the screen.
 */
package com.lorvivan.usermodule.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.ImagePathModel;
import com.lorvivan.usermodule.model.http.entity.UserPenCountModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiException;
import unnamed.EPSCardPhotoView;
import unnamed.EPSCardPhotoPresenter;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.LoginChecker;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsHelper;
import unnamed.FileUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 提交申领照片
 */
@Route(path = "/user/regOMCSetPhoto")
public class EPSCardSetPhotoActivity extends BaseDefaultActivity implements View.OnClickListener, EPSCardPhotoView {
    public TextView tipView;
    public ImageView faceImageView;
    public TextView resetButton;
    public TextView localPhotoButton;
    public TextView submitButton;
    public String psnName;
    public String certNo;
    public String localImageBase64;
    /**
     * Path of the face-check image; it is cleared when a local upload replaces the photo, and
     * initData tests it to decide whether to start a new face check.
     */
    public String facePhotoPath;
    /**
     * Base64 of the photo currently shown; submitFacePhoto sends it, and the pen-flag route passes
     * it on as "imgUrl".
     */
    public String photoBase64;
    public String uactId;
    /**
     * Holds Base64, not a URL: the last value from onFacePhotoLoaded, which goToBaseInfo passes
     * on; the local-upload branch does not update it.
     */
    public String faceImageUrl;

    public EPSCardPhotoPresenter presenter;

    public boolean isFaceAuthed = false;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here because initView and initData both call it and must find
        // it already set.
        initPresenter();

        return R.layout.user_activity_eps_set_photo;
    }

    @Override
    public void initData(Bundle bundle) {
        // A photo passed in as a file path is read as Base64 and handed to the presenter, the same
        // way as after a face check.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("imgUrl"))){
            facePhotoPath = getIntent().getStringExtra("imgUrl");
            presenter.setFaceImage(FileUtils.readFileBase64(facePhotoPath));
        }

        psnName = getIntent().getStringExtra("psnName");
        certNo = getIntent().getStringExtra("certNo");
        uactId = getIntent().getStringExtra("uactId");

        SpannableStringBuilder builder = new SpannableStringBuilder("温馨提示：当前照片将会做为电子老年人证照片，若不满意，可重新拍照或本地上传照片。提交后，也可以在“证照管理-证照信息变更”中修改照片。");
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#FF5500"));
        builder.setSpan(orangeSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(builder);

        // The face check runs unless both "isAuthFace" and "imgUrl" arrived non-empty; for
        // example, isAuthFace "1" with no imgUrl still starts it.
        if (TextUtils.isEmpty(getIntent().getStringExtra("isAuthFace")) || TextUtils.isEmpty(facePhotoPath)) {
            startFaceCheck();
        }
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onMessageEvent only fires while the
        // activity exists.
        EventBus.getDefault().register(this);
        setTitle("提交申领照片");
        tipView = findViewById(R.id.tv_set_photo_tip);
        faceImageView = findViewById(R.id.iv_face_image);
        resetButton = findViewById(R.id.tv_face_reset);
        localPhotoButton = findViewById(R.id.tv_face_local_photo);
        submitButton = findViewById(R.id.tv_face_submit);

        isFaceAuthed = PrefsHelper.isEpsCardFromMyself(this);

        ImageView btnBack = findViewById(R.id.business_ivTitleLeft);
        // The title-bar back icon and onBackPressed both go through the abandon dialog instead of
        // closing directly.
        btnBack.setOnClickListener(view -> showAbandonDialog());

        // The pen count is queried only when the preference flag is set, and it uses the logged-in
        // user's uactId rather than the uactId extra.
        if (isFaceAuthed) {
            UserDataEntity dataEntity = LoginChecker.getInstance().getUserData(this);
            presenter.fetchPenCount(dataEntity.getUactId());
        }
    }

    @Override
    public void setListeners() {
        resetButton.setOnClickListener(this);
        localPhotoButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onPenCountLoaded(UserPenCountModel data) {
        if (data == null) {
            return;
        }

        // A negative count means the change limit is reached; the dialog then continues with
        // faceImageUrl.
        if (data.getCount() < 0) {
            showChangeLimitDialog();
            return;
        }

        // With the pen flag set, the base-info screen opens with isLimit false and the current
        // photoBase64, and this screen stays open underneath.
        if (data.isUserPenFlag()) {
            ARouter
                    .getInstance()
                    .build("/user/regOMCBaseInfo")
                    .withString("isAuthFace", "1")
                    .withBoolean("isLimit", false)
                    .withString("name", psnName)
                    .withString("uactId", uactId)
                    .withString("idNo",certNo)
                    .withString("imgUrl", photoBase64)
                    .navigation();
            return;
        }

        if (data.getCount() < 0) {
            showChangeLimitDialog();
            return;
        }

        // Neither the limit nor the flag applies, so the user is asked to retake or upload the
        // photo.
        AppUtils.showToast(this, "认证失败，请重新拍照或上传");
    }

    @Override
    public void onPenCountLimit(UserPenCountModel data) {
        // Counts of zero or more are ignored here.
        if (data.getCount() < 0) {
            showChangeLimitDialog();
        }
    }

    @Override
    public void onFaceAuthResult(boolean authenticated) {

    }

    public final void startFaceCheck() {
        // Request code 99 ties the result to the face-check branch of onActivityResult; the reset
        // button reuses the same code.
        ARouter.getInstance().build("/face/faceCheck")
                .withString("isCheckAlive", "1")
                .withString("psnName", psnName)
                .withString("certNo", certNo)
                .navigation(this, 99);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from EPSCardLocalPhotoActivity: its Base64 is shown directly without the
        // presenter, and facePhotoPath is cleared because the photo no longer comes from a file.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                localImageBase64 = data.getStringExtra("IMAGE_BASE");
                Bitmap bitmap = FileUtils.decodeBase64Bitmap(localImageBase64);
                facePhotoPath = null;
                photoBase64 = localImageBase64;
                Glide.with(this).asBitmap().load(bitmap).into(faceImageView);
            }
        }

        if (requestCode == 99) {
            if (data != null) {
                String type = data.getStringExtra("type");
                // A "back" result means the user left the face check, so the whole application
                // screen closes too.
                if (!TextUtils.isEmpty(type) && type.equals("back")) {
                    finish();
                    return;
                }

                // Otherwise the new capture's temp file is read and sent to the presenter.
                facePhotoPath = data.getStringExtra("FACE_TEMP_PATH");
                presenter.setFaceImage(FileUtils.readFileBase64(facePhotoPath));
            }
        }
    }

    @Override
    public void onFacePhotoLoaded(ImagePathModel data) {
        // faceImageUrl and photoBase64 receive the same Base64 here; only a later local upload
        // makes them differ.
        faceImageUrl = data.getPhotoBase64();
        Bitmap bitmap = FileUtils.decodeBase64Bitmap(data.getPhotoBase64());
        photoBase64 = data.getPhotoBase64();
        Glide.with(this).asBitmap().load(bitmap).into(faceImageView);
    }

    public final void submitFacePhoto() {
        String photo=photoBase64;
        // Sends whichever photo is current, from face capture or local upload, together with the
        // login token.
        presenter.submitFaceInfo(psnName, certNo, photo, LoginChecker.getInstance().getToken(this));
    }

    @Override
    public void onPhotoSubmitted(String code) {

    }

    private void goToBaseInfo(View v) {
        ARouter.getInstance()
                .build("/user/regOMCBaseInfo")
                .withString("isAuthFace", "1")
                .withBoolean("isLimit", true)
                .withString("name", psnName)
                .withString("uactId", uactId)
                .withString("idNo", certNo)
                .withString("imgUrl", faceImageUrl)
                .navigation();
        // Finishes after navigating, unlike the pen-flag route, so going back from base info skips
        // this screen.
        finish();
    }

    @Override
    public void onApiError(ApiException error) {

    }

    @Override
    public void onNetworkError(ApiException error) {

    }

    @Override
    public void onServerError(ApiException error) {
        AppUtils.showToast(this, error.getErrorMessage());
    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_face_reset) {
            // Reset uses the faceIdentity route but the same request code 99, and null name or ID
            // values are sent as empty strings.
            ARouter.getInstance().build("/face/faceIdentity")
                    .withString("isCheckAlive", "1")
                    .withString("psnName", !TextUtils.isEmpty(psnName) ? psnName : "")
                    .withString("certNo", !TextUtils.isEmpty(certNo) ? certNo : "")
                    .navigation(this, 99);
            return;
        }

        if (v.getId() == R.id.tv_face_local_photo) {
            // Request code 999 matches the local-upload branch of onActivityResult.
            ARouter.getInstance().build("/user/regOMCUploadPhoto").navigation(this, 999);
            return;
        }

        if (v.getId() == R.id.tv_face_submit) {
            submitFacePhoto();
        }
    }

    public void initPresenter() {
        presenter = new EPSCardPhotoPresenter(this, this);
    }

    public final void showAbandonDialog() {
        Dialog rDialog = DialogHelper.createButtonsDialog(this,
                "您确定要中断申领电子老年人证吗？", "",
                "放弃申领", "继续申领", this::onCancelClick, EPSCardSetPhotoActivity::onKeepApplyClick);
        // Neither the back key nor an outside touch dismisses it; "放弃申领" finishes the screen and
        // "继续申领" does nothing, leaving the user here.
        rDialog.setCancelable(false);
        rDialog.setCanceledOnTouchOutside(false);
    }

    public static void onKeepApplyClick(View v) {
    }

    private void onCancelClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        showAbandonDialog();
    }

    public final void showChangeLimitDialog() {
        Dialog dialog = DialogHelper.createSingleButtonDialog(this, "",
                "更换照片次数已达上限，将使用您首张拍摄的照片继续申领",
                "继续申领", this::goToBaseInfo);

        dialog.setCanceledOnTouchOutside(false);
        TextView tvMessage = dialog.findViewById(R.id.business_tv_message);
        // setPadding takes pixels: 56 above and 16 below the message, and the title view is hidden
        // because an empty title is passed.
        tvMessage.setPadding(0, 56, 0, 16);

        View tvTitle = dialog.findViewById(R.id.business_tv_title);
        tvTitle.setVisibility(View.GONE);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Any other event code is ignored.
        if (message.getCode() == 30001) {
            finish();
        }
    }
}
