/*
 * Runs a silent liveness check on camera preview frames and, on success, sends a face image to a
 * server face-comparison call before returning a result to the caller. onPostCreate checks the
 * network and then initializes the liveness SDK with license and model files. The listener's
 * onInitialized starts the SDK and opens the mStartInputData gate, which onPreviewFrame checks
 * before feeding each frame. onFaceStatusChanged keeps the tip text current, and
 * onOnlineCheckBegin closes the gate and shows loadingDialog. onSuccess and onFailure close the
 * gate, set the activity result and finish, while reBegin restarts the SDK and reopens the gate.
 */
package com.lorvivan.facecommon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.senseid.sdk.liveness.silent.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.silent.OnLivenessListener;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;
import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;
import com.lorvivan.facecommon.model.http.service.ApiServiceWrap;
import com.lorvivan.facecommon.util.CloudInternalCodeHelper;

import java.io.File;
import java.util.List;

import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.FileUtils;
import unnamed.LifecycleBinder;
import unnamed.NetworkUtils;

/**
 * Registered with the router under this path, so other modules open the activity by path rather
 * than by class reference.
 */
@Route(path = "/face/faceIdentity")
public class SilentLivenessActivity extends AbstractSilentLivenessActivity {

    private static final String API_KEY = "YOUR_API_KEY";
    private static final String API_SECRET = "YOUR_API_SECRET";

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Without a connection the activity ends at once with result code 22 and
        // result_deal_error_inner set true, the same flag the failure path sets after showing an
        // error itself; the return keeps the SDK from being initialized.
        if (!NetworkUtils.isNetworkConnected(this)) {
            Intent intent = new Intent();
            intent.putExtra("result_deal_error_inner", true);
            showError(getString(R.string.common_silent_error_no_internet_permission));
            setResult(22, intent);
            finish();
            return;
        }

        // The SDK is given absolute paths under the app's private files directory, not the
        // packaged APK assets.
        final File assetDir = new File(this.getFilesDir(), "assets");
        //初始化
        SilentLivenessApi.init(this,  API_KEY, API_SECRET,
            new File(assetDir, "SenseID_Liveness_Silent.lic").getAbsolutePath(),
            new File(assetDir, "M_Detect_Hunter_SmallFace.model").getAbsolutePath(),
            new File(assetDir, "M_Align_occlusion.model").getAbsolutePath(),
            null,
            new File(assetDir, "M_Liveness_Cnn_half.model").getAbsolutePath(),
            new File(assetDir, "M_Liveness_Antispoofing.model").getAbsolutePath(),
            mLivenessListener);
        SilentLivenessApi.setFaceDistanceRate(0.4f, 0.8f);
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // The gate is closed until onInitialized runs and again after onOnlineCheckBegin,
        // onSuccess or onFailure, so frames arriving at those times are dropped.
        if (!mStartInputData) {
            return;
        }

