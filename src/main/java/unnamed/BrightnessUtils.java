package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;

/**
 * Screen helpers: the window brightness for code screens and the screen height.
 */
public final class BrightnessUtils {
    private BrightnessUtils() {
    }

    /** Sets this window's brightness, 0..255 (255 is full brightness for scanning). */
    public static void setWindowBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }

    public static void setBrightness(Activity activity, int brightness) {
        setWindowBrightness(activity, brightness);
    }

    public static void setScreenBrightness(Activity activity, int brightness) {
        setWindowBrightness(activity, brightness);
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    // The app's version code (WebViewActivity puts it in the user agent).
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // The system screen brightness, 0..255 (the elder code page restores it when left).
    public static int getScreenBrightness(Context context) {
        return android.provider.Settings.System.getInt(context.getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS, 125);
    }
}
