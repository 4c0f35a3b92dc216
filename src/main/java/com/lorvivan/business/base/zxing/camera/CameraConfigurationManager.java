/*
 * Picks a preview size for a camera and then applies it together with a focus mode. initCamera
 * must run first: it stores previewResolution. setDesiredParameters then writes that size into the
 * camera's parameters and sets a fixed display orientation of 90 degrees. The focus step is
 * skipped in safe mode.
 */
package com.lorvivan.business.base.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/**
 * Chooses the camera's preview size (the largest one up to 1920 x 1080) and focus mode.
 */
public class CameraConfigurationManager {
    private static final int MAX_PREVIEW_PIXELS = 1920 * 1080;

    public final Context context;
    public Point previewResolution;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /** Reads the sizes the camera offers and picks the preview resolution. */
    public void initCamera(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size defaultSize = parameters.getPreviewSize();
        // The camera's current size is the starting candidate only if it fits under the pixel cap.
        Camera.Size best = defaultSize != null && defaultSize.width * defaultSize.height <= MAX_PREVIEW_PIXELS ? defaultSize : null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size s : sizes) {
                int pixels = s.width * s.height;
                // Keeps the largest area within the cap, and ties keep the earlier size. Example:
                // 1920x1080 (2073600 pixels) qualifies, but 2560x1440 does not.
                if (pixels <= MAX_PREVIEW_PIXELS && (best == null || pixels > best.width * best.height)) {
                    best = s;
                }
            }
        }
        // If no size fits under the cap, the camera's current size is used as it is.
        if (best == null) {
            best = defaultSize;
        }
        previewResolution = new Point(best.width, best.height);
    }

    /** Applies the preview size and, unless safeMode, continuous or auto focus. */
    public void setDesiredParameters(Camera camera, boolean safeMode) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(previewResolution.x, previewResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (!safeMode && focusModes != null) {
            // Continuous-picture focus is preferred and auto focus comes second. If neither is
            // offered, the focus mode is left unchanged.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
    }

    public Point getPreviewResolution() {
        return previewResolution;
    }
}
