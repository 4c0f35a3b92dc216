package unnamed;

/**
 * The new-password page.
 */
public interface ForgetPwdResetView {

    void onResetSuccess();

    void showError(ApiException e);
}
