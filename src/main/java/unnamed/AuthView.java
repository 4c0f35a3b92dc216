package unnamed;

/**
 * What AuthPresenter tells its page: the identity check, the face check and the auth state.
 */
public interface AuthView {
    void showAuthError(ApiException e);

    void onIdentityAuthSuccess();

    void onFaceAuthResult(boolean result);

    void showAuthCodeError(ApiException e);

    void onAuthStateLoaded(String authState);
}