        // The size must be the camera preview size, because the NV21 byte layout of data depends
        // on it.
        int width = mSenseCamera.getPreviewSize().getWidth();
        int height = mSenseCamera.getPreviewSize(). getHeight();
        // The overlay mask is converted from view coordinates into picture coordinates so the
        // region the SDK examines lines up with the frame, and the rotation tells it how the frame
        // is oriented.
        SilentLivenessApi.inputData(data, PixelFormat.NV21, new Size(width, height),
            mCameraPreviewView.convertViewRectToPicture(mOverlayView.getMaskBounds()),
            true, mSenseCamera.getRotationDegrees());
    }

    /**
     * 重新进行活体检测
     */
    @Override
    public void reBegin(final ResultCode resultCode) {
        // Dismisses the dialog that onOnlineCheckBegin shows, if it is still up.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Stopping before starting resets the detection run, and the gate is reopened so
        // onPreviewFrame feeds frames again.
        SilentLivenessApi.stop();
        mStartInputData = true;
        mIsCanceled = true;
        SilentLivenessApi.start();
        // Restores the views, including the tips view that onOnlineCheckBegin hides, and clears
        // any old tip.
        mCameraPreviewView.setVisibility(View.VISIBLE);
        mOverlayView.setVisibility(View.VISIBLE);
        mTipsView.setVisibility(View.VISIBLE);
        mTipsView.setText(null);
        // A null resultCode is formatted as an empty string in the toast.
        AppUtils.showToast(SilentLivenessActivity.this, getString(R.string.common_silent_detect_again, resultCode == null? "" : resultCode));
    }

    /**
     * SDK成功、失败回调的监听器
     */
    private final OnLivenessListener mLivenessListener = new OnLivenessListener() {

        /**
         * 成功回调
         *
         * @param silentLivenessBestImage 静默活体认为最好的一帧图片
         * @param silentLivenessAllImage  静默活体各个阶段的图片帧list
         * @param currentFaceRects        静默活体各个阶段图片帧检测到的人脸位置
         */
        @Override
        public void onSuccess(final byte[] silentLivenessBestImage,
                              final List<byte[]> silentLivenessAllImage,
                              final List<Rect> currentFaceRects,
                              final String deltaTimeList,
                              final int actionIdentifyType, final int eyeCloseStatus) {
            // Closing the gate first stops further frames from reaching the SDK while the result
            // is handled.
            mStartInputData = false;
            mIsCanceled = false;

            final Intent result = new Intent();
            result.putExtra("result_deal_error_inner", false);

            // Only the first image of the list is used; a null or empty list skips the server
            // comparison and returns RESULT_OK with only the flag set.
            if (silentLivenessAllImage != null && !silentLivenessAllImage.isEmpty()) {
                //活体检测后图片
                Bitmap bitmap = BitmapFactory.decodeByteArray(silentLivenessAllImage.get(0), 0, silentLivenessAllImage.get(0).length);
                // The key is built from the current time, and only the key is put in the intent,
                // not the image bytes.
                final String imageKey = "silent_liveness_image_" + System.currentTimeMillis();
                result.putExtra("result_image_key", imageKey);
                // The first face rectangle is paired with the first image.
                result.putExtra("result_face_rect", currentFaceRects.get(0));

                getIntent().getStringExtra("isCheckAlive");
                //保存照片 传路径
                String faceTempPath = FileUtils.saveBitmap(SilentLivenessActivity.this, "tempFace",
                        bitmap, "tempSilent" + System.currentTimeMillis(), Bitmap.CompressFormat.JPEG, false);
                // The caller receives the path of the JPEG that FileUtils wrote from the bitmap.
                result.putExtra("FACE_TEMP_PATH", faceTempPath);

                //人脸比对
                String psnName = getIntent().getStringExtra("psnName");
                String certNo = getIntent().getStringExtra("certNo");

                // The Base64 string is computed now as an argument, before the bitmap is recycled
                // below; the request itself completes later and calls one of the two callbacks.
                ApiServiceWrap.checkFace(SilentLivenessActivity.this, psnName, certNo,
                        FileUtils.encodeBitmapToBase64(bitmap))
                        .to(LifecycleBinder.bindUntilDestroy(SilentLivenessActivity.this))
                        .subscribe(new LoadingObserver<Boolean>(SilentLivenessActivity.this, false) {
                            @Override
                            public void _onError(ApiException e) {
                                // The activity finishes without calling setResult here, so the
                                // caller gets whatever result was last set, or RESULT_CANCELED if
                                // none was.
                                AppUtils.showToast(SilentLivenessActivity.this, e.getErrorMessage());
                                finish();
                            }

                            @Override
                            public void _onNext(Boolean data) {
                                // On true the caller gets the intent with the image key, face
                                // rectangle and file path.
                                if (data){
                                    setResult(RESULT_OK, result);
                                    finish();
                                }else {
                                    AppUtils.showToast(SilentLivenessActivity.this, "人脸认证失败");
                                    // On false the result is still RESULT_OK but carries no data
                                    // intent, so the caller must tell the cases apart by the
                                    // missing intent.
                                    setResult(RESULT_OK,null);
                                    finish();
                                }
                            }
                        });

                // The bitmap is no longer needed, since the Base64 string and the saved file
                // already exist.
                if (!bitmap.isRecycled()){
                    bitmap.recycle();
                }
            } else {
                setResult(RESULT_OK, result);
                finish();
            }
        }

        /**
         * 失败回调
         *
         * @param errCode                 失败原因
         * @param silentLivenessBestImage 静默活体认为最好的一帧图片
         * @param silentLivenessAllImage  静默活体各个阶段的图片帧list
         * @param currentFaceRects        静默活体各个阶段图片帧检测到的人脸位置
         * @param errorMsg                出错原因
         * @param cloudInternalCode       云端内部错误码，errCode为STID_E_API_KEY_INVALID时会显示其对应信息
         */
        @Override
        public void onFailure(final ResultCode errCode,
                              final byte[] silentLivenessBestImage,
                              final List silentLivenessAllImage,
                              final List<Rect> currentFaceRects, final String errorMsg,
                              final int motionStatus, final int cloudInternalCode) {
            // Closes the gate so no more frames are fed after the failure.
            mStartInputData = false;
            mIsCanceled = false;
            final Intent result = new Intent();
            // The code is sent as its enum name string and the cloud code as an int.
            result.putExtra("result_sdk_error_code", errCode.name());
            result.putExtra("result_cloud_internal_error", cloudInternalCode);
            AppUtils.showToast(SilentLivenessActivity.this, "活体检测失败");

            // Detection failure, timeout and hack codes return a notice in result_info with the
            // flag false, leaving display to the caller; every other code shows the error here and
            // sets the flag true.
            switch (errCode) {
                case STID_E_DETECT_FAIL:
                case STID_E_TIMEOUT:
                case STID_E_HACK: {
                    result.putExtra("result_info", getErrorNotice(errCode));
                    result.putExtra("result_deal_error_inner", false);
                    // The activity result code is derived from errCode through
                    // ActivityUtils.convertResultCode.
                    setResult(ActivityUtils.convertResultCode(errCode),  result);
                    break;
                }
                default: {
                    // For an invalid API key the message adds the code name, the cloud internal
                    // code and that code's text from CloudInternalCodeHelper.
                    if (errCode == ResultCode.STID_E_API_KEY_INVALID) {
                        showError(getErrorNotice(errCode)
                                + "\nResultCode:" + errCode.name()
                                + "\nCloudInternalCode:" + cloudInternalCode
                                + "\nmessage:" + CloudInternalCodeHelper.getCloudInternalCodeMessage(SilentLivenessActivity.this, cloudInternalCode));
                    } else {
                        showError(getErrorNotice(errCode));
                    }
                    result.putExtra("result_deal_error_inner", true);
                    setResult(ActivityUtils.convertResultCode(errCode),  result);
                    break;
                }
            }
            // Reached from every branch, so any failure ends the activity.
            finish();
        }

        /**
         * 人脸状态回调
         *
         * @param status 0 : 人脸正常
         *               1 : 人脸丢失
         *               2 : 人脸出框
         * @param occlusionStatus 眉毛、眼睛、鼻子、嘴的遮挡状态
         * @param distance -1 : 太近, 1 : 太远
         * @param light    -1 : 太暗, 1 : 太亮
         */
        @Override
        public void onFaceStatusChanged(int status, FaceOcclusion occlusionStatus, int distance, int light) {
            /** 若检测到人脸时间间隔大于特定时间时更新 UI 界面 */
            int detectTimeInterval = 300;
            // Updates are throttled to one per 300 ms unless status is 0; for example, with the
            // last update at 1000 ms, a status 1 call at 1200 ms is skipped, but a status 0 call
            // at 1200 ms is shown.
            if (SystemClock.elapsedRealtime() - lastStatusUpdateTime < detectTimeInterval && status != 0) {
                return;
            }

            // The tips are checked in a fixed priority: lost, too close, out of frame, covered,
            // too dark, too bright, too far, and otherwise detecting.
            if (status == 1) {
                mTipsView.setText(R.string.common_tracking_missed);
            } else if (distance == -1) {
                mTipsView.setText(R.string.common_face_too_close);
            } else if (status == 2) {
                mTipsView.setText(R.string.common_tracking_out_of_bound);
            } else if (occlusionStatus != null && occlusionStatus.isOcclusion()) {
                StringBuilder builder = new StringBuilder();

                boolean changeLine = false;
                // A part status of 2 counts as covered, and covered parts are joined with "、", so
                // covered eyes and mouth give "eye、mouth" inside the covered template.
                if (occlusionStatus.getBrowOcclusionStatus() == 2) {
                    builder.append(getString(R.string.common_tracking_covered_brow));
                    changeLine = true;
                }
                if (occlusionStatus.getEyeOcclusionStatus() == 2) {
                    if (changeLine) {
                        builder.append("、");
                    }
                    builder.append(getString(R.string.common_tracking_covered_eye));
                    changeLine = true;
                }
                if (occlusionStatus.getNoseOcclusionStatus() == 2) {
                    if (changeLine) {
                        builder.append("、");
                    }
                    builder.append(getString(R.string.common_tracking_covered_nose));
                    changeLine = true;
                }
                if (occlusionStatus.getMouthOcclusionStatus() == 2) {
                    if (changeLine) {
                        builder.append("、");
                    }
                    builder.append(getString(R.string.common_tracking_covered_mouth));
                }

                mTipsView.setText(getString(R.string.common_tracking_covered, builder.toString()));

            } else if (light == -1) {
                mTipsView.setText(R.string.common_light_too_dark);
            } else if (light == 1) {
                mTipsView.setText(R.string.common_light_too_bright);
            } else if (distance == 1) {
                mTipsView.setText(R.string.common_face_too_far);
            } else {
                mTipsView.setText(R.string.common_detecting);
            }

            // The timestamp moves only when the text was actually updated, because the early
            // return above skips this line.
            lastStatusUpdateTime = SystemClock.elapsedRealtime();
        }

        // Starts at 0, and elapsedRealtime counts from boot, so the first status call is not
        // throttled.
        private long lastStatusUpdateTime;

        @Override
        public void onInitialized() {
            // The SDK is started only once initialization completes, and the gate opens after it
            // so frames go to a running SDK.
            SilentLivenessApi.start();
            mStartInputData = true;
        }

        /**
         * 联网检测开始执行回调
         */
        @Override
        public void onOnlineCheckBegin() {
            // Frames stop while the online check runs; the tips view is hidden and the loading
            // dialog shown until a result callback finishes the activity or reBegin dismisses it.
            mStartInputData = false;
            mCameraPreviewView.setVisibility(View.VISIBLE);
            mOverlayView.setVisibility(View.VISIBLE);
            mTipsView.setVisibility(View.GONE);
            loadingDialog.show();
        }
    };
}
