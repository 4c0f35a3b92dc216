/*
 * Turns millisecond values into display text using localized string resources. formatDuration
 * splits a duration into day, hour, minute, second and millisecond parts. formatTime labels a
 * timestamp as today, this week or this month, or formats it. formatCountdown renders minutes and
 * seconds. The today and month checks compare formatted strings in the default time zone through
 * isSameFormat.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.gov.melnevia.nepsp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class TimeFormatUtils {

    public static String formatDuration(Context context, Long duration) {
        Integer m = 1000;
        Integer n = 1000 * 60;
        Integer h = 1000 * 60 * 60;
        Integer d = 1000 * 60 * 60 * 24;

        // Each unit is taken from what larger units leave. For example, 90061001 gives 1 day, 1
        // hour, 1 minute, 1 second and 1 ms. Units of 0 are skipped, so 3600000 yields only "1"
        // plus the hour text, and 0 yields "".
        Long day = duration / d;
        Long hour = (duration - d * day) / h;
        Long minute = (duration - d * day - h * hour) / n;
        Long second = (duration - d * day - h * hour - n * minute) / m;
        Long milliSecond = duration - d * day - h * hour - n * minute - m * second;

        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append(context.getString(R.string.picker_str_day));
        }
        if (hour > 0) {
            sb.append(hour).append(context.getString(R.string.picker_str_hour));
        }
        if (minute > 0) {
            sb.append(minute).append(context.getString(R.string.picker_str_minute));
        }
        if (second > 0) {
            sb.append(second).append(context.getString(R.string.picker_str_second));
        }
        if (milliSecond > 0) {
            sb.append(milliSecond).append(context.getString(R.string.picker_str_milli));
        }
        return sb.toString();
    }

    public static String formatTime(Context context, long times) {
        if (times == 0) {
            return "";
        }
        Date date = new Date(
                String.valueOf(times).length() <= 10 ? times * 1000
                        : times);
        // The order matters: a date today gets the today label even though it is also in this week
        // and this month.
        if (isToday(date)) {
            return context.getString(R.string.picker_str_today);
        }
        if (isThisWeek(date)) {
            return context.getString(R.string.picker_str_this_week);
        }
        if (isThisMonth(date)) {
            return context.getString(R.string.picker_str_this_months);
        }
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.picker_str_time_format));
        return sdf.format(date);
    }

    public static String formatCountdown(long remainingMillis) {
        // Anything under one second, including 0 and negative values, shows "00:01".
        if (remainingMillis < 1000) {
            return "00:01";
        }
        Date date = new Date(remainingMillis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        // UTC makes the millis read as elapsed time, not local clock time. Hours are dropped, so
        // 3661000 shows "01:01".
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }


    public static boolean isToday(Date date) {
        return isSameFormat(date, "yyyy-MM-dd");
    }

    public static boolean isThisWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        int currentWeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        int paramWeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        // The year is compared too, so the same week number in another year does not match.
        return paramWeekOfYear == currentWeekOfYear && calendar.get(Calendar.YEAR) == currentYear;
    }

    public static boolean isThisMonth(Date date) {
        return isSameFormat(date, "yyyy-MM");
    }

    /**
     * A new formatter is built on each call, in the default locale and time zone. Two dates match
     * when their formatted strings are equal.
     */
    public static boolean isSameFormat(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String formatted = simpleDateFormat.format(date);
        String now = simpleDateFormat.format(new Date());
        return formatted.equals(now);
    }

}
