/*
 * Hosts a SurfaceView and starts a SenseCamera on it only when a start has been asked for and the
 * surface exists, whichever happens last. The startRequested and surfaceReady flags hold these two
 * conditions, and both start and surfaceCreated call startIfReady. If start throws, the request is
 * cleared and the StartListener is told. The view also maps its own rectangles into
 * preview-picture coordinates, using the camera's size and rotation.
 */
package com.lorvivan.facecommon.ui.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Shows the SenseCamera preview on a surface; the camera starts once the surface exists. A camera
 * that fails to start is told to the StartListener.
 */
public class SenseCameraPreview extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private SenseCamera camera;
    private boolean surfaceReady;
    /**
     * Set by start and cleared after the next attempt, whether it succeeds or fails. A null camera
     * never sets it.
     */
    private boolean startRequested;
    private StartListener startListener;

    /** Told when the camera can't start. */
    public interface StartListener {
        void onFail();
    }

    public SenseCameraPreview(Context context) {
        this(context, null);
    }

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStartListener(StartListener listener) {
        startListener = listener;
    }

    public void start(SenseCamera camera) {
        this.camera = camera;
        startRequested = camera != null;
        startIfReady();
    }

    private void startIfReady() {
        if (!startRequested || !surfaceReady) {
            return;
        }
        try {
            camera.start(surfaceView.getHolder());
            // Cleared after one attempt, so a recreated surface does not restart the camera unless
            // start is called again.
            startRequested = false;
        } catch (Exception e) {
            startRequested = false;
            if (startListener != null) {
                startListener.onFail();
            }
        }
    }

    public void stop() {
        if (camera != null) {
            camera.stop();
        }
    }

    public void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /** Maps a rectangle on this view to the camera picture (the picture is shown scaled to fit). */
    public Rect convertViewRectToPicture(Rect rect) {
        if (camera == null || rect == null || getWidth() == 0 || getHeight() == 0) {
            return rect;
        }
        Size size = camera.getPreviewSize();
        // At a rotation of 90 or 270 the picture is shown turned, so its width and height are
        // swapped.
        boolean portrait = camera.getRotationDegrees() % 180 != 0;
        int pw = portrait ? size.getHeight() : size.getWidth();
        int ph = portrait ? size.getWidth() : size.getHeight();
        // Example: a 640x480 preview at rotation 90 is shown as 480x640. On a 960x1280 view both
        // scales are 0.5, so the rectangle (100,200,300,400) maps to (50,100,150,200).
        float sx = (float) pw / getWidth();
        float sy = (float) ph / getHeight();
        return new Rect((int) (rect.left * sx), (int) (rect.top * sy), (int) (rect.right * sx), (int) (rect.bottom * sy));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startIfReady();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Marks the surface as gone so a later start waits for the next surfaceCreated; the camera
        // itself is not stopped here.
        surfaceReady = false;
    }
}
