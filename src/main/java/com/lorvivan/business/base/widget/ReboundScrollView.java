/*
 * Watches the scroll view for vertical scrolls that reach an edge. When bounce is on, it also
 * moves the single child by half of each drag made past an edge, then animates the child back when
 * the finger lifts. onScrollChanged fires the edge callbacks, while onTouchEvent handles the
 * child's translation. onTouchEvent always passes the event on to NestedScrollView, so normal
 * scrolling is not affected. lastY carries the previous move's y from one touch event to the next.
 */
package com.lorvivan.business.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that tells its listener when the user scrolls to the top or the bottom; with
 * bounce on, pulling past an edge moves the content a little and lets it spring back.
 */
public class ReboundScrollView extends NestedScrollView {
    /** Told when the content reaches an edge. */
    public interface OnReboundListener {
        void onScrollToTop();

        void onScrollToBottom();
    }

    private OnReboundListener listener;
    private boolean bounceEnabled = true;
    /**
     * -1 means there is no previous move, so the first ACTION_MOVE of a gesture only records y and
     * moves nothing.
     */
    private float lastY = -1;

    public ReboundScrollView(Context context) {
        this(context, null);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBounceEnabled(boolean enabled) {
        this.bounceEnabled = enabled;
    }

    public void setReboundListener(OnReboundListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Changes where t stays the same (horizontal only) are ignored, so an edge callback needs
        // vertical movement.
        if (listener == null || t == oldt) {
            return;
        }
        // Fires on each downward change made while nothing is left below, so it can repeat during
        // one fling.
        if (t > oldt && !canScrollVertically(1)) {
            listener.onScrollToBottom();
        } else if (t < oldt && t <= 0) {
            listener.onScrollToTop();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (bounceEnabled && child != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float y = ev.getY();
                if (lastY >= 0) {
                    float dy = y - lastY;
                    // Positive dy is a finger moving down at the top, where there is no room
                    // upward; negative dy is a finger moving up at the bottom. Example: at the top
                    // with lastY 100 and y 120, dy is 20 and the child moves down 10 pixels.
                    if ((dy > 0 && !canScrollVertically(-1)) || (dy < 0 && !canScrollVertically(1))) {
                        child.setTranslationY(child.getTranslationY() + dy / 2);
                    }
                }
                lastY = y;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Reset on both up and cancel so the next gesture starts with no previous y.
                lastY = -1;
                child.animate().translationY(0).setDuration(200).start();
            }
        }
        return super.onTouchEvent(ev);
    }
}
