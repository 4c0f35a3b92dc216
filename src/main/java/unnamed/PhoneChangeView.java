package unnamed;

/**
 * The page that binds a new phone number to the account.
 */
public interface PhoneChangeView {

    /** The new number already has an account. */
    void onPhoneRegistered(String phone);

    /** A code was sent to the new number. */
    void startCountdown();

    void onCheckError(ApiException e);

    void onCodeError(ApiException e);

    void onChangeSuccess(String phone);
}
