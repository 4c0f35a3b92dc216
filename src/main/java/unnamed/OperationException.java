/*
 * Checked exception offering the four usual Throwable constructors: none, message, message with
 * cause, and cause alone.
 */
package unnamed;

public class OperationException extends Exception {
    private static final long serialVersionUID = 1;

    public OperationException() {
    }

    public OperationException(String message) {
        super(message);
    }

    public OperationException(String message, Throwable cause) {
        super(message, cause);
    }

    public OperationException(Throwable cause) {
        super(cause);
    }
}
