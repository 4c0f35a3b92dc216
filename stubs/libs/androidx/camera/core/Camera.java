package androidx.camera.core;

/**
 * Stand-in for CameraX's Camera: the camera bound to a lifecycle, with its control.
 */
public class Camera {
    private final CameraControl control = new CameraControl();

    public CameraControl getCameraControl() {
        return control;
    }
}
