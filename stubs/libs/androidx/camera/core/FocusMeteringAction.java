package androidx.camera.core;

/**
 * Stand-in for CameraX's FocusMeteringAction: focus on one point.
 */
public class FocusMeteringAction {
    final MeteringPoint point;

    FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static final class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        /**
         * Keeps only the point; CameraX also records metering modes and auto-cancel.
         */
        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
