/*
 * Checks arguments and throws when a condition is false, a CharSequence is blank or a reference is
 * null; otherwise the checked value is returned so the call can sit inline. Messages are
 * StrUtil.format templates with {} placeholders. Each exception is built through a Supplier, so
 * formatting only happens when a check fails. Every template-based check ends in an
 * IllegalArgumentException, whichever factory builds it, while check and the Supplied variants
 * throw whatever their supplier returns.
 */
package unnamed;

import cn.hutool.core.util.StrUtil;
import java.util.function.Supplier;

public class Assert
{
    /**
     * Example: isTrue(n > 0, "n={}", n) with n = 0 throws with the message n=0, and no string is
     * built when n is positive.
     */
    public static void isTrue(final boolean condition, final String text, final Object... params) throws IllegalArgumentException {
        check(condition, () -> newIllegalArgument(text, params));
    }
    
    /**
     * The supplier runs only on failure, so a passing check costs one branch. If the supplier
     * returns null, the throw statement raises a NullPointerException instead.
     */
    public static <X extends Throwable> void check(final boolean condition, final Supplier<? extends X> supplier) throws X {
        if (!condition) {
            throw supplier.get();
        }
    }
    
    public static IllegalArgumentException newIllegalArgument(final String template, final Object[] params) {
        return new IllegalArgumentException(StrUtil.format(template, params));
    }
    
    public static IllegalArgumentException newIllegalState(final String template, final Object[] params) {
        return new IllegalArgumentException(StrUtil.format(template, params));
    }
    
    public static IllegalArgumentException newNotNullError(final String template, final Object[] params) {
        return new IllegalArgumentException(StrUtil.format(template, params));
    }
    
    public static <T extends CharSequence> T requireHasText(final T t, final String template, final Object... params) throws IllegalArgumentException {
        return requireHasTextSupplied(t, () -> newIllegalState(template, params));
    }
    
    /**
     * Blank means whatever StrUtil.isBlank decides; otherwise t is returned unchanged for
     * inline use.
     */
    public static <T extends CharSequence, X extends Throwable> T requireHasTextSupplied(final T t, final Supplier<X> supplier) throws X {
        if (StrUtil.isBlank(t)) {
            throw supplier.get();
        }
        return t;
    }
    
    public static <T> T requireNonNull(final T t) throws IllegalArgumentException {
        return requireNonNullMessage(t, "[Assertion failed] - this argument is required; it must not be null");
    }
    
    public static <T> T requireNonNullMessage(final T t, final String template, final Object... params) throws IllegalArgumentException {
        return requireNonNullSupplied(t, () -> newNotNullError(template, params));
    }
    
    /**
     * Returns t itself, so a caller can check and assign in one expression.
     */
    public static <T, X extends Throwable> T requireNonNullSupplied(final T t, final Supplier<X> supplier) throws X {
        if (t == null) {
            throw supplier.get();
        }
        return t;
    }
}
