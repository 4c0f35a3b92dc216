/*
 * Draws a grey full ring with a red arc over it whose sweep is current out of max, starting at the
 * top and going clockwise. startProgress builds a linear ValueAnimator from 0 to max, and each
 * frame calls setCurrent, which stores the value and redraws. Pause, resume, stop and setProgress
 * all act on that one animator and do nothing when none exists. Stopping leaves current at its
 * last value, so the ring keeps its fill until the next start.
 */
package com.lorvivan.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that fills while something plays: {@link #startProgress} runs it from 0 to max over the
 * play time; it can be paused, resumed, moved to a play position and stopped.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int current;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** Runs the ring from 0 to max over durationMs. */
    public void startProgress(int max, int durationMs) {
        // Cancels an earlier run first, so two animators never feed setCurrent at once.
        stopProgress();
        // A max of zero or less falls back to 100, which also keeps the divisor in onDraw above
        // zero.
        this.max = max <= 0 ? 100 : max;
        animator = ValueAnimator.ofInt(0, this.max);
        animator.setDuration(Math.max(durationMs, 1));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setCurrent((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    public void pauseProgress() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resumeProgress() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void stopProgress() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Moves the running ring to the play position (ms). */
    public void setProgress(int positionMs) {
        if (animator != null) {
            animator.setCurrentPlayTime(positionMs);
        }
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    public int getCurrent() {
        return current;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the animator so its updates stop once the view leaves the window.
        stopProgress();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0xE8, 0x4B, 0x3A));
        // Example: current 25 of max 100 gives 360f * 25 / 100 = 90 degrees, a quarter ring from
        // the top; the float factor keeps the division from truncating.
        canvas.drawArc(oval, -90, 360f * current / max, false, paint);
    }
}
