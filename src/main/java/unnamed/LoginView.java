package unnamed;

import com.lorvivan.usermodule.model.http.entity.MiLiUserInfoModel;

/**
 * The login page as LoginPresenter2 sees it.
 */
public interface LoginView {

    /** The number has no account to sign in with. */
    void onUnregistered(String phone);

    /** A code was sent: start the resend countdown. */
    void startCountdown();

    void showError(ApiException e);

    void onLoginSuccess();

    void onLoginFailed(ApiException e, String phone);

    /** The partner mall's sign-in data, for the backUrl page. */
    void onMiLiInfo(MiLiUserInfoModel info);
}
