package unnamed;

/**
 * The forgotten-password page that finds the account by name and ID card number.
 */
public interface IdCardView {

    /** The account's phone number: its password may now be reset. */
    void onIdCardVerified(String tel);

    /** No account has this ID card. */
    void showNotRegistered();

    void onIdCardError(ApiException e);
}
