package unnamed;

/**
 * View callback of PaymentPresenter: the result of the refund request it sent.
 */
public interface PaymentView extends BaseView {
    void onOrderConfirmed(Boolean result);
}
