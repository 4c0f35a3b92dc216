/*
 * Base screen for a front-camera silent liveness check that subclasses finish by handling preview
 * frames and restarts. onCreate styles the window, reports missing permissions, inflates the
 * layout, builds a 640x480 front camera and copies the license and five model files from assets
 * into private storage. onResume starts the preview and registers the activity as the frame
 * callback; onPause releases the SDK and the preview and then finishes the screen, so leaving it
 * always ends the check. Failures reach the caller through setResult codes, some with the
 * RESULT_DEAL_ERROR_INNER extra, while the helpers map result codes to messages, toast them and
 * save results to disk.
 */
package com.lorvivan.facecommon;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.common.util.FileUtil;
import com.sensetime.senseid.sdk.liveness.silent.common.util.ImageUtil;
import com.lorvivan.facecommon.ui.camera.SenseCamera;
import com.lorvivan.facecommon.ui.camera.SenseCameraPreview;
import com.lorvivan.facecommon.view.AbstractOverlayView;

import java.io.File;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.PermissionHelper2;
import unnamed.AppUtils;

/**
 * Declared abstract because Camera.PreviewCallback's onPreviewFrame and reBegin are left to
 * subclasses; registering itself as the preview StartListener routes preview start failures to
 * onFail.
 */
abstract class AbstractSilentLivenessActivity extends FragmentActivity implements Camera.PreviewCallback, SenseCameraPreview.StartListener {



    // face tips view
    public TextView mTipsView = null;

    // 脸部外框
    public AbstractOverlayView mOverlayView = null;

    // senseid的相机类
    public SenseCamera mSenseCamera;

    // senseid的预览类
    public SenseCameraPreview mCameraPreviewView = null;

    /**
     * Created in onCreate and dismissed in onPause if showing; nothing in this class shows it.
     */
    public Dialog loadingDialog;

    /**
     * Set to false in onPause; nothing in this class sets it to true.
     */
    public boolean mStartInputData = false;

    // 和sdk约定的错误码
    public static final String RESULT_SDK_ERROR_CODE = "result_sdk_error_code";
    //用于标记当前SDK处于不可用状态
    public static final String RESULT_DEAL_ERROR_INNER = "result_deal_error_inner";
    //用于标记当前SenseTime云端返回系统错误
    public static final String RESULT_CLOUD_INTERNAL_ERROR = "result_cloud_internal_error";
    //用于标记当前SDK处于结束主动取消状态
    public static final int CANCEL_INITIATIVE = 0b100000001;
    //人脸框
    public static final String RESULT_FACE_RECT = "result_face_rect";
    //返回的活体图片最佳帧
    public static final String RESULT_IMAGE_KEY = "result_image_key";
    public static final String RESULT_INFO = "result_info";
    /**
     * 文件名
     **/
    public static final String LICENSE_FILE_NAME = "SenseID_Liveness_Silent.lic";
    public static final String DETECTION_MODEL_FILE_NAME
            = "M_Detect_Hunter_SmallFace.model";
    public static final String ALIGNMENT_MODEL_FILE_NAME
            = "M_Align_occlusion.model";
    public static final String QUALITY_MODEL_FILE_NAME
            = "M_Face_Quality.model";
    public static final String FRAME_SELECTOR_MODEL_FILE_NAME
            = "M_Liveness_Cnn_half.model";
    public static final String ANTI_SPOOFING_MODEL_FILE_NAME
            = "M_Liveness_Antispoofing.model";

    // onPause时是否按主动取消处理
    public boolean mIsCanceled = true;

