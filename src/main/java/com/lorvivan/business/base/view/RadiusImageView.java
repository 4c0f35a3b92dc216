/*
 * Image view whose drawing is clipped to a rectangle with separately rounded corners. init reads a
 * shared radius and four per-corner radii from the BusinessRoundCornerImageView attributes, and
 * onLayout records the current size. onDraw builds a clip path from those values before letting
 * the image draw. Clipping is skipped until a layout has given the view enough room for the
 * corners.
 */
package com.lorvivan.business.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvivan.business.base.R;

public class RadiusImageView extends AppCompatImageView {

    /**
     * Fallback for absent attributes and the marker for a corner that inherits radius; with 0, a
     * corner differs from radius only when given a nonzero value of its own.
     */
    public int defaultRadius = 0; // 默认值
    public int radius; // 圆角大小
    public int leftTopRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;
    /**
     * Set in onLayout; both are 0 before the first layout, which keeps onDraw from clipping
     * because the height test fails.
     */
    public float viewWidth, viewHeight;

    public RadiusImageView(Context context) {
        this(context,null);
        init(context,null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        init(context,attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);

    }

    public final void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported under hardware acceleration before API 18, so older
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE,null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BusinessRoundCornerImageView);
        radius = typedArray.getDimensionPixelOffset(R.styleable.BusinessRoundCornerImageView_business_radius,defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.BusinessRoundCornerImageView_business_left_top_radius,defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.BusinessRoundCornerImageView_business_right_top_radius,defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.BusinessRoundCornerImageView_business_right_bottom_radius,defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.BusinessRoundCornerImageView_business_left_bottom_radius,defaultRadius);

        // A corner left at the default inherits the shared radius; example: radius 8px with only
        // right_top set to 4px gives 8, 4, 8, 8 for left-top, right-top, right-bottom and
        // left-bottom.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }

        // TypedArray is a pooled resource and has to be recycled after reading.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each side needs room for the larger of its two corners; example: radii 10, 20, 10, 0 for
        // left-top, right-top, right-bottom, left-bottom give width 10+20=30 and height 20+10=30.
        int cornerWidth = Math.max(this.leftTopRadius, this.leftBottomRadius) + Math.max(this.rightTopRadius, this.rightBottomRadius);

        int cornerHeight = Math.max(this.leftTopRadius, this.rightTopRadius) + Math.max(this.leftBottomRadius, this.rightBottomRadius);
        if (this.viewWidth >= cornerWidth && this.viewHeight > cornerHeight) {
            Path path = new Path();

            // The path runs clockwise from the top edge; each quadTo uses the view's actual corner
            // as its control point, giving a curve close to a quarter circle.
            path.moveTo(this.leftTopRadius, 0);
            path.lineTo(this.viewWidth - this.rightTopRadius, 0);
            path.quadTo(this.viewWidth, 0, this.viewWidth, this.rightTopRadius);
            path.lineTo(this.viewWidth, this.viewHeight - this.rightBottomRadius);
            path.quadTo(this.viewWidth, this.viewHeight, this.viewWidth - this.rightBottomRadius, this.viewHeight);
            path.lineTo(this.leftBottomRadius, this.viewHeight);
            path.quadTo(0, this.viewHeight, 0, this.viewHeight - this.leftBottomRadius);
            path.lineTo(0, this.leftTopRadius);
            path.quadTo(0, 0, this.leftTopRadius, 0);
            // The clip has to be set before super.onDraw so the image is drawn inside it.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here rather than read in onDraw, so the path follows the bounds from
        // the last layout.
        this.viewWidth = this.getWidth();
        this.viewHeight = this.getHeight();
    }
}
