package unnamed;

/**
 * What a fingerprint check reports, in the order it can happen.
 */
public abstract class FingerCallback {

    /** The sensor is listening. */
    public abstract void onStart();

    /** An enrolled finger matched. */
    public abstract void onSucceed();

    /** No sensor, or no finger enrolled. */
    public abstract void onUnsupported();

    /** A recoverable problem (finger moved too fast, ...). */
    public abstract void onHelp(FingerResult result);

    /** The sensor gave up (too many tries, ...). */
    public abstract void onError(FingerResult result);

    /** The finger did not match. */
    public abstract void onFailed();

    /** The check was stopped. */
    public abstract void onCancel();
}
