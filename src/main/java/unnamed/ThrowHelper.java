/*
 * Throws an IllegalArgumentException with a String.format message and never returns normally.
 */
package unnamed;

public class ThrowHelper
{
    public static void fail(final String format, final Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
