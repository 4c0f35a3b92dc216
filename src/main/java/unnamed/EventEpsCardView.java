package unnamed;

/**
 * Callbacks of EpsCardPresenter3: the card password checked, or the error.
 */
public interface EventEpsCardView {
    void showError(ApiException e);

    void onPasswordChecked(String password);
}
