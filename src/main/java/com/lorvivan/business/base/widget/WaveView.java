/*
 * Keeps a rolling window of the last 120 samples and draws each one as a vertical bar centred on
 * the middle line. The bars are right-aligned, so the newest sample sits at the right edge and
 * older ones shift left. addData asks for a redraw through postInvalidate rather than invalidate.
 */
package com.lorvivan.business.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;

/**
 * Draws the latest audio samples as vertical bars, newest on the right.
 */
public class WaveView extends View {
    private static final int MAX_SAMPLES = 120;
    private final ArrayDeque<Short> samples = new ArrayDeque<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE8553D);
        paint.setStrokeWidth(3f);
    }

    public void addData(short sample) {
        // The oldest sample is dropped once the window is full, so the deque never holds more than
        // MAX_SAMPLES.
        if (samples.size() >= MAX_SAMPLES) {
            samples.pollFirst();
        }
        samples.addLast(sample);
        postInvalidate();
    }

    public void addSample(short sample) {
        addData(sample);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float mid = getHeight() / 2f;
        float step = getWidth() / (float) MAX_SAMPLES;
        // x starts far enough right to leave room for samples not yet received. Example: with 30
        // samples in a 240-pixel-wide view, step is 2 and the first bar is drawn at 180.
        float x = getWidth() - samples.size() * step;
        for (short s : samples) {
            // The bar's half-height is the sample's magnitude as a share of 32768. Example: in a
            // 100-pixel-high view, mid is 50, so a sample of 16384 draws a bar from 25 to 75.
            float h = Math.abs(s) / 32768f * mid;
            canvas.drawLine(x, mid - h, x, mid + h, paint);
            x += step;
        }
    }
}
