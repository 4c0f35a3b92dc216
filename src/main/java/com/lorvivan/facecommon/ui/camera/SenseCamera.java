/*
 * Drives one legacy Camera chosen by facing. The Builder fixes the facing and the wanted preview
 * size. start opens the first matching camera, picks the offered size closest to the wanted one
 * and asks for NV21 frames. It then orients the display and begins the preview, remembering the
 * size and rotation for getPreviewSize and getRotationDegrees. The frame callback can be set
 * before or after start. stop halts the preview but keeps the camera open; release also frees the
 * camera, so a later start opens it again.
 */
package com.lorvivan.facecommon.ui.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The camera of the liveness screen: opens the camera facing the asked way, sets the preview size
 * nearest to the one asked and hands each preview frame (NV21) to a callback.
 */
public class SenseCamera {
    private final Context context;
    private final int facing;
    private final int requestedWidth;
    private final int requestedHeight;
    private Camera camera;
    private Size previewSize;
    private int rotationDegrees;
    /**
     * Kept here so that a callback set before start is attached when the camera opens.
     */
    private Camera.PreviewCallback callback;

    private SenseCamera(Builder builder) {
        context = builder.context;
        facing = builder.facing;
        requestedWidth = builder.width;
        requestedHeight = builder.height;
    }

    /** Opens the camera and starts the preview on holder. */
    public void start(SurfaceHolder holder) throws IOException {
        // A second start while the camera is open does nothing, so the camera is never opened
        // twice.
        if (camera != null) {
            return;
        }
        int id = findCamera();
        if (id < 0) {
            throw new IOException("no camera");
        }
        camera = Camera.open(id);
        Camera.Parameters p = camera.getParameters();
        Camera.Size best = null;
        if (p.getSupportedPreviewSizes() != null) {
            for (Camera.Size s : p.getSupportedPreviewSizes()) {
                // Closeness is the sum of the width and height differences, and ties keep the
                // earlier size. Example: asking for 640x480, 720x480 scores 80 and 640x360 scores
                // 120, so 720x480 wins.
                if (best == null || Math.abs(s.width - requestedWidth) + Math.abs(s.height - requestedHeight)
                        < Math.abs(best.width - requestedWidth) + Math.abs(best.height - requestedHeight)) {
                    best = s;
                }
            }
        }
        // If the camera reports no sizes, the requested size is set directly.
        previewSize = best == null ? new Size(requestedWidth, requestedHeight) : new Size(best.width, best.height);
        p.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        p.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(p);
        rotationDegrees = rotation(id);
        // The front camera's display is mirrored, so its rotation is inverted before being
        // applied. Example: a rotation of 270 is applied as 90.
        camera.setDisplayOrientation(facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - rotationDegrees) % 360 : rotationDegrees);
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback(callback);
        camera.startPreview();
    }

    private int findCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the index of the first camera facing the wanted way, or -1 if there is none.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private int rotation(int id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        int display = 0;
        // When the context is not an Activity, the display rotation is taken as 0.
        if (context instanceof Activity) {
            switch (((Activity) context).getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: display = 90; break;
                case Surface.ROTATION_180: display = 180; break;
                case Surface.ROTATION_270: display = 270; break;
                default: break;
            }
        }
        // Example: a back camera with orientation 90 on a display rotated 90 gives (90-90+360)%360
        // = 0. A front camera with orientation 270 and display 90 gives (270+90)%360 = 0.
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + display) % 360 : (info.orientation - display + 360) % 360;
    }

    public void stop() {
        if (camera != null) {
            // The callback is removed before the preview stops, so no frame is delivered after
            // stop.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    public void release() {
        stop();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void setOnPreviewFrameCallback(Camera.PreviewCallback callback) {
        this.callback = callback;
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    public Size getPreviewSize() {
        // Before start, this returns the size given to the Builder.
        return previewSize != null ? previewSize : new Size(requestedWidth, requestedHeight);
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** Builds a SenseCamera. */
    public static class Builder {
        private final Context context;
        /**
         * Defaults are the back camera and 640 x 480.
         */
        private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        private int width = 640;
        private int height = 480;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public SenseCamera build() {
            return new SenseCamera(this);
        }
    }
}
