package unnamed;

import android.text.TextUtils;

/**
 * Input checks for forms. The names under which screens ask the same question lead to one rule:
 * a mobile number is 11 digits starting 1[3-9]; an ID card number is 18 characters with the
 * ISO 7064 check digit; a name is 2 to 15 Chinese characters (a middle dot allowed).
 */
public final class RegexUtils {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private RegexUtils() {
    }

    public static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    public static boolean isMobileNumber(String s) {
        return isMobile(s);
    }

    public static boolean isPhone(String s) {
        return isMobile(s);
    }

    public static boolean isPhoneNumber(String s) {
        return isMobile(s);
    }

    public static boolean isValidPhone(String s) {
        return isMobile(s);
    }

    public static boolean isIdCard(String s) {
        if (s == null || !s.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(s.charAt(17)) == ID_CHECK[sum % 11];
    }

    public static boolean isValidIdCard(String s) {
        return isIdCard(s);
    }

    public static boolean isChineseName(String s) {
        return s != null && s.matches("[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5·]{0,13}[\\u4e00-\\u9fa5]");
    }

    public static boolean isRealName(String s) {
        return isChineseName(s);
    }

    public static boolean isValidName(String s) {
        return isChineseName(s);
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    public static boolean isNumeric(String s) {
        return !TextUtils.isEmpty(s) && s.matches("-?\\d+");
    }

    /** 8 to 20 characters with both letters and digits. */
    public static boolean isValidPassword(String s) {
        return s != null && s.matches("(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,20}");
    }
}
