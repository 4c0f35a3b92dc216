package unnamed;

/**
 * A message from the fingerprint sensor: its code and the text to show.
 */
public class FingerResult {
    private final int code;
    private final CharSequence message;

    public FingerResult(int code, CharSequence message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public CharSequence getMessage() {
        return message;
    }
}
