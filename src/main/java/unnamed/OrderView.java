package unnamed;

import com.lorvivan.shopmodule.model.http.entity.CommitOrderModel;
import com.lorvivan.shopmodule.model.http.entity.CouponListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderPayInfoModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;

/**
 * 提交订单：结算结果、提交结果、支付签名与优惠券。
 */
public interface OrderView extends BaseView {
    /** The settlement of the cart. */
    void showOrder(CommitOrderModel model);

    /** The settlement of one product bought directly. */
    void refreshOrderData(CommitOrderModel model);

    /** The points asked for are more than the member has (888889). */
    void resetPoints();

    /** The cart order was made; its payment follows. */
    void onPayInfoLoaded(OrderPayInfoModel model);

    /** The direct order was made; its payment follows. */
    void onPayInfoSubmitted(OrderPayInfoModel model);

    /** The order was refused for goods no longer on sale (888889). */
    void onGoodsOffShelf();

    void onPaySign(PaySignModel model);

    void onCommitFailed();

    void onPaySuccess(String payResult, PaySignModel model);

    void showCoupons(CouponListModel coupons);

    void onLoadEmpty();
}
