package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Masking of the names and numbers on the entitlement pages, and their log.
 */
public final class CommonUtils {
    private static final String TAG = "quanyi";

    private CommonUtils() {
    }

    public static void printLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** The surname kept, the rest starred: "王小明" → "王**". */
    public static String formatName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder b = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            b.append('*');
        }
        return b.toString();
    }

    /** A social security number with only its first and last four characters shown. */
    public static String formatSocialSecurityNumber(String number) {
        return keepEnds(number, 4, 4);
    }

    /** A card number with only its first two and last two characters shown. */
    public static String formatCardNumber(String number) {
        return keepEnds(number, 2, 2);
    }

    /** The number printed at the card's foot, in groups of four. */
    public static String formatBottomCardNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        return number.replaceAll("\\s", "").replaceAll("(.{4})(?=.)", "$1 ");
    }

    private static String keepEnds(String s, int head, int tail) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (s.length() <= head + tail) {
            return s;
        }
        StringBuilder b = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            b.append('*');
        }
        return b.append(s.substring(s.length() - tail)).toString();
    }
}
