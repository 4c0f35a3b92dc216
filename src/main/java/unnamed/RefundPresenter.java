/*
 * Presenter for the refund and exchange screens. Each public method makes one ServiceApiRequests
 * call for the held activity, routes it through LifecycleBinder.bindUntilDestroy(activity), and
 * subscribes a LoadingObserver. On success the observer hands the result to a matching RefundView
 * method. On error it shows a toast, unless the error code is 888889, in which case nothing is
 * shown. The presenter keeps no state beyond the activity and view given to the constructor, so
 * nothing orders or serialises separate calls.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.shopmodule.model.http.entity.ExpressModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCommonRefundModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderRefundModel;

import java.util.List;

public class RefundPresenter {
    public RefundView view;
    public FragmentActivity activity;

    /**
     * Both references are kept for the presenter's whole life and are used by every request and
     * callback.
     */
    public RefundPresenter(FragmentActivity activity, RefundView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadExpressList() {
        // The list goes to showExpressList unchanged, and an empty list is forwarded like any
        // other.
        ServiceApiRequests.fetchExpressCompanies(activity).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<List<ExpressModel>>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "获取物流信息失败");
                        }
                    }

                    @Override
                    public void _onNext(List<ExpressModel> list) {
                        view.showExpressList(list);
                    }

                });


    }

    /**
     * 加载退款详情
     */
    public void loadRefundInfo(String token, String orderId, String productId) {
        // Fetches refund application info for one product of the order and sends the result to
        // showOrderRefund.
        ServiceApiRequests.fetchRefundApplyInfo(activity, token, orderId, productId).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<ShopOrderRefundModel>(activity, true
                ) {
                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "获取退换货信息失败");
                        }
                    }

                    @Override
                    public void _onNext(ShopOrderRefundModel entity) {
                        view.showOrderRefund(entity);
                    }
                });
    }

    /**
     * 按填写的数量获取退换货信息
     */
    public void loadRefundInfo(String token, String orderId, int number, int requestCode) {
        // This overload calls applyPartialRefund with the chosen quantity and requestCode, and
        // sends the result to showOrderRefundDetail rather than showOrderRefund, so the view gets
        // the two responses through different methods.
        ServiceApiRequests.applyPartialRefund(activity, token, orderId, number, requestCode).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<ShopOrderRefundModel>(activity, true
                ) {
                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "获取退换货信息失败");
                        }
                    }

                    @Override
                    public void _onNext(ShopOrderRefundModel entity) {
                        view.showOrderRefundDetail(entity);
                    }
                });
    }

    /**
     * 提交退换货信息
     */
    public void submitRefund(String token, String reason, String exchange, String describe,
                      String orderId, String price, int number, int skuId,
                      ShopOrderRefundModel.SkuItemBean itemBean, String refundImgs, String payWay, String accountPayable, String accountName) {
        // All thirteen form values, including the selected SKU item, the image string and the
        // payee account fields, are passed in the same order as the parameters.
        ServiceApiRequests.submitRefundDetails(activity, token, reason, exchange, describe, orderId, price, number, skuId, itemBean, refundImgs, payWay, accountPayable, accountName).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<ShopCommonRefundModel>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "提交退换货信息失败");
                        }
                    }

                    @Override
                    public void _onNext(ShopCommonRefundModel entity) {
                        view.showRefundResult(entity);
                    }
                });

    }

    public void submitExpress(String token, String refundId, String express, String expressCode) {
        // The Boolean from the server goes to showSubmitResult as it is, so a false result arrives
        // through the success path, not as an error.
        ServiceApiRequests.submitExpressInfo(activity, token, refundId, express, expressCode).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<Boolean>(activity, true
                ) {

                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "修改退换货信息失败");
                        }
                    }

                    @Override
                    public void _onNext(Boolean result) {
                        view.showSubmitResult(result);
                    }
                });
    }

    public void uploadImage(String base64, String imageName, final String[] imgs) {
        // The format sent is always "jpeg"; imgs is not read here but is handed back with the
        // result so the view can match it to the upload.
        ServiceApiRequests.uploadBase64Image(activity, base64, "jpeg").to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<BaseStringEntity>(activity, true, false
        ) {
            @Override
            public void _onError(ApiException e) {
                if (e.getCode() != 888889) {
                    // Unlike the other methods, this toast shows the error's own message instead
                    // of fixed text.
                    AppUtils.showToast(activity, e.getErrorMessage());
                }
            }

            @Override
            public void _onNext(BaseStringEntity baseStringEntity) {
                view.showUploadResult(baseStringEntity, imgs);
            }
        });
    }

    public void cancelRefund(String refundId) {
        // The returned string is ignored; any success triggers onRefundCompleted.
        ServiceApiRequests.removeShopItem(activity, refundId).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<String>(activity, true
                ) {
                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(activity, "取消退换货信息失败");
                        }

                    }

                    @Override
                    public void _onNext(String result) {
                        view.onRefundCompleted();

                    }
                });
    }
}
