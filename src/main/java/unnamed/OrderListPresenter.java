package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.InsuranceOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderListModel;

/**
 * 积分订单与保险订单：按状态分页加载。
 */
public class OrderListPresenter {
    public FragmentActivity activity;
    public OrderListView view;

    public OrderListPresenter(FragmentActivity activity, OrderListView view) {
        this.activity = activity;
        this.view = view;
    }

    /** A page of the member's mall orders of a scene (积分兑换), status "" for all. */
    public void requestOrderList(int pageNum, int pageSize, String shopType, String status) {
        ServiceApiRequests.fetchShopOrders(activity, pageNum, pageSize, shopType, status)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ShopOrderListModel>(activity, false) {
                    @Override
                    public void _onNext(ShopOrderListModel model) {
                        view.showOrderList(model, pageNum);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        view.showOrderList((ShopOrderListModel) null, pageNum);
                    }
                });
    }

    /** A page of the member's insurance orders by status. */
    public void loadInsuranceOrders(int pageNum, int pageSize, String status) {
        ServiceApiRequests.fetchInsuranceOrders(activity, pageNum, pageSize, status)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<InsuranceOrderListModel>(activity, false) {
                    @Override
                    public void _onNext(InsuranceOrderListModel model) {
                        view.showInsuranceOrders(model, pageNum);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        view.onLoadComplete();
                    }
                });
    }
}
