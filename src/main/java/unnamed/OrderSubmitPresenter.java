/*
 * Sends checkout, submission, signing, payment and coupon requests and passes each result to an
 * OrderView callback. Every method builds its request through ServiceApiRequests, binds it to the
 * activity through LifecycleBinder and subscribes a LoadingObserver whose error handler treats
 * code 888889 separately from all other codes in every method except payWithSign. The methods
 * share no state beyond the activity and the view, so the caller sets their order; the
 * PaySignModel that requestPaySign delivers is the type payWithSign takes.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.CommitOrderModel;
import com.lorvivan.shopmodule.model.http.entity.CouponListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderPayInfoModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;
import com.lorvivan.shopmodule.model.http.entity.SubmitStoreModel;

import java.util.List;

public class OrderSubmitPresenter {

    /**
     * Every request uses both fields: activity for the lifecycle binding, observers and toasts,
     * and view to receive results.
     */
    public FragmentActivity activity;

    public OrderView view;

    public OrderSubmitPresenter(FragmentActivity activity, OrderView view) {
        this.activity = activity;
        this.view = view;
    }

    public void commitOrder(String addressId, String currentCouponId,
                            String logisticsType, String settlementMode,
                            boolean useScore, boolean useCoupon, List<String> selectedCartIds) {
        // Cart checkout: the returned CommitOrderModel goes to showOrder.
        ServiceApiRequests.fetchCartCheckout(activity, addressId, currentCouponId, logisticsType, settlementMode,
                useScore, useCoupon, selectedCartIds)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<CommitOrderModel>(activity, false) {
                    @Override
                    public void _onNext(CommitOrderModel model) {
                        view.showOrder(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Code 888889 shows a message about unavailable points and calls
                        // resetPoints; any other code shows a fixed settlement-failure toast.
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "订单结算失败");
                        } else {
                            AppUtils.showToast(activity, "您的可用积分不足或积分已抵扣其他商品，无法抵扣!");
                            view.resetPoints();
                        }
                    }
                });
    }

    public void submitOrder(String addressId, String currentCouponId, String logisticsType, String settlementMode,
                            boolean useScore, List<String> selectedCartIds,
                            List<SubmitStoreModel.ReceiveRemarkBean> remarkList,
                            List<SubmitStoreModel> jsonStoreList) {
        // Submits the cart order and passes the OrderPayInfoModel to onPayInfoLoaded; this
        // observer is created with true, whereas the checkout calls pass false.
        ServiceApiRequests.submitCartOrder(activity, addressId, currentCouponId, logisticsType, settlementMode,
                useScore, selectedCartIds, remarkList, jsonStoreList)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<OrderPayInfoModel>(activity, true) {
                    @Override
                    public void _onNext(OrderPayInfoModel model) {
                        view.onPayInfoLoaded(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Here 888889 leads to onGoodsOffShelf instead of a toast.
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "订单提交失败");
                        } else {
                            view.onGoodsOffShelf();
                        }
                    }
                });
    }

    public void commitPointsOrder(String addressId, int sourceType, String currentCouponId,
                                  String logisticsType, String settlementMode, String courseId,
                                  boolean useScore, boolean useCoupon, List<String> selectedCartIds) {
        // Checkout for a direct order, which adds sourceType and courseId to the cart parameters
        // and reports through refreshOrderData.
        ServiceApiRequests.fetchOrderCheckout(activity, addressId, sourceType, currentCouponId, logisticsType,
                settlementMode, courseId, useScore, useCoupon, selectedCartIds)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<CommitOrderModel>(activity, false) {
                    @Override
                    public void _onNext(CommitOrderModel model) {
                        view.refreshOrderData(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Unlike commitOrder, other failures show the exception's own error
                        // message rather than a fixed text.
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, e.getErrorMessage());
                        } else {
                            AppUtils.showToast(activity, "您的可用积分不足或积分已抵扣其他商品，无法抵扣!");
                            view.resetPoints();
                        }
                    }
                });
    }

    public void submitPointsOrder(String addressId, int sourceType, String currentCouponId,
                                  String logisticsType, String settlementMode, String courseId,
                                  boolean useScore, List<String> selectedCartIds,
                                  List<SubmitStoreModel.ReceiveRemarkBean> remarkList,
                                  List<SubmitStoreModel> jsonStoreList) {
        // Direct-order counterpart of submitOrder with the same error split, but success goes to
        // onPayInfoSubmitted and the observer gets false.
        ServiceApiRequests.createDirectOrder(activity, addressId, sourceType, currentCouponId, logisticsType,
                settlementMode, courseId, useScore, selectedCartIds, remarkList, jsonStoreList)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<OrderPayInfoModel>(activity, false) {
                    @Override
                    public void _onNext(OrderPayInfoModel model) {
                        view.onPayInfoSubmitted(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "订单提交失败");
                        } else {
                            view.onGoodsOffShelf();
                        }
                    }
                });
    }

    public void requestPaySign(String orderId, final String orderNumber) {
        // The payment channel argument is fixed to the literal nepsp_pay, so callers cannot pass
        // another one.
        ServiceApiRequests.requestPaySign(activity, orderId, orderNumber, "nepsp_pay")
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<PaySignModel>(activity, true) {
                    @Override
                    public void _onNext(PaySignModel model) {
                        // The model's order id is overwritten with orderNumber, not orderId,
                        // before the view receives it.
                        model.setOrderId(orderNumber);
                        view.onPaySign(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "获取支付签名失败");
                        } else {
                            // 888889 calls onCommitFailed; other codes show a signing-failure
                            // toast.
                            view.onCommitFailed();
                        }
                    }
                });
    }

    public void payWithSign(final PaySignModel signModel) {
        // The same signModel is passed back with the result to onPaySuccess, and every error,
        // 888889 included, only shows its message.
        ServiceApiRequests.fetchPaymentResult(activity, signModel)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {
                    @Override
                    public void _onNext(String payResult) {
                        view.onPaySuccess(payResult, signModel);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }

    public void loadCoupons(List<CommitOrderModel.SettlementItemsBean> storeIdList) {
        // Fetches usable coupons for the given settlement items; 888889 is reported through
        // onLoadEmpty instead of an error toast.
        ServiceApiRequests.fetchUsableCoupons(activity, storeIdList)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<CouponListModel>(activity, false) {
                    @Override
                    public void _onNext(CouponListModel model) {
                        view.showCoupons(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, e.getErrorMessage());
                        } else {
                            view.onLoadEmpty();
                        }
                    }
                });
    }
}
