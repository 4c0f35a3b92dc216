package stub.backend;

/** A business error, answered as {@code {"code":code,"msg":msg,"data":null}} with HTTP 200. */
public class Fault extends Exception {
    private static final long serialVersionUID = 1L;
    /** Code on which the app logs out and opens the login screen. */
    public static final int TOKEN_EXPIRED = 600002;
    /** Code on which the app shows "系统维护中". */
    public static final int MAINTENANCE = 899999;
    /** Code of the start-page call that makes the app raise its "service stopped" flag. */
    public static final int SERVICE_STOPPED = -99;

    private final int code;

    public Fault(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int code() {
        return code;
    }

    /** A request was missing something or carried a bad value. */
    public static Fault badRequest(String msg) {
        return new Fault(1, msg);
    }
}
