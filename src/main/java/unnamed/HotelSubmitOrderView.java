package unnamed;

/**
 * The hotel package order screen, fed by {@link HotelSubmitOrderPresenter}.
 */
public interface HotelSubmitOrderView {
    void afterInit();

    /** The order was saved; id is the cashier id the payment page is opened with. */
    void onOrderCreated(String id);
}
