package androidx.camera.core;

/**
 * Stand-in for CameraX's UseCase: a use that can be bound to the camera.
 */
public abstract class UseCase {
    volatile boolean bound;

    /** Bound to an open camera by the camera provider, or unbound. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
