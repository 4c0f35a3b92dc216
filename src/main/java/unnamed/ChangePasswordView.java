/*
 * Receives the outcome of a password change: the request's error, or plain success.
 */
package unnamed;

/**
 * Callbacks of ChangePasswordPresenter.
 */
public interface ChangePasswordView {
    void showError(ApiException e);

    void onResetSuccess();
}
