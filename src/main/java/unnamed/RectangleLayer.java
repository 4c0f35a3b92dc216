/*
 * Layer that paints a solid rectangle of the shape's width and height in the shape's colour. Its
 * alpha combines the parent alpha, the colour's own alpha and the transform opacity. The corners
 * are mapped through the parent matrix and filled as a path. The layer's colour filter can be set
 * through a value callback.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class RectangleLayer extends BaseLayer {
    public final RectF rect = new RectF();
    public final Paint paint = new LottiePaint();
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final RectangleShape shape;

    @Nullable
    public AnimatableValue<ColorFilter, ColorFilter> colorFilterAnimation;

    public RectangleLayer(LottieDrawable lottieDrawable, RectangleShape shape) {
        super(lottieDrawable, shape);
        this.shape = shape;
        // Alpha starts at 0 and is set on each drawLayer before painting.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(shape.getColor());
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        rect.set(0, 0, shape.getWidth(), shape.getHeight());
        // mapRect gives the axis-aligned box around the transformed rectangle, and that box
        // replaces whatever the super call wrote.
        boundsMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // The filter animation is only stored here; it is not registered with the layer or given
        // an update listener.
        if (property == DrawingConstants.filterPlaceholder) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation(callback);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Only the colour's alpha channel is read, and a fully transparent colour skips all
        // drawing.
        int color = Color.alpha(shape.getColor());
        if (color == 0) {
            return;
        }
        int alpha = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
        // Example: parentAlpha 255, colour alpha 128 and opacity 50 give 1 × (0.502 × 0.5) × 255 ≈
        // 64.
        int combinedAlpha = (int) ((parentAlpha / 255f * (color / 255f * alpha / 100f) * 255));
        paint.setAlpha(combinedAlpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        if (combinedAlpha > 0) {
            // The four corners are mapped one by one, so rotation or skew in parentMatrix yields
            // the true quadrilateral rather than a bounding box.
            points[0] = 0; points[1] = 0;
            points[2] = shape.getWidth(); points[3] = 0;
            points[4] = shape.getWidth(); points[5] = shape.getHeight();
            points[6] = 0; points[7] = shape.getHeight();

            parentMatrix.mapPoints(points);

            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
