/*
 * Submits a hotel package order after a login check. If the check fails, nothing is sent. On
 * success, the created id goes to the view; on failure, only a toast shows the error message.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.HotelModel;

/**
 * Saves an order for a hotel meal or room package (login first).
 */
public class HotelSubmitOrderPresenter {
    public final FragmentActivity activity;
    public final HotelSubmitOrderView view;

    public HotelSubmitOrderPresenter(FragmentActivity activity, HotelSubmitOrderView view) {
        this.activity = activity;
        this.view = view;
    }

    public void submitOrder(HotelModel hotelModel) {
        // The activity and true are passed to checkLogin; when it returns false the method stops
        // before any request is made.
        if (!LoginChecker.getInstance().checkLogin(activity, true)) {
            return;
        }
        ServiceApiRequests.submitHotelDiscountOrder(activity, hotelModel)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {
                    @Override
                    public void _onNext(String id) {
                        // The created id string is handed to the view unchanged.
                        view.onOrderCreated(id);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Errors never reach the view; the user sees only the toast.
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }
}
