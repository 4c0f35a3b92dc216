/*
 * Answers whether the device has a connected active network, and whether that network is Wi-Fi.
 * Both checks read ConnectivityManager's active NetworkInfo; the three general checks share one
 * implementation.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state. isConnected, isNetworkAvailable and isNetworkConnected are names different
 * screens use for the same check.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // With no active network, or with one that exists but is not yet connected, the result is
        // false.
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // All three conditions must hold: an active network, connected, and of type TYPE_WIFI; a
        // connected mobile network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, which both checks treat as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
