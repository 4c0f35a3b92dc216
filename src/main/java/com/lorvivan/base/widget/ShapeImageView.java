/*
 * Clips the image drawing to a circle or a rounded rectangle chosen by shapeType. Each onDraw
 * rebuilds the clip path from the current size, so the shape follows layout changes; the setters
 * only store a value and request a redraw.
 */
package com.lorvivan.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a shape: a rectangle with rounded corners (the radius in pixels), or a
 * circle.
 */
public class ShapeImageView extends AppCompatImageView {
    public static final int SHAPE_CIRCLE = 1;
    public static final int SHAPE_ROUND_RECT = 2;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /**
     * Any value other than SHAPE_CIRCLE takes the rounded-rectangle branch; with the default
     * radius 0 that clips to the plain view rectangle.
     */
    private int shapeType = SHAPE_ROUND_RECT;
    private int radius;

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        if (shapeType == SHAPE_CIRCLE) {
            // The circle is centred, with half the shorter side as radius: a 200 by 100 view gets
            // radius 50 at (100, 50).
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
