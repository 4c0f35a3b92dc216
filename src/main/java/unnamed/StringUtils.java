/*
 * Small string helpers: a tab and line-break pattern, an emptiness test and a hash.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringUtils {

	public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");


    public static int stringHash(String str) {
		int hash = 0;
		// Same formula as String.hashCode: "ab" gives 97*31+98 = 3105; null throws.
		if (str.length() > 0)
		{
			for (char ch : str.toCharArray())
				hash = hash * 31 + ch;

		}
		return hash;
	}
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() <= 0;
	}
}
