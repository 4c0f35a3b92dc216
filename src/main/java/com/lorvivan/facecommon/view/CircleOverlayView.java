package com.lorvivan.facecommon.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/** A round window for the face, centred a little above the middle. */
public class CircleOverlayView extends AbstractOverlayView {

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Rect getMaskBounds() {
        int r = Math.min(getWidth(), getHeight()) * 3 / 8;
        int cx = getWidth() / 2;
        int cy = getHeight() * 2 / 5;
        return new Rect(cx - r, cy - r, cx + r, cy + r);
    }
}
