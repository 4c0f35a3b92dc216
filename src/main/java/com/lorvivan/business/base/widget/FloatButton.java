/*
 * An image button that the user can drag anywhere inside its parent and that snaps to the nearer
 * left or right side when released. On down, onTouchEvent records the parent size and the last raw
 * touch point. On move it shifts the view by each delta, and on up it animates the view to a side.
 * The dragging flag and isAtEdge decide whether an event reaches the normal click handling.
 */
package com.lorvivan.business.base.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * 浮动按钮
 */
public class FloatButton extends androidx.appcompat.widget.AppCompatImageView {
    public int lastRawX;
    public int lastRawY;
    public int maxHeight;
    public int maxWidth;
    public boolean dragging;

    public FloatButton(Context context) {
        super(context);
    }

    public FloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True only for a resting view flush against the left or right side. Only in this case are
     * touches passed to the base class for press and click handling.
     */
    public final boolean isAtEdge() {
        return !dragging && ((getX() == 0 || getX() == maxWidth - getWidth()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                dragging = false;
                // Stops the parent from taking over the gesture while the view is being moved.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;
                if (getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    maxHeight = viewGroup.getHeight();
                    maxWidth = viewGroup.getWidth();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Without a measured parent size there are no bounds to clamp to, so the move is
                // ignored.
                if (maxHeight <= 0 || maxWidth == 0) {
                    dragging = false;
                    break;
                }
                dragging = true;
                int dX = rawX - lastRawX;
                int dY = rawY - lastRawY;
                // A move of under one pixel is not a drag. For example, dX 3 and dY 4 give a
                // distance of 5 and move the view.
                if ((int) Math.sqrt(dX * dX + dY * dY) == 0) {
                    dragging = false;
                    break;
                }
                float toX = getX() + dX;
                float toY = getY() + dY;
                // Clamps so the view stays fully inside the parent. For example, a parent width of
                // 1080 and a view width of 100 limit x to 0..980.
                if (toX < 0) {
                    toX = 0;
                } else if (toX > maxWidth - getWidth()) {
                    toX = maxWidth - getWidth();
                }
                if (toY < 0) {
                    toY = 0;
                } else if (toY + getHeight() > maxHeight) {
                    toY = maxHeight - getHeight();
                }
                setX(toX);
                setY(toY);
                lastRawX = rawX;
                lastRawY = rawY;
                break;

            case MotionEvent.ACTION_UP:
                // After any drag, dragging is still true, so this branch runs and the up event is
                // consumed, and a drag never counts as a click. The raw screen x is compared with
                // half the parent width to pick the side.
                if (!isAtEdge()) {
                    setPressed(false);
                    if ((rawX >= maxWidth / 2)) {
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(100)
                                .xBy(maxWidth - getWidth() - getX())
                                .start();
                    } else {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), 0)
                                .setDuration(100);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.start();
                    }
                }
                break;

            default:
                break;
        }
        // Consumes the event unless the view is resting at a side.
        return isAtEdge() ? super.onTouchEvent(event) : true;
    }

}
