/*
 * Holds the code, message and detail of an error given to UiListener's onError, stored exactly as
 * passed to the constructor.
 */
package unnamed;

/**
 * {@link UiListener#onError} 给出的错误。
 */
public class ListenerError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public ListenerError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
