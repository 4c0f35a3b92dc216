/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class AppRuntimeException extends RuntimeException{



    public AppRuntimeException(@Nullable String message) {
        super(message);
    }


}
