package unnamed;

import android.os.SystemClock;

/**
 * Ignores a second tap on the same view that comes too soon after the first.
 */
public final class ClickUtils {
    private static final long MIN_INTERVAL = 800;
    private static int lastId;
    private static long lastTime;

    private ClickUtils() {
    }

    public static boolean isFastClick(int viewId) {
        return isFastDoubleClick(viewId, MIN_INTERVAL);
    }

    /** True when viewId was tapped less than interval ms ago. */
    public static synchronized boolean isFastDoubleClick(int viewId, long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = viewId == lastId && now - lastTime < interval;
        lastId = viewId;
        lastTime = now;
        return fast;
    }
}
