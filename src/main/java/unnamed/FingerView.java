package unnamed;

/**
 * The fingerprint page as FingerHelper sees it.
 */
public interface FingerView {

    /** Signed in: the page closes. */
    void onFinish();

    void showError(ApiException e);
}
