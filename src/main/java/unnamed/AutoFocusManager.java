/*
 * Keeps re-triggering focus on a camera whose focus mode is auto or macro. The constructor starts
 * the first attempt, and each completion schedules the next one on the main-thread handler after
 * INTERVAL_MS until stop is called.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks an auto-focus camera to focus again every two seconds while the preview runs.
 */
public class AutoFocusManager implements Camera.AutoFocusCallback {
    private static final long INTERVAL_MS = 2000L;

    private final Camera camera;
    private final boolean useAutoFocus;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean stopped;

    public AutoFocusManager(Context context, Camera camera) {
        this.camera = camera;
        String mode = camera.getParameters().getFocusMode();
        // With any other focus mode autoFocus is never called, so the manager does nothing.
        useAutoFocus = Camera.Parameters.FOCUS_MODE_AUTO.equals(mode)
                || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode);
        focus();
    }

    private synchronized void focus() {
        if (useAutoFocus && !stopped) {
            try {
                camera.autoFocus(this);
            } catch (RuntimeException e) {
                // A failed call is retried after the same interval.
                handler.postDelayed(this::focus, INTERVAL_MS);
            }
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera theCamera) {
        // This completion may still arrive after stop; the posted focus then sees stopped and does
        // nothing.
        handler.postDelayed(this::focus, INTERVAL_MS);
    }

    public synchronized void stop() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
        if (useAutoFocus) {
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                // the camera is going away anyway
            }
        }
    }
}
