package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DecoView: a ring chart that draws each added series as an arc from the top,
 * clockwise, its sweep the series' value within its range; later series draw over earlier ones.
 */
public class DecoView extends View {
    private final List<SeriesItem> series = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a series; its index. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (SeriesItem s : series) {
            if (!s.getInitialVisibility()) {
                continue;
            }
            float half = s.getLineWidth() / 2f;
            bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                    getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
            float span = s.getMaxValue() - s.getMinValue();
            float sweep = span <= 0 ? 0 : 360f * (s.getInitialValue() - s.getMinValue()) / span;
            paint.setColor(s.getColor());
            paint.setStrokeWidth(s.getLineWidth());
            canvas.drawArc(bounds, -90f, Math.max(0f, Math.min(360f, sweep)), false, paint);
        }
    }
}
