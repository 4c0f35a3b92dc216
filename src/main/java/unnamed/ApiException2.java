/*
 * Unchecked exception holding a detail message and, optionally, a cause, so throwing it needs no
 * throws clause.
 */
package unnamed;

public class ApiException2 extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public ApiException2(String detailMessage) {
        super(detailMessage);
    }

    public ApiException2(String message, Throwable cause) {
        super(message, cause);
    }
}
