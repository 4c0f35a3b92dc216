package androidx.camera.core;

/**
 * Stand-in for CameraX's MeteringPoint: a point of the preview, scaled to 0..1.
 */
public class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
