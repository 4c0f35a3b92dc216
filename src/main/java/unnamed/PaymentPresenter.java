/*
 * Sends an order through ServiceApiRequests.applyOrderRefund and passes the Boolean reply to the
 * view's onOrderConfirmed. A failed request shows its error message as a toast instead.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.OrderModel;

public class PaymentPresenter {

    public FragmentActivity activity;
    public PaymentView view;

    public PaymentPresenter(FragmentActivity activity, PaymentView view) {
        this.activity = activity;
        this.view = view;
    }

    public static PaymentView getView(PaymentPresenter presenter) {
        return presenter.view;
    }

    public static FragmentActivity getActivity(PaymentPresenter presenter) {
        return presenter.activity;
    }

    public void confirmOrder(OrderModel order) {
        ServiceApiRequests.applyOrderRefund(activity, order)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(Boolean result) {
                        // The Boolean is forwarded unchanged, so the view must handle false as
                        // well as true. On error this is never called.
                        view.onOrderConfirmed(result);
                    }
                });
    }

}
