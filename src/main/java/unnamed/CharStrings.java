/*
 * Turns a char into a String, reusing one cached instance for each char below 128 and creating a
 * new string for anything above.
 */
package unnamed;

public class CharStrings
{
    // Cached single-character strings for the ASCII range.
    public static final String[] charStrings;
    
    static {
        charStrings = new String['\u0080'];
        for (char c = '\0'; c < CharStrings.charStrings.length; ++c) {
            CharStrings.charStrings[c] = String.valueOf(c);
        }
    }
    
    public static String charToString(final char c) {
        return (c < '\u0080') ? CharStrings.charStrings[c] : String.valueOf(c);
    }
}
