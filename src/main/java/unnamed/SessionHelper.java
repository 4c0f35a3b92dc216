package unnamed;

import android.app.Activity;

/**
 * What the app does when the start-page call says the service is stopped (code -99): the flag is
 * already stored; the user is told, since the splash page is gone by the time the answer comes.
 */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static void handleServiceStop(Activity activity) {
        AppUtils.showToast(activity.getApplicationContext(), "服务已暂停，部分功能暂不可用");
    }
}
