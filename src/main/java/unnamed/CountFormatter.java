package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Texts for counts (reads, plays), durations and the parts of a Chinese address.
 */
public class CountFormatter {
    private static final Pattern ADDRESS = Pattern.compile(
            "(?<province>[^省]+自治区|.*?省|.*?行政区|北京市|天津市|上海市|重庆市)?"
                    + "(?<city>[^市]+自治州|.*?地区|.*?行政单位|.+盟|市辖区|.*?市)?"
                    + "(?<county>[^县]+县|.+?区|.+?市|.+?旗|.+?海域|.+?岛)?"
                    + "(?<town>[^区]+区|.+?镇|.+?乡|.+?街道)?"
                    + "(?<village>.*)");

    /** A count: below 10000 as it is, else in 万 with one decimal ("1.2万"); null is 0. */
    public static String format(Long count) {
        long n = count == null ? 0 : count;
        if (n < 10000) {
            return String.valueOf(n);
        }
        return String.format(Locale.ROOT, "%.1f万", n / 10000.0).replace(".0万", "万");
    }

    public static String formatCount(Long count) {
        return format(count);
    }

    /** Seconds as mm:ss (h:mm:ss from an hour on). */
    public static String formatDuration(long seconds) {
        long s = seconds;
        if (s >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    /** Splits an address into province, city, county, town and village (empty parts omitted). */
    public static List<Map<String, String>> parseAddress(String address) {
        List<Map<String, String>> list = new ArrayList<>();
        if (address == null) {
            return list;
        }
        Matcher m = ADDRESS.matcher(address);
        while (m.find() && m.end() > m.start()) {
            Map<String, String> row = new HashMap<>();
            for (String part : new String[]{"province", "city", "county", "town", "village"}) {
                String v = m.group(part);
                row.put(part, v == null ? "" : v.trim());
            }
            list.add(row);
        }
        return list;
    }
}
