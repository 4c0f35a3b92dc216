/*
 * Callback contract through which an order and payment screen receives order details, popup checks
 * and pay signatures, plus Boolean outcomes of pay checks, cancellation, receipt confirmation and
 * refund submission.
 */
package unnamed;

import com.lorvivan.shopmodule.model.http.entity.MiLiOrderInfo;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderPopModel;

public interface OrderPayView extends BaseView {
    void showOrderDetail(OrderModel.OrderDTO orderModel);

    void showMiLiOrder(MiLiOrderInfo orderModel);

    void showOrderPopup(ShopOrderPopModel orderModel);

    void showPaySign(PaySignModel signModels);

    void onPayCheckResult(Boolean result);

    void onCancelResult(Boolean result);

    void onRecvConfirmResult(Boolean result);

    void onSubmitRefundResult(Boolean result);
}
