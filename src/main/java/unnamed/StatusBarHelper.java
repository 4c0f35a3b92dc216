/*
 * Sets the window's status bar to white and turns on dark status bar icons; the four other static
 * methods each just call setStatusBar.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * The search pages' status bar: white, with dark icons. The names are the ones the pages use.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.WHITE);
        View decor = window.getDecorView();
        // OR-ing keeps the system UI flags already set and adds only the light-status-bar flag,
        // which gives dark icons on the white bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void apply(Activity activity) {
        setStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    public static void init(Activity activity) {
        setStatusBar(activity);
    }

    public static void initStatusBar(Activity activity) {
        setStatusBar(activity);
    }
}
