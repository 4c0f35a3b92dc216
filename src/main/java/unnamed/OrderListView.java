package unnamed;

import com.lorvivan.shopmodule.model.http.entity.InsuranceOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderListModel;

public interface OrderListView extends BaseView {
    /**
     * Shop orders and insurance orders are delivered separately, each with its page number.
     */
    void showShopOrders(ShopOrderListModel model, int page);
    void showInsuranceOrders(InsuranceOrderListModel model, int page);
    void onLoadComplete();
}
