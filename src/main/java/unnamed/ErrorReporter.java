/*
 * Keeps an optional process-wide reporter in the static instance field. reportError forwards a
 * throwable and two string tags to it with the int argument 1, and does nothing at all while
 * instance is null.
 */
package unnamed;

public class ErrorReporter {
    public static ErrorReporter instance;
    public Thread.UncaughtExceptionHandler uncaughtHandler;
    public boolean enabled = true;

    public static void reportError(Throwable th, String str, String str2) {
        ErrorReporter errorReporter = instance;
        if (errorReporter != null) {
            errorReporter.reportException(th, 1, str, str2);
        }
    }

    public void init() {
        throw null;
    }

    public void log(LogContext logContext, String str, String str2) {
        throw null;
    }

    public void logWithFlag(LogContext logContext, boolean enabled) {
        throw null;
    }

    public void reportException(Throwable th, int i, String str, String str2) {
        throw null;
    }
}
