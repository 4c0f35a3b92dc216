/*
 * Runs a camera screen that recognizes either an ID card or a bank card, chosen by the boolean
 * extra "isBank". A picture comes from the shutter (onPhotoSaved, source 1) or from the album
 * picker (openAlbum, source 2) and goes to OcrPresenter, which answers through the OcrView
 * callbacks on this class. ID-card success returns the parsed fields to the caller via setResult,
 * and bank-card success routes to /user/bankOCRResult. Every failure shows a retry dialog whose
 * button re-enables the shutter for source 1 or reopens the album for source 2.
 */
package com.lorvivan.usermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.Camera;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.ui.BaseCameraActivity;
import com.lorvivan.usermodule.R;
import com.lorvivan.usermodule.model.http.entity.OcrModel;
import com.lorvivan.usermodule.model.http.entity.bank.OCRBankModel;

import unnamed.DialogHelper;
import unnamed.ImagePickerHelper;
import unnamed.OcrPresenter;
import unnamed.OcrView;
import unnamed.PermissionHelper2;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/authOCR")
public class AuthOCRActivity extends BaseCameraActivity implements View.OnClickListener, OcrView {
    /**
     * Created in getActivityLayoutID and shared by the shutter path and the album path.
     */
    public OcrPresenter presenter;
    /**
     * Mirrors the torch state. It is changed only in onClick right after enableTorch, and
     * updateFlashIcon reads it to pick the label and icon.
     */
    public boolean flashOn;

    public TextView flashText;
    public ImageView backImageView;
    public LinearLayout imageLayout;
    public TextView titleText;
    public TextView hintText;
    /**
     * Set once in initData from the "isBank" extra. It decides which presenter method runs and
     * which failure texts appear.
     */
    public boolean isBank;
    /**
     * Holds the last bank-card image path from the camera or the album. The ID-card paths leave it
     * unchanged.
     */
    public String imagePath;

    @Override
    public void takePhoto() {
        // Disables the shutter before capture so a second press cannot start another shot while
        // the first one is saved and recognized. It is re-enabled only from a retry dialog.
        captureButton.setEnabled(false);
        super.takePhoto();
    }

    @Override
    public void onPhotoSaved(String filePath) {
        // 图片拍摄成功可直接作为路径返回
        captureButton.setEnabled(false);
        // Source 1 marks a camera shot and openAlbum passes 2. The result callbacks use this value
        // to choose the dialog text and the retry action.
        if (isBank) {
            imagePath = filePath;

            presenter.compressAndRecognizeBankCard(filePath, 1);
        } else {
            presenter.compressAndRecognizeOcr(filePath, 1);
        }
    }

