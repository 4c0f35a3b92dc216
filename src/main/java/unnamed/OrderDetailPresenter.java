/*
 * Loads one order by id for the detail screen. The request is bound through LifecycleBinder with
 * the activity and a LoadingObserver created with true. A result goes to showOrderDetail, and an
 * error's message is shown as a toast.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.OrderModel;

public class OrderDetailPresenter {

    public FragmentActivity activity;
    public OrderDetailView view;

    public OrderDetailPresenter(FragmentActivity activity, OrderDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Static accessors that hand the presenter's view and activity to outside code. They add no
     * checks.
     */
    public static OrderDetailView getView(OrderDetailPresenter presenter) {
        return presenter.view;
    }

    public static FragmentActivity getActivity(OrderDetailPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Returns at once. The outcome arrives later, either through the view or as a toast, and never
     * both.
     */
    public void loadOrder(String orderId) {
        ServiceApiRequests.fetchOrderInfo(activity, orderId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<OrderModel>(activity, true) {

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(OrderModel orderModel) {
                        view.showOrderDetail(orderModel);
                    }
                });
    }

}
