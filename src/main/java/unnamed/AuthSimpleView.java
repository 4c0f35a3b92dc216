package unnamed;

/**
 * What the real-name page (name + ID number, then the face check) is told by its presenter.
 */
public interface AuthSimpleView {
    void onError(ApiException e);

    void onQueryFailed(ApiException e);

    void onAuthSuccess();

    void onCertStatus(String status);

    void onFaceCheckResult(boolean hasPermission);
}
