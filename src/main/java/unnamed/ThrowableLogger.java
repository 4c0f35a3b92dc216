/*
 * Prints a throwable's stack trace into an in-memory string when LogConfig.enabled is set. It
 * skips any throwable whose cause chain contains an UnknownHostException.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public final class ThrowableLogger {
   // Renders the stack trace unless the failure was caused by a host lookup
   public static void logThrowable(Throwable throwable) {
      if(LogConfig.enabled) {
         // Walks the whole cause chain, so a host-lookup failure wrapped at any depth makes the
         // method return early.
         for(Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if(cause instanceof UnknownHostException) {
               return;
            }
         }

         StringWriter stringWriter = new StringWriter();
         PrintWriter printWriter = new PrintWriter(stringWriter);
         throwable.printStackTrace(printWriter);
         printWriter.flush();
      }
   }
}
