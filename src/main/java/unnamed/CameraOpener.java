package unnamed;

import android.hardware.Camera;

/**
 * Opens a camera, answering null when it cannot be had.
 */
public final class CameraOpener {
    private CameraOpener() {
    }

    public static Camera openCamera(int cameraId) {
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Camera openDefaultCamera() {
        try {
            return Camera.open();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
