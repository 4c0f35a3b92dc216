package unnamed;

/**
 * Checked exception whose four constructors mirror those of Exception.
 */
public class OperationException extends Exception {
    private static final long serialVersionUID = 1;

    public OperationException() {
    }

    public OperationException(String str) {
        super(str);
    }

    public OperationException(String str, Throwable th) {
        super(str, th);
    }

    public OperationException(Throwable th) {
        super(th);
    }
}
