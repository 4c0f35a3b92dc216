/*
 * Callback that hands an Activity to its single method, onActivity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityListener {
    void onActivity(Activity activity);
}
