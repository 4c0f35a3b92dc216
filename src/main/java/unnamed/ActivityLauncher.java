package unnamed;

import android.app.Activity;

/**
 * Opens the campaign that follows a finished step (1 real-name authentication, 5 a supporter
 * saved, 6 a family member added). No campaign is offered for any step, so the callback is told
 * at once that none was shown.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Told when the campaign page closes or none opens. */
    public interface Callback {
        void onCancel();
    }

    public static void launch(Activity activity, int scene, Callback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
