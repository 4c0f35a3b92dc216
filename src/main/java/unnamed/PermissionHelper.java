package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Whether fingerprint sign-in can be used on this device.
 */
public class PermissionHelper {

    /** True when the device has a sensor with an enrolled finger; else, if showTip, says so. */
    public static boolean checkPermission(Activity activity, boolean showTip) {
        return isFingerprintAvailable(activity, showTip);
    }

    public static boolean isFingerprintAvailable(Context context, boolean showTip) {
        boolean available = FingerManager.isAvailable(context);
        if (!available && showTip) {
            AppUtils.showToast(context, "设备不支持指纹或未录入指纹");
        }
        return available;
    }
}
