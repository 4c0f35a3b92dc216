package unnamed;

import com.lorvivan.shopmodule.model.http.entity.OrderModel;

/**
 * 线下订单、酒店订单详情：订单加载完成。The hotel detail takes the order as showOrderDetail, the
 * offline order detail as onOrderLoaded.
 */
public interface OrderDetailView extends BaseView {
    default void showOrderDetail(OrderModel orderModel) {
        onOrderLoaded(orderModel);
    }

    default void onOrderLoaded(OrderModel orderModel) {
    }
}
