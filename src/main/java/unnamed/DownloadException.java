package unnamed;

/**
 * A failed download; the code is the HTTP status, or 0 when no answer came.
 */
public class DownloadException extends Exception {
    private final int exceptionCode;

    public DownloadException(int exceptionCode, String message, Throwable cause) {
        super(message, cause);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
