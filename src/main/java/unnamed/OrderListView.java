package unnamed;

import com.lorvivan.shopmodule.model.http.entity.InsuranceOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderListModel;

public interface OrderListView extends BaseView {
    /**
     * Shop orders and insurance orders are delivered separately, each with its page number.
     */
    default void showShopOrders(ShopOrderListModel model, int page) {
    }
    default void showInsuranceOrders(InsuranceOrderListModel model, int page) {
    }
    default void onLoadComplete() {
    }
    // The order list screens take their page under these names (offline orders: the MiLi list
    // as onOrderListLoaded, the hotel list as onOrdersLoaded; mall orders).
    default void showOrderList(OrderListModel model, int page) {
        onOrderListLoaded(model, page);
        onOrdersLoaded(model, page);
    }
    default void onOrderListLoaded(OrderListModel model, int page) {
    }
    default void onOrdersLoaded(OrderListModel model, int page) {
    }
    default void showOrderList(ShopOrderListModel model, int page) {
    }
}
