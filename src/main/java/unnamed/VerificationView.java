package unnamed;

/**
 * A screen that sends an SMS code to a phone and then checks the code typed.
 */
public interface VerificationView {

    /** The code was sent: start the resend countdown. */
    void startCountdown();

    void onSendError(ApiException e);

    void onVerifySuccess();

    void onCheckError(ApiException e);
}
