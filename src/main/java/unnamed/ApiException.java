package unnamed;

/**
 * A failed call: the server's result code and message, or one of the client's own codes
 * (999999 offline, 888889 unreadable answer, 9999 transport error). The getters under several
 * names return the same two values.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMsg() {
        return getMessage();
    }

    public String getErrorMsg() {
        return getMessage();
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
