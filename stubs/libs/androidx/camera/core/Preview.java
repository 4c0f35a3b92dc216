package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview: the use that shows the lens on a surface.
 */
public class Preview extends UseCase {
    /** Where the preview frames go (the preview view). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
