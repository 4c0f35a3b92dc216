/*
 * Supplies pages of orders to a ListPresenter, filtered by order type and by a channel string that
 * defaults to "3".
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.OrderListModel;

import io.reactivex.rxjava3.core.Observable;

public class OrderListPresenter3 extends ListPresenter<OrderListModel> {
    public String orderType;
    public String channel;

    public OrderListPresenter3(FragmentActivity activity, IView view, String orderType) {
        super(activity, view);
        this.orderType = orderType;
        channel = "3";
    }

    public OrderListPresenter3(FragmentActivity activity, IView view, String orderType,
                               String channel) {
        super(activity, view);
        this.orderType = orderType;
        this.channel = channel;
    }

    /**
     * doOnNext calls baseView.onPageLoaded with the page number for each emitted model before it
     * reaches downstream subscribers, so the view update is part of the returned stream.
     */
    @Override
    public Observable<OrderListModel> requestPage(int pageNo, int pageSize) {

        return ServiceApiRequests
                .fetchOrderList(activity, pageNo, pageSize, orderType, channel).doOnNext((orderListModel) -> dispatchOrder(pageNo, orderListModel));

    }

    private void dispatchOrder(int pageNo, OrderListModel orderListModel) throws Throwable {
        baseView.onPageLoaded(orderListModel, pageNo);
    }

}
