/*
 * Reads the device's Settings.Secure ANDROID_ID and gives an empty string when it is null.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's id, sent with every request.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
