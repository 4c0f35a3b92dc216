/*
 * Draws one circle per page, centred as a row in the view, and maps taps back to circle indexes
 * with the same geometry. startX and a fixed step of two radii plus the spacing place every
 * centre, so drawing and hit-testing agree. onPageSelected moves the highlight, while the scroll
 * callbacks do nothing, so the highlight jumps between pages without animating.
 */
package com.lorvivan.business.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of circles, one per page; the selected one is larger and in the selected colour. A tap on
 * a circle reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int selected;
    private int normalColor = 0xFFCCCCCC;
    private int selectedColor = 0xFF333333;
    private final float radius;
    private final float spacing;
    private OnCircleClickListener listener;

    /** A circle was tapped. */
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius 3 dp and spacing 8 dp; the selected circle is drawn at 1.5 times the radius but
        // keeps the same centre step.
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int count) {
        circleCount = count;
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        this.listener = listener;
    }

    private float startX() {
        // The x of the first centre, chosen so the row of centres is centred: at density 2 the
        // step is 28 px, and 5 circles in a 300 px view span 112 px, giving 94.
        return (getWidth() - (circleCount - 1) * (2 * radius + spacing)) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = startX();
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == selected ? selectedColor : normalColor);
            canvas.drawCircle(x, getHeight() / 2f, i == selected ? radius * 1.5f : radius, paint);
            x += 2 * radius + spacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && circleCount > 0) {
            // Rounds to the nearest centre; in the same example a tap at x 130 gives 36 / 28 =
            // 1.29, so index 1, and taps more than half a step beyond either end fall out of range
            // and are ignored.
            int index = Math.round((event.getX() - startX()) / (2 * radius + spacing));
            if (index >= 0 && index < circleCount) {
                listener.onClick(index);
            }
        }
        // Consuming every event keeps the gesture's later events, including the up that triggers
        // the click, coming to this view.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only redraws; the circle count changes only through setCircleCount.
        invalidate();
    }
}