    @Override
    public void onIdCardResult(OcrModel.IdCardResultBean model, int source) {
        // A result counts as recognized only when both name and ID number are non-empty. The other
        // fields may be empty and are passed through as they are.
        if (TextUtils.isEmpty(model.getName()) || TextUtils.isEmpty(model.getId_num())) {
            DialogHelper.createSingleButtonDialog(this, source == 1 ? "识别失败，请保证身份证拍摄清晰哦" : "识别失败,该图片中没有身份证",
                    "", source == 1 ? "重新拍摄" : "重新选择",
                    v -> {
                        if (source == 1) {
                            captureButton.setEnabled(true);
                        } else {
                            openAlbum();
                        }
                        // Hides the album preview layout that openAlbum shows, whichever retry
                        // action was taken.
                        imageLayout.setVisibility(View.GONE);
                    });
            return;
        }
        // The caller reads "type" to tell this success from the "back" result. Both use RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("type", "success");
        intent.putExtra("name", model.getName());
        intent.putExtra("sex", model.getSex());
        intent.putExtra("nation", model.getNation());
        intent.putExtra("birth", model.getBirth());
        intent.putExtra("address", model.getAddress());
        intent.putExtra("idNum", model.getId_num());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBankCardResult(OCRBankModel model, int source) {
        // Only a non-null model with its verify flag set counts as success. The model is passed on
        // as a Serializable extra and this screen closes.
        if(model!=null && model.isVertifyFlag()){
            ARouter.getInstance().build("/user/bankOCRResult").withSerializable("OCRBANK", model).navigation();
            finish();
            return;
        }
        DialogHelper.createSingleButtonDialog(this, source == 1 ? "识别失败，请保证银行卡拍摄清晰哦" : "识别失败,该图片中没有银行卡",
                "", source == 1 ? "重新拍摄" : "重新选择",
                v -> {
                    if (source == 1) {
                        captureButton.setEnabled(true);
                    } else {
                        openAlbum();
                    }
                });
    }

    @Override
    public void onOcrFailed(String err, int source) {
        // Shows the same retry dialog and actions as an unrecognized card of the current mode.
        DialogHelper.createSingleButtonDialog(this, isBank
                        ? (source == 1 ? "识别失败，请保证银行卡拍摄清晰哦" : "识别失败,该图片中没有银行卡")
                        : (source == 1 ? "识别失败，请保证身份证拍摄清晰哦" : "识别失败,该图片中没有身份证"),
                "", source == 1 ? "重新拍摄" : "重新选择",
                v -> {
                    if (source == 1) {
                        captureButton.setEnabled(true);
                    } else {
                        openAlbum();
                    }
                }
        );
    }

    @Override
    public void onOcrError(String err, int source) {
        // Uses the same texts and retry actions as onOcrFailed, so a presenter error looks the
        // same to the user as a failed recognition.
        DialogHelper.createSingleButtonDialog(this, isBank
                        ? (source == 1 ? "识别失败，请保证银行卡拍摄清晰哦" : "识别失败,该图片中没有银行卡")
                        : (source == 1 ? "识别失败，请保证身份证拍摄清晰哦" : "识别失败,该图片中没有身份证"),
                "", source == 1 ? "重新拍摄" : "重新选择",
                v -> {
                    if (source == 1) {
                        captureButton.setEnabled(true);
                    } else {
                        openAlbum();
                    }
                }
        );
    }


    /**
     * Called from initView for the starting state and after every torch toggle.
     */
    public void updateFlashIcon() {
        if (flashOn) {
            flashText.setText("轻触关闭");
            flashText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_auth_white_flash_open, 0, 0);
        } else {
            flashText.setText("轻触开启");
            flashText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_auth_white_flash, 0, 0);
        }
    }


    public final void openAlbum() {
        // Only the first picked image is used. An empty selection does nothing, so the preview and
        // the presenter stay untouched.
        ImagePickerHelper.pickImages(AuthOCRActivity.this, 1, true, images -> {
            if (images.size() > 0) {
                // The chosen image is previewed with Glide before recognition starts. It is then
                // sent with source 2.
                imageLayout.setVisibility(View.VISIBLE);
                Glide.with(AuthOCRActivity.this)
                        .load(images.get(0).getPath())
                        .into(backImageView);
                if (isBank) {
                    imagePath = images.get(0).getPath();
                    presenter.compressAndRecognizeBankCard(images.get(0).getPath(), 2);
                } else {
                    presenter.compressAndRecognizeOcr(images.get(0).getPath(), 2);
                }

            }
        });
    }


    public void initPresenter() {
        presenter = new OcrPresenter(this,this);
    }

    @Override
    public int getActivityLayoutID() {
        // The presenter is built during the layout lookup rather than in initView or initData.
        // onPhotoSaved and openAlbum dereference it, so it must exist before any picture arrives.
        initPresenter();
        return R.layout.user_activity_auth_ocr;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // titleText and hintText are assigned in initView, so that method must have run first. A
        // missing extra means ID-card mode.
        isBank = getIntent().getBooleanExtra("isBank", false);
        if (isBank) {
            titleText.setText("扫描银行卡");
        } else {
            titleText.setText("扫描身份证");
        }
        hintText.setText(isBank ? "请将银行卡置于镜头方框内\n对齐扫描边框" : "请将身份证置于镜头方框内\n对齐扫描边框");
    }

    @Override
    public void initView() {
        super.initView();
        flashText = findViewById(R.id.user_iv_flash);
        backImageView = findViewById(R.id.iv_back);
        imageLayout = findViewById(R.id.ll_image);
        titleText = findViewById(R.id.user_title);
        hintText = findViewById(R.id.user_tv_hint);
        updateFlashIcon();
    }

    @Override
    public void onBackPressed() {
        // Back does not cancel. It returns RESULT_OK with type "back", the same result as the
        // user_jump button, so callers must check type.
        Intent intent = new Intent();
        intent.putExtra("type", "back");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.user_jump) {
            Intent intent = new Intent();
            intent.putExtra("type", "back");
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.user_iv_album) {
            // Without storage permission an explanatory dialog comes first, and its button
            // triggers the request. The album opens only if permission is granted; otherwise
            // nothing happens.
            if (PermissionHelper2.hasStoragePermissions(this)) {
                openAlbum();
            } else {
                DialogHelper.showMessageDialogWithListener(this, "浏览相册需要读写权限，请允许app使用",
                        v -> PermissionHelper2.requestStoragePermissions(this, granted -> {
                            if(granted){
                                openAlbum();
                            }

                        })
                );
            }
        } else if (view.getId() == R.id.user_iv_flash) {
            // With no camera bound yet, the tap is ignored and flashOn keeps its value, so the
            // label stays in step with the torch.
            Camera camera = this.camera;
            if (camera != null) {
                if (!flashOn) {
                    camera.getCameraControl().enableTorch(true);
                    flashOn = true;
                } else {
                    camera.getCameraControl().enableTorch(false);
                    flashOn = false;
                }
                updateFlashIcon();
            }
        }
    }

}
