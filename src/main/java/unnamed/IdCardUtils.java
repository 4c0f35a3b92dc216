package unnamed;

/**
 * Facts read from an 18-digit resident ID number.
 */
public final class IdCardUtils {
    private IdCardUtils() {
    }

    /** yyyy-MM-dd, or "" when the number is too short. */
    public static String getBirthday(String idCard) {
        if (idCard == null || idCard.length() < 14) {
            return "";
        }
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }

    /** 男 for an odd 17th digit, 女 for an even one, "" when absent. */
    public static String getSex(String idCard) {
        if (idCard == null || idCard.length() < 17 || !Character.isDigit(idCard.charAt(16))) {
            return "";
        }
        return (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }
}
