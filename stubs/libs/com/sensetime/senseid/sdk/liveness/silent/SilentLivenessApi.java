package com.sensetime.senseid.sdk.liveness.silent;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Stand-in for the SenseID silent liveness SDK (a face device with native code). It checks the
 * licence file first and refuses without one (or with one not issued for the app's package), then
 * the model files; once started, the first frame is cut to the face box and handed back as a JPEG.
 * Callbacks arrive on the main thread.
 */
public final class SilentLivenessApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OnLivenessListener listener;
    private static boolean initialized;
    private static boolean started;

    private SilentLivenessApi() {
    }

    public static void init(Context context, String apiKey, String apiSecret, String licensePath,
                            String detectionModel, String alignmentModel, String qualityModel,
                            String frameSelectorModel, String antiSpoofingModel, OnLivenessListener l) {
        listener = l;
        initialized = false;
        ResultCode code = check(context, apiKey, apiSecret, licensePath, detectionModel, alignmentModel,
                frameSelectorModel, antiSpoofingModel);
        if (code != ResultCode.OK) {
            fail(code);
            return;
        }
        initialized = true;
        MAIN.post(() -> {
            if (listener != null) {
                listener.onInitialized();
            }
        });
    }

    private static ResultCode check(Context context, String apiKey, String apiSecret, String licensePath,
                                    String detection, String alignment, String frameSelector, String antiSpoofing) {
        File licence = licensePath == null ? null : new File(licensePath);
        if (licence == null || !licence.isFile()) {
            return ResultCode.STID_E_LICENSE_FILE_NOT_FOUND;
        }
        try {
            String text = new String(Files.readAllBytes(licence.toPath()), StandardCharsets.UTF_8);
            if (!text.contains(context.getPackageName())) {
                return ResultCode.STID_E_LICENSE_BUNDLE_ID_INVALID;
            }
        } catch (Exception e) {
            return ResultCode.STID_E_LICENSE_INVALID;
        }
        if (!exists(detection)) {
            return ResultCode.STID_E_DETECTION_MODEL_FILE_NOT_FOUND;
        }
        if (!exists(alignment)) {
            return ResultCode.STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND;
        }
        if (!exists(frameSelector)) {
            return ResultCode.STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND;
        }
        if (!exists(antiSpoofing)) {
            return ResultCode.STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND;
        }
        if (apiKey == null || apiSecret == null || apiKey.isEmpty() || apiSecret.isEmpty()) {
            return ResultCode.STID_E_API_KEY_SECRET_NULL;
        }
        return ResultCode.OK;
    }

    private static boolean exists(String path) {
        return path != null && new File(path).isFile();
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
        if (!initialized) {
            fail(ResultCode.STID_E_CALL_API_IN_WRONG_STATE);
            return;
        }
        started = true;
    }

    public static void stop() {
        started = false;
    }

    public static void release() {
        started = false;
        initialized = false;
        listener = null;
    }

    /** Takes one NV21 frame; the first while started ends the check with it. */
    public static void inputData(byte[] data, PixelFormat format, Size size, Rect faceRect, boolean front,
                                 int rotation) {
        if (!started || data == null) {
            return;
        }
        started = false;
        OnLivenessListener l = listener;
        Rect rect = faceRect == null || faceRect.isEmpty()
                ? new Rect(0, 0, size.getWidth(), size.getHeight()) : faceRect;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(data, android.graphics.ImageFormat.NV21, size.getWidth(), size.getHeight(), null)
                .compressToJpeg(rect, 90, out);
        byte[] jpeg = out.toByteArray();
        MAIN.post(() -> {
            if (l != null) {
                l.onFaceStatusChanged(0, new FaceOcclusion(0, 0, 0, 0), 0, 0);
                l.onOnlineCheckBegin();
                l.onSuccess(jpeg, Collections.singletonList(jpeg), Collections.singletonList(rect), "", 0, 0);
            }
        });
    }
}
