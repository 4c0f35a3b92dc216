package com.sensetime.senseid.sdk.liveness.silent;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

import java.io.File;

/**
 * Stand-in for the SenseID silent liveness SDK (a face device with native code). Its licence check
 * stays in force and this stand-in passes it for no file: it always refuses, with "licence file not
 * found" when the file is missing and "licence invalid" for any file. So the check never starts and
 * no frame is taken.
 */
public final class SilentLivenessApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OnLivenessListener listener;

    private SilentLivenessApi() {
    }

    public static void init(Context context, String apiKey, String apiSecret, String licensePath,
                            String detectionModel, String alignmentModel, String qualityModel,
                            String frameSelectorModel, String antiSpoofingModel, OnLivenessListener l) {
        listener = l;
        File licence = licensePath == null ? null : new File(licensePath);
        fail(licence == null || !licence.isFile() ? ResultCode.STID_E_LICENSE_FILE_NOT_FOUND : ResultCode.STID_E_LICENSE_INVALID);
    }

    private static void fail(ResultCode code) {
        OnLivenessListener l = listener;
        MAIN.post(() -> {
            if (l != null) {
                l.onFailure(code, null, null, null, code.name(), 0, 0);
            }
        });
    }

    public static void setFaceDistanceRate(float near, float far) {
    }

    public static void start() {
        fail(ResultCode.STID_E_CALL_API_IN_WRONG_STATE);
    }

    public static void stop() {
    }

    public static void release() {
        listener = null;
    }

    /** Takes one NV21 frame; never started, so none is used. */
    public static void inputData(byte[] data, PixelFormat format, Size size, Rect faceRect, boolean front,
                                 int rotation) {
    }
}