    /**
     * The steps after the permission check assume the layout ids tips, overlay_silent and
     * camera_preview exist, since their views are used without null checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, the status bar is drawn transparent and the content is laid out
        // beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // On Marshmallow and later this runs after the block above and also clears the translucent
        // navigation flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // Clear translucent status and navigation bars
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        if (!PermissionHelper2.hasCameraAndStoragePermissions(this)) { //检测是否已拥有camera和storage权限
            //该行语句仅为了传递错误信息，使得最终回调中可以感知到错误原因
            Intent intent = new Intent();
            // The extra marks the cause as internal, so the caller can tell this result apart from
            // a user cancel.
            intent.putExtra(RESULT_DEAL_ERROR_INNER, true);
            showError(getString(R.string.common_silent_no_permissions));
            // Result code 2 is used only for the missing-permission case; the error toast is
            // posted through runOnUiThread.
            setResult(2, intent);
            finish();
        }

        setContentView(R.layout.common_activity_liveness_silent);

        // 初始tips提示
        mTipsView = findViewById(R.id.tips);
        // Starts with the face-missing tip until detection updates it.
        mTipsView.setText(R.string.common_tracking_missed);

        // 初始化脸部区域提示框
        mOverlayView = findViewById(R.id.overlay_silent);

        loadingDialog = DialogHelper.createLoadingDialog(this, "加载中");

        // 初始化预览控件
        mCameraPreviewView = findViewById(R.id.camera_preview);
        // Registers this activity so a preview start failure calls onFail.
        mCameraPreviewView.setStartListener(this);
        // 初始化SenseCamera
        mSenseCamera = new SenseCamera.Builder(this)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setRequestedPreviewSize(640, 480).build();

       // License and model files go under files/assets, each keeping its asset name, so the SDK
       // can load them from ordinary file paths.
       File file = new File(getFilesDir(), "assets");
        FileUtil.copyAssetsToFile(this, LICENSE_FILE_NAME, new File(file, LICENSE_FILE_NAME).getAbsolutePath());
        FileUtil.copyAssetsToFile(this, DETECTION_MODEL_FILE_NAME, new File(file, DETECTION_MODEL_FILE_NAME).getAbsolutePath());
        FileUtil.copyAssetsToFile(this, ALIGNMENT_MODEL_FILE_NAME, new File(file, ALIGNMENT_MODEL_FILE_NAME).getAbsolutePath());
        FileUtil.copyAssetsToFile(this, QUALITY_MODEL_FILE_NAME, new File(file, QUALITY_MODEL_FILE_NAME).getAbsolutePath());
        FileUtil.copyAssetsToFile(this, FRAME_SELECTOR_MODEL_FILE_NAME, new File(file, FRAME_SELECTOR_MODEL_FILE_NAME).getAbsolutePath());
        FileUtil.copyAssetsToFile(this, ANTI_SPOOFING_MODEL_FILE_NAME, new File(file, ANTI_SPOOFING_MODEL_FILE_NAME).getAbsolutePath());
    }

    /**
     * Preview start failure: returns result 3 with the internal-error extra, and calls finish only
     * if the screen is not already finishing.
     */
    @Override
    public void onFail() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DEAL_ERROR_INNER,true);
        setResult(3,intent);
        if(!isFinishing())
            finish();
    }

    /**
     * Teardown order is SDK release, then preview stop before preview release, so frames stop
     * reaching the released detector.
     */
    @Override
    public void onPause() {
        super.onPause();

        mStartInputData =false;

        if(loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }

        // SenseID的资源释放
        SilentLivenessApi.release();

        // SenseCameraPreview控件释放
        mCameraPreviewView.stop();
        // After release, onResume can only restart the preview through start with the stored
        // camera.
        mCameraPreviewView.release();

        // 此处开发者需根据实际情况做调整 ，如果因为交互按钮调onPause不应结束本页
        if (mIsCanceled) {
            // Cleared so the cancel result is set at most once; a subclass that clears mIsCanceled
            // before a pause keeps its own result instead of CANCEL_INITIATIVE.
            mIsCanceled = false;
            setResult(CANCEL_INITIATIVE);
        }
        // Finishes on every pause, so returning from the background never resumes a half-finished
        // check.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * The preview is started before this activity is set as frame callback, so frames reach
     * onPreviewFrame only once the camera runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // SenseCameraPreview控件启动
            mCameraPreviewView.start(mSenseCamera);
            // 回调
            mSenseCamera.setOnPreviewFrameCallback(this);
        } catch (Exception e) {
            // Any exception while starting the camera gives result 3 without the internal-error
            // extra, unlike onFail.
            setResult(3);
            finish();
        }
    }


    /**
     * Implemented by subclasses to restart after a result code; this class never calls it.
     */
    public abstract void reBegin(ResultCode resultCode);





    // 把本次活体检测的result和image保存到本地
    public void saveDataToFile(byte[] result, List<byte[]> imageList) {
        // A null or empty result is skipped, so no empty protobuf file is written.
        if (result != null && result.length > 0) {
            // Stored at files/protobuf/silent_liveness_result_protobuf, reusing the same path on
            // every call.
            FileUtil.saveDataToFile(result, new File(getFilesDir(), "protobuf" + File.separator + "silent_liveness_result_protobuf").getAbsolutePath());
        }

        // Only the first image of the list is decoded and saved, as
        // files/images/silent_liveness_image; any further images are ignored.
        if (imageList != null && !imageList.isEmpty()) {
            File file = new File(getFilesDir(), "images");
            ImageUtil.saveBitmapToFile(BitmapFactory.decodeByteArray(imageList.get(0), 0, imageList.get(0).length), file.getAbsolutePath() + File.separator + "silent_liveness_image");
        }
    }

    /**
     * Maps an SDK result code to a localized message; codes without a case return null, and
     * showError then displays nothing.
     */
    public String getErrorNotice(ResultCode result) {
        switch (result) {
            case STID_E_CALL_API_IN_WRONG_STATE:
                return getResources().getString(R.string.common_silent_error_wrong_state);
            case STID_E_CAPABILITY_NOT_SUPPORTED:
                return getResources().getString(R.string.common_silent_error_capability_not_support);
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                return getResources().getString(R.string.common_silent_error_platform_not_support);
            case STID_E_LICENSE_INVALID:
                return getResources().getString(R.string.common_silent_error_check_license_fail);
            case STID_E_MODEL_INVALID:
                return getResources().getString(R.string.common_silent_error_check_model_fail);
            case STID_E_MODEL_EXPIRE:
                return getResources().getString(R.string.common_silent_error_model_expire);
            case STID_E_LICENSE_FILE_NOT_FOUND:
                return getResources().getString(R.string.common_silent_error_license_file_not_found);
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                return getResources().getString(R.string.common_silent_error_license_package_name_mismatch);
            case STID_E_LICENSE_EXPIRE:
                return getResources().getString(R.string.common_silent_error_license_expire);
            case STID_E_MODEL_FILE_NOT_FOUND:
                return getResources().getString(R.string.common_silent_error_model_file_not_found);
            // A missing key or secret and an invalid key share one message, as do detection
            // failure and hack detection below.
            case STID_E_API_KEY_SECRET_NULL:
            case STID_E_API_KEY_INVALID:
                return getResources().getString(R.string.common_silent_error_api_key_secret);
            case STID_E_TIMEOUT:
                return getResources().getString(R.string.common_silent_error_error_time_out);
            case STID_E_SERVER_ACCESS:
                return getResources().getString(R.string.common_silent_error_error_server);
            case STID_E_CHECK_CONFIG_FAIL:
                return getResources().getString(R.string.common_silent_error_check_config_fail);
            case STID_E_NOFACE_DETECTED:
                return getResources().getString(R.string.common_silent_error_action_over);
            case STID_E_DETECT_FAIL:
            case STID_E_HACK:
                return getResources().getString(R.string.common_silent_error_interactive_detection_fail);
            case STID_E_SERVER_TIMEOUT:
                return getResources().getString(R.string.common_silent_error_server_timeout);
            case STID_E_FACE_COVERED:
                return getResources().getString(R.string.common_silent_error_face_covered);
            case STID_E_INVALID_ARGUMENTS:
                return getResources().getString(R.string.common_silent_error_invalid_arguments);
            case STID_E_DETECTION_MODEL_FILE_NOT_FOUND:
                return getResources().getString(R.string.common_silent_error_detection_model_not_found);
            case STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND:
                return getResources().getString(R.string.common_silent_error_alignment_model_not_found);
            case STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND:
                return getResources().getString(R.string.common_silent_error_frame_select_model_not_found);
            case STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND:
                return getResources().getString(R.string.common_silent_error_anti_spoofing_model_not_found);
            default:
                return null;
        }
    }

    // 显示错误信息在toast中
    public void showError(final String errorMessage) {
        // Posted to the UI thread so it can be called from camera or SDK callbacks; a null or
        // empty message shows no toast.
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(errorMessage)) {
                AppUtils.showToast(AbstractSilentLivenessActivity.this, errorMessage);
            }
        });
    }
}
