package unnamed;

/**
 * The gesture set-up page as LockPresenter sees it.
 */
public interface LockSetupView {

    void onSetSuccess();

    void showSaveError(ApiException e);
}
