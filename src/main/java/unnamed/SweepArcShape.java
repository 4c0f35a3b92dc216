/*
 * Draws a volume-driven arc whose sweep follows the computed level, coloured by a sweep gradient
 * centred on the bounds. prepare sets startAngle and sweepAngle before the arc is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import androidx.annotation.NonNull;

public abstract class SweepArcShape extends WaveShape {

    public float sweepAngle;
    public float startAngle;

    public SweepArcShape(@NonNull ShapeStyle style, int waveSize, int initVolume) {
        super(style, waveSize, initVolume);
    }

    @Override
    public void updateShader() {
        // A fully transparent end colour leaves the current shader untouched.
        if (Color.alpha(style.getEndColor()) == 0) return;
        SweepGradient sweepGradient;
        if (arcAngle < 360){
            int[] startEndColor = new int[]{style.getStartColor(), style.getEndColor()};
            float[] position = new float[]{0, 1};
            sweepGradient = new SweepGradient(bounds.centerX(), bounds.centerY(), startEndColor, position);
            Matrix matrix = new Matrix();
            // Rotation lines the gradient up with the arc. For arcAngle 270 and baseStartAngle
            // 135, it rotates by 135 − 45 = 90 degrees.
            matrix.preRotate(baseStartAngle - (360f - arcAngle) / 2f, bounds.centerX(), bounds.centerY());
            sweepGradient.setLocalMatrix(matrix);
        }else {
            int[] startEndColor = new int[]{style.getEndColor(), style.getStartColor(), style.getEndColor()};
            // For a full circle the start colour sits at 0.5, halfway round, fading to the end
            // colour at both ends.
            float[] position = new float[]{0, (arcAngle / 360f) * 0.5f, 1};
            sweepGradient = new SweepGradient(bounds.centerX(), bounds.centerY(), startEndColor, position);
        }
        paint.setShader(sweepGradient);
    }

    @Override
    public boolean prepare(Canvas canvas, RectF shootArea) {
        if (super.prepare(canvas, shootArea)) return true;
        float sweepAngle = clampAngle(computeLevel(volume, maxVolume, style.getUpperLevel(), style.getLowerLevel(), progress) * arcAngle);
        this.sweepAngle = adjustSweep(sweepAngle);
        startAngle = baseStartAngle;
        // When rotating, the level-based sweep only picks the start angle and the drawn sweep
        // comes from the adjusted default. A zero level therefore returns true only when not
        // rotating.
        if (style.isRotating()) {
            startAngle = computeStartAngle(this.sweepAngle);
            this.sweepAngle = adjustSweep(getDefaultSweep());
        } else if (this.sweepAngle == 0) {
            return true;
        }
        return false;
    }
}
