package com.lorvivan.business.base.utils.vector;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * The recolourable parts of an icon drawable, as VectorChildFinder hands them out.
 */
public final class VectorDrawableCompat {
    private VectorDrawableCompat() {
    }

    /** One named part of an icon: its fill and its outline can be recoloured. */
    public static final class VFullPath {
        private final Drawable drawable;
        private final int strokeWidth;

        VFullPath(Drawable drawable, int strokeWidth) {
            this.drawable = drawable;
            this.strokeWidth = strokeWidth;
        }

        public void setFillColor(int color) {
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(color);
            } else {
                drawable.setTint(color);
            }
            drawable.invalidateSelf();
        }

        public void setStrokeColor(int color) {
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setStroke(strokeWidth, color);
            } else {
                drawable.setTint(color);
            }
            drawable.invalidateSelf();
        }
    }
}
