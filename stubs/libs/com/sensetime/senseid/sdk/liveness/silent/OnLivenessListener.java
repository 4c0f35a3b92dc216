package com.sensetime.senseid.sdk.liveness.silent;

import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

import java.util.List;

/** Stand-in for the SenseID silent liveness callbacks. */
public interface OnLivenessListener {
    void onInitialized();

    void onFaceStatusChanged(int status, FaceOcclusion occlusion, int distance, int light);

    void onOnlineCheckBegin();

    void onSuccess(byte[] bestImage, List<byte[]> allImages, List<Rect> faceRects, String deltaTimeList,
                   int actionIdentifyType, int eyeCloseStatus);

    void onFailure(ResultCode code, byte[] bestImage, List allImages, List<Rect> faceRects, String errorMsg,
                   int motionStatus, int cloudInternalCode);
}
