package unnamed;

/**
 * The gesture page as LockPresenter sees it.
 */
public interface LockView {

    /** Signed in with the gesture. */
    void onResetSuccess();

    /** The gesture was confirmed. */
    void onSetSuccess();

    void onVerifyError(ApiException e);

    void onLockError(ApiException e);
}
