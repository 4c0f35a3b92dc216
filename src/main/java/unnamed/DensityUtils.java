package unnamed;

import android.content.res.Resources;

/**
 * Dimensions in pixels.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp to pixels on this screen. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** A dimension already in pixels (as Resources.getDimension gives it), as whole pixels. */
    public static int toPx(float px) {
        return (int) (px + 0.5f);
    }
}
