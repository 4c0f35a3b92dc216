package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.OrderListModel;

public class OrderListPresenter2 {

    public FragmentActivity activity;
    public OrderListView view;

    public OrderListPresenter2(FragmentActivity activity, OrderListView view) {
        this.activity = activity;
        this.view = view;
    }

    public static OrderListView getView(OrderListPresenter2 presenter) {
        return presenter.view;
    }

    public static FragmentActivity getActivity(OrderListPresenter2 presenter) {
        return presenter.activity;
    }

    /** The keyword of the latest request. */
    public String keyword;

    /**
     * page goes to the view with the result, so the view knows which page the data belongs to. A
     * result asked for under an earlier keyword (another tab) is dropped.
     */
    public void loadOrderList(int page, int limit, String filter, String keyword) {
        this.keyword = keyword;
        ServiceApiRequests.fetchOrderList(activity, page, limit, filter, keyword)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<OrderListModel>(activity, false) {

                    @Override
                    public void _onError(ApiException e) {
                        // On failure the user only sees a toast. The view gets no callback.
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(OrderListModel orderListModel) {
                        if (TextUtils.equals(keyword, OrderListPresenter2.this.keyword))
                            view.showOrderList(orderListModel, page);
                    }
                });
    }

}
