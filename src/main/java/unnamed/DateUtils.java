package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them. A value may be a Date, epoch milliseconds (a number or its
 * text) or a "yyyy-MM-dd[ HH:mm:ss]" text; the default pattern is "yyyy-MM-dd".
 */
public final class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
    }

    public static String format(Object value, String pattern) {
        Date date = parseDate(value);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(Object value) {
        return format(value, DEFAULT_PATTERN);
    }

    public static String formatDate(Object value, String pattern) {
        return format(value, pattern);
    }

    public static String formatDate(Object value) {
        return format(value, DEFAULT_PATTERN);
    }

    public static String toDateString(Object value) {
        return format(value, DEFAULT_PATTERN);
    }

    /** The value as a Date, or null when it is empty or unreadable. */
    public static Date parseDate(Object value) {
        if (value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        if (value == null || value.toString().trim().isEmpty()) {
            return null;
        }
        String text = value.toString().trim();
        if (text.matches("-?\\d{9,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", DEFAULT_PATTERN}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** Midnight at the start of the given day. */
    public static Date toStartOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
