/*
 * Lets the user pick one local photo, turns it into a compressed JPEG and returns it as Base64 to
 * the activity that started it. A tap on add or re-change checks storage permission, explaining it
 * in a message dialog first when it is missing, then opens a single-image picker. The chosen file
 * is re-saved, compressed and read as Base64 for the presenter. onFacePhotoLoaded stores that
 * Base64 in photoBase64, shows the image and refreshes the buttons, and submit hands photoBase64
 * back as the result.
 */
package com.lorvivan.usermodule.activity;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.ImagePathModel;
import com.lorvivan.usermodule.model.http.entity.UserPenCountModel;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import unnamed.ApiException;
import unnamed.PermissionHelper2;
import unnamed.ImagePickerHelper;
import unnamed.ImageCompressor;
import unnamed.EPSCardPhotoView;
import unnamed.EPSCardPhotoPresenter;
import unnamed.DialogHelper;
import unnamed.FileUtils;

@Route(path = "/user/regOMCUploadPhoto")
public class EPSCardLocalPhotoActivity extends BaseDefaultActivity implements View.OnClickListener, EPSCardPhotoView {

    public TextView tipView;
    public ImageView faceImageView;
    public TextView reChangeButton;
    public TextView submitButton;
    /**
     * Set once a photo is picked; refreshSubmitState only tests whether it is empty to switch
     * between the add prompt and the preview.
     */
    public String localImagePath;
    public String tempImagePath;
    /**
     * Base64 that submit returns; it is set only in onFacePhotoLoaded, so it stays null until that
     * callback runs.
     */
    public String photoBase64;

    public LinearLayout addPhotoLayout;
    public TextView addPhotoButton;

    public EPSCardPhotoPresenter presenter;

    private void onImagesSelected(ArrayList<ImageItem> images) {
        // The picker is asked for one image, so only the first item is used; an empty selection
        // changes nothing.
        if (images.size() <= 0) {
            return;
        }

        // Prefers the content URI string and falls back to the file path; either way the value
        // only marks that a photo exists.
        localImagePath = images.get(0).getUri() != null ? images.get(0).getUri().toString() :images.get(0).getPath();
        tempImagePath = images.get(0).getPath();
        Bitmap bitmap = FileUtils.loadBitmap(tempImagePath);
        // Decodes the picked file and writes it back as a JPEG copy, replacing tempImagePath with
        // the copy's path so the compression and Base64 steps below work on that copy rather than
        // the picked file.
        tempImagePath = FileUtils.saveBitmap(this, "tempLocal", bitmap, "localImage", Bitmap.CompressFormat.JPEG, false);
        // Input and output are the same path, so the copy is overwritten by its compressed version
        // before it is read.
        ImageCompressor.compress(tempImagePath, 6, tempImagePath);
        String base64 = FileUtils.readFileBase64(tempImagePath);
        presenter.setFaceImage(base64);
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.user_activity_eps_upload_photo;
    }

    @Override
    public void initData(Bundle bundle) {
        // refreshSubmitState dereferences the view fields, so initView's lookups must already have
        // run; with no photo yet it shows the add prompt and the disabled submit style.
        refreshSubmitState();

        SpannableStringBuilder builder = new SpannableStringBuilder("温馨提示：您上传的照片尺寸须为1寸或2寸，请确保您的面部清晰可见，否则会检测失败，建议最好是证件照。");
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#FF5500"));
        // Colours characters 0 to 4, the "温馨提示：" label including its colon, orange; the end index
        // 5 is exclusive.
        builder.setSpan(orangeSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(builder);
    }

    @Override
    public void initView() {
        initPresenter();

        addPhotoButton = findViewById(R.id.tv_add_photo);
        tipView = findViewById(R.id.tv_local_photo_tip);
        faceImageView = findViewById(R.id.iv_face_image);
        reChangeButton = findViewById(R.id.tv_re_change);
        submitButton = findViewById(R.id.tv_face_local_submit);
        addPhotoLayout = findViewById(R.id.ll_local_add);
    }

    @Override
    public void setListeners() {
        addPhotoButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        reChangeButton.setOnClickListener(this);
    }

    private void requestStoragePermission(View v) {
        PermissionHelper2.requestStoragePermissions(EPSCardLocalPhotoActivity.this, hasPermission -> {
            if (hasPermission) {
                openImagePicker();
            }
        });
    }

    public final void openImagePicker() {
        ImagePickerHelper.pickImages(EPSCardLocalPhotoActivity.this, 1, false, images -> {
            onImagesSelected(images);
        });
    }

    @Override
    public void onClick(View v) {
        // Add and re-change share one path, so picking again simply replaces the earlier
        // selection.
        if (v.getId() == R.id.tv_add_photo || v.getId() == R.id.tv_re_change) {
            if (!PermissionHelper2.hasStoragePermissions(this)) {
                // Without permission, a dialog explains the need first and its button triggers the
                // system request; the picker then opens only if that request is granted.
                DialogHelper.showMessageDialogWithListener(EPSCardLocalPhotoActivity.this,
                        "添加照片需要读写权限，请允许app使用",
                        (view) -> requestStoragePermission(view)
                );
            } else {
                openImagePicker();
            }
            return;
        }

        if (v.getId() == R.id.tv_face_local_submit) {
            Intent resultData = new Intent();
            // EPSCardSetPhotoActivity reads this extra when its request 999 comes back with
            // RESULT_OK.
            resultData.putExtra("IMAGE_BASE", photoBase64);
            setResult(Activity.RESULT_OK, resultData);
            finish();
        }
    }

    public final void refreshSubmitState() {
        // An empty localImagePath shows the add layout and hides the preview and re-change button;
        // a chosen photo does the reverse.
        faceImageView.setVisibility(TextUtils.isEmpty(localImagePath) ? View.GONE : View.VISIBLE);
        addPhotoLayout.setVisibility(TextUtils.isEmpty(localImagePath) ? View.VISIBLE : View.GONE);
        reChangeButton.setVisibility(TextUtils.isEmpty(localImagePath) ? View.GONE : View.VISIBLE);

        // Clickability and background are switched together, so the button's look follows whether
        // a photo has been chosen.
        if (!TextUtils.isEmpty(localImagePath)) {
            submitButton.setClickable(true);
            submitButton.setBackgroundResource(R.drawable.business_selector_btn_main_theme);
        } else {
            submitButton.setClickable(false);
            submitButton.setBackgroundResource(R.drawable.business_gradient_main_theme_enable_x25);
        }
    }

    @Override
    public void onPenCountLoaded(UserPenCountModel data) {

    }

    @Override
    public void onPenCountLimit(UserPenCountModel data) {

    }

    @Override
    public void onFacePhotoLoaded(ImagePathModel data) {
        // The returned value is stored before refreshing; refreshSubmitState itself keys off
        // localImagePath, which onImagesSelected set earlier.
        photoBase64 = data.getPhotoBase64();
        Bitmap bitmap = FileUtils.decodeBase64Bitmap(data.getPhotoBase64());
        Glide.with(this).asBitmap().load(bitmap).into(faceImageView);
        refreshSubmitState();
    }

    @Override
    public void onPhotoSubmitted(String code) {

    }

    @Override
    public void onFaceAuthResult(boolean authenticated) {

    }

    @Override
    public void onApiError(ApiException error) {

    }

    @Override
    public void onNetworkError(ApiException error) {

    }

    @Override
    public void onServerError(ApiException error) {

    }

    @Override
    public void onLoadingFinished() {

    }

    public void initPresenter() {
        presenter = new EPSCardPhotoPresenter(this, this);
    }
}
