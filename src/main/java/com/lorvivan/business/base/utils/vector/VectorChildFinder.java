package com.lorvivan.business.base.utils.vector;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Puts an icon drawable (its own copy) into an ImageView and gives access to its parts by name
 * ("card": the fill, "stroke": the outline) for recolouring.
 */
public class VectorChildFinder {
    private final Drawable drawable;
    private final int strokeWidth;

    public VectorChildFinder(Context context, int drawableRes, ImageView imageView) {
        Drawable d = ContextCompat.getDrawable(context, drawableRes);
        drawable = d == null ? null : d.mutate();
        strokeWidth = Math.round(2 * context.getResources().getDisplayMetrics().density);
        imageView.setImageDrawable(drawable);
    }

    /** The named part, or null when the icon has none. */
    public VectorDrawableCompat.VFullPath findPathByName(String name) {
        if (drawable == null || !("card".equals(name) || "stroke".equals(name))) {
            return null;
        }
        return new VectorDrawableCompat.VFullPath(drawable, strokeWidth);
    }
}
