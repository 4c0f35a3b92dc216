package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraControl: the torch and the focus point of the bound camera.
 */
public class CameraControl {
    private MeteringPoint focus;

    public void enableTorch(boolean on) {
        CameraLens.torch = on;
    }

    public void startFocusAndMetering(FocusMeteringAction action) {
        focus = action.point;
    }
}
