/*
 * Forwards every NestedScrollingChild call to one NestedScrollingChildHelper, which tracks the
 * cooperating parent, and drives that helper from onTouchEvent. Down starts a vertical nested
 * scroll, each move hands the parent any distance the page cannot scroll, and up or cancel stops
 * it. The WebView's own touch handling still runs after that for every event, so the page keeps
 * scrolling itself and reacting to taps.
 */
package com.lorvivan.business.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * A WebView that takes part in nested scrolling, so a page inside a scrolling parent scrolls
 * with it.
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    /** The raw y of the last touch event of the drag. */
    private int lastY;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    /**
     * A vertical drag starts nested scrolling. The page scrolls itself while it can, and at its
     * edge each move goes on to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen y is used because it does not shift when the parent moves this view, as
        // view-relative y would, which would distort the distance between events.
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: going from 800 to 770 gives dy 30, asking the
                // content to move down.
                int dy = lastY - y;
                lastY = y;
                // Only when the page cannot scroll in dy's direction is the whole move passed on
                // as unconsumed distance, with none counted as consumed here.
                if (!canScrollVertically(dy)) {
                    dispatchNestedScroll(0, 0, 0, dy, null);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
