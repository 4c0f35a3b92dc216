/*
 * Process-wide switches for logging and verbose output. Both start off and can be changed at
 * runtime.
 */
package unnamed;

public class GlobalFlags {
    public static boolean loggingEnabled = false;
    public static boolean verbose = false;
}
