/*
 * Runs the order detail actions for mall orders and MiLi orders. Each is one server request bound
 * to the activity, and its answer goes to OrderPayView. The loads, the pay sign and the actions
 * that change an order show the loading dialog; the popup lookup does not, and its failure is
 * silent. The four change actions share booleanObserver, whose flag routes the server's Boolean to
 * the cancel callback or to the receipt callback. Every other failure becomes a toast of the error
 * message.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.MiLiOrderInfo;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderPopModel;

/**
 * 订单详情（商城订单、米粒订单）：加载、弹窗提示、支付签名、取消与确认收货。
 */
public class OrderPayPresenter {
    public FragmentActivity activity;
    public OrderPayView view;

    public OrderPayPresenter(FragmentActivity activity, OrderPayView view) {
        this.activity = activity;
        this.view = view;
    }

    /** A mall order. */
    public void loadOrderDetail(String orderId) {
        // The answer is the nested OrderDTO, not the whole OrderModel.
        ServiceApiRequests.fetchOrderDetail(activity, orderId).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<OrderModel.OrderDTO>(activity, true) {
                    @Override
                    public void _onNext(OrderModel.OrderDTO model) {
                        view.showOrderDetail(model);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        AppUtils.showToast(activity, ex.getErrorMessage());
                    }
                });
    }

    /** The notice to pop up over a mall order, if any. */
    public void loadOrderPopup(String orderId, String popUpType) {
        // popUpType is sent as it stands, and the server's answer decides which notice comes back.
        ServiceApiRequests.fetchOrderPopup(activity, orderId, popUpType).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ShopOrderPopModel>(activity, false) {
                    @Override
                    public void _onNext(ShopOrderPopModel model) {
                        view.showOrderPopup(model);
                    }

                    // Errors are dropped here, with no toast and no view call.
                    @Override
                    public void _onError(ApiException ex) {
                    }
                });
    }

    /** The payment signature of a mall order (the cashier page comes next). */
    public void requestPaySign(String code, String orderId) {
        // The fixed "nepsp_pay" value is sent with every sign request, alongside code and orderId.
        ServiceApiRequests.requestPaySign(activity, code, orderId, "nepsp_pay").to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<PaySignModel>(activity, true) {
                    @Override
                    public void _onNext(PaySignModel model) {
                        view.showPaySign(model);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        AppUtils.showToast(activity, ex.getErrorMessage());
                    }
                });
    }

    /** Cancels a mall order. */
    public void cancelOrder(String orderId) {
        // true routes the result to onCancelResult.
        ServiceApiRequests.deleteShopOrder(activity, orderId).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(booleanObserver(true));
    }

    /** Confirms the receipt of a mall order. */
    public void confirmReceive(String orderId) {
        // false routes the result to onRecvConfirmResult.
        ServiceApiRequests.confirmOrderDelivery(activity, orderId).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(booleanObserver(false));
    }

    /** A MiLi order. */
    public void loadMiLiOrderDetail(String orderNo) {
        ServiceApiRequests.fetchMiLiOrderInfo(activity, orderNo).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<MiLiOrderInfo>(activity, true) {
                    @Override
                    public void _onNext(MiLiOrderInfo model) {
                        view.showMiLiOrder(model);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        AppUtils.showToast(activity, ex.getErrorMessage());
                    }
                });
    }

    /** Cancels a MiLi order. */
    public void cancelMiLiOrder(String orderNo) {
        // Uses the same observer as the mall cancel, so the callback alone does not say which kind
        // of order was cancelled.
        ServiceApiRequests.cancelOrder(activity, orderNo).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(booleanObserver(true));
    }

    /** Confirms the receipt of a MiLi (child) order. */
    public void confirmMiLiReceipt(String orderNo) {
        // The child order number goes to confirmChildOrder, and the result reaches
        // onRecvConfirmResult as the mall confirmation does.
        ServiceApiRequests.confirmChildOrder(activity, orderNo).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(booleanObserver(false));
    }

    /**
     * Builds a fresh observer on each call with cancel captured. For example, cancelOrder passes
     * true, so a server answer of false arrives as onCancelResult(false) rather than as an error.
     */
    private LoadingObserver<Boolean> booleanObserver(boolean cancel) {
        return new LoadingObserver<Boolean>(activity, true) {
            @Override
            public void _onNext(Boolean result) {
                if (cancel) {
                    view.onCancelResult(result);
                } else {
                    view.onRecvConfirmResult(result);
                }
            }

            @Override
            public void _onError(ApiException ex) {
                // Only failed requests toast; a false result is left to the view.
                AppUtils.showToast(activity, ex.getErrorMessage());
            }
        };
    }
}
