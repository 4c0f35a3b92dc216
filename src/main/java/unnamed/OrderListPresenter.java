/*
 * Loads pages of mall orders and insurance orders for one status tab. Each request first stores
 * its status in the shared status field. Its success callback shows the page only if the field
 * still holds that same status, so the answer for an earlier tab is dropped. Failures are not
 * filtered this way.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.InsuranceOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderListModel;

/**
 * 积分订单与保险订单：按状态分页加载。
 */
public class OrderListPresenter {
    public FragmentActivity activity;
    public OrderListView view;
    /** The status of the latest request; a page asked for under another status (tab) is dropped. */
    public String status;

    public OrderListPresenter(FragmentActivity activity, OrderListView view) {
        this.activity = activity;
        this.view = view;
    }

    /** A page of the member's mall orders of a scene (积分兑换), status "" for all. */
    public void requestOrderList(int pageNum, int pageSize, String shopType, String status) {
        // Set before the request, so a later call overwrites it. For example, ask for "1" and then
        // "2": when the "1" page arrives its status no longer matches, and it is dropped.
        this.status = status;
        ServiceApiRequests.fetchShopOrders(activity, pageNum, pageSize, shopType, status)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ShopOrderListModel>(activity, false) {
                    @Override
                    public void _onNext(ShopOrderListModel model) {
                        // Compares the captured parameter with the field; TextUtils.equals treats
                        // two nulls as equal.
                        if (TextUtils.equals(status, OrderListPresenter.this.status))
                            view.showOrderList(model, pageNum);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        // On failure the view gets a null model with the page number, whatever the
                        // current status; the cast selects the ShopOrderListModel overload.
                        view.showOrderList((ShopOrderListModel) null, pageNum);
                    }
                });
    }

    /** A page of the member's insurance orders by status. */
    public void loadInsuranceOrders(int pageNum, int pageSize, String status) {
        this.status = status;
        ServiceApiRequests.fetchInsuranceOrders(activity, pageNum, pageSize, status)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<InsuranceOrderListModel>(activity, false) {
                    @Override
                    public void _onNext(InsuranceOrderListModel model) {
                        if (TextUtils.equals(status, OrderListPresenter.this.status))
                            view.showInsuranceOrders(model, pageNum);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        // An insurance failure only signals that loading is complete; no page is
                        // passed.
                        view.onLoadComplete();
                    }
                });
    }
}
