/*
 * Wraps one private SharedPreferences file with typed getters and setters. The file is opened
 * through the application context, so no activity is held. Writes use apply, so a value can be
 * read back at once while the disk write happens in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference file. A string never stored reads as "".
 */
final class PreferenceStore {
    private static final String FILE = "nepsp_prefs";

    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    static String getString(Context context, String key) {
        // An unset key and a stored empty string therefore look the same to callers.
        return prefs(context).getString(key, "");
    }

    static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    static float getFloat(Context context, String key, float defValue) {
        return prefs(context).getFloat(key, defValue);
    }

    static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }
}
