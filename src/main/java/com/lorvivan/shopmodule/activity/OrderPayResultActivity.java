/*
 * Shows the outcome of a payment passed in the intent. The forwarded order JSON fills the amount,
 * order number and a payment-method label, and the isSuccess flag picks the icon, the texts and
 * what the detail button does. After a success on order source 9, it fetches a popup that appears
 * only when the server asks. The finish, home, detail and back actions route by isCommon and order
 * source. A failed payment is retried through a web checkout if the order has not expired, or
 * through a payment-code page fetched for the store.
 */
package com.lorvivan.shopmodule.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.model.http.entity.OrderPayInfoModel;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderPopModel;

import java.text.DecimalFormat;
import java.util.Date;

import unnamed.ActivityStack;
import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.GsonProvider;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;
import unnamed.ShopOrderPopupDialog;

/**
 * 支付结果 Activity
 *
 * */
@Route(path = "/shop/payOrderResult")
public class OrderPayResultActivity extends BaseDefaultActivity {
    public TextView titleText;
    public TextView finishText;
    public ImageView statusIcon;
    public TextView payStatusText;
    public TextView payMoneyText;
    public TextView orderNoText;
    public TextView payWayText;
    public TextView homeText;
    public TextView detailText;

    /**
     * Set in initData from the isSuccess extra; the detail button reads it again on click.
     */
    public boolean isPaySuccess;
    public OrderPayInfoModel orderInfo;
    public String data;
    public boolean isCommon;

    /**
     * The title row comes from this screen's own layout, filled through titleText.
     */
    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_pay_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Posted first, on every opening, whatever the result.
        EventBus.getDefault().post(new EventMessage(60005, ""));
        data = getIntent().getStringExtra("data");
        isCommon = getIntent().getBooleanExtra("isCommon", false);
        if (data != null && !TextUtils.isEmpty(data)) {
            // Parsed through the shared GsonProvider; the later actions all read orderInfo.
            orderInfo = GsonProvider.getInstance().fromJson(data, OrderPayInfoModel.class);
            // Same formatting as the pay screen, e.g. 1999 becomes ￥19.99.
            double amount = ((double) orderInfo.getPayAmount()) / 100;
            DecimalFormat df = new DecimalFormat("0.00");
            String price = df.format(amount);
            payMoneyText.setText("￥" + price);
            orderNoText.setText(orderInfo.getOrderId());
            // Payment codes 1 and 2 get their own labels; any other value, including 0, shows the
            // third label.
            if (orderInfo.getPayment() == 1) {
                payWayText.setText("惠老钱包");
            } else if (orderInfo.getPayment() == 2) {
                payWayText.setText("支付宝");
            } else {
                payWayText.setText("微信");
            }
        }

        // Defaults to false, meaning the failure page, when the extra is absent.
        isPaySuccess = getIntent().getBooleanExtra("isSuccess", false);
        statusIcon.setImageResource(isPaySuccess ? R.mipmap.icon_pay_success : R.mipmap.icon_pay_fail);
        payStatusText.setText(isPaySuccess ? "支付成功" : "支付失败");
        titleText.setText(isPaySuccess ? "支付成功" : "支付失败");
        if (isPaySuccess) {
            // Only order source 9 asks the server for a post-payment popup.
            if (orderInfo.getOrderSource()==9) {
                loadOrderPopup(orderInfo.getOrderId());
            }
            detailText.setText("订单详情");
        } else {
            detailText.setText("重新支付");
        }
    }

    /**
     * The dialog is built for every response, but it is shown only when getNeedPopUp returns 1;
     * errors show the exception message as a toast.
     */
    public final void loadOrderPopup(String orderId) {
        ServiceApiRequests.fetchOrderPopup(OrderPayResultActivity.this, orderId,"0")
                .to(LifecycleBinder.bindUntilDestroy(OrderPayResultActivity.this))
                .subscribe(new LoadingObserver<ShopOrderPopModel>(OrderPayResultActivity.this, true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(OrderPayResultActivity.this, e.getMessage());
                    }

                    @Override
                    public void _onNext(ShopOrderPopModel bean) {
                        Dialog dialog = ShopOrderPopupDialog.createOrderPopupDialog(OrderPayResultActivity.this, bean);
                        if(bean.getNeedPopUp()==1) {
                            dialog.show();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_title);
        finishText = findViewById(R.id.tv_finish);
        statusIcon = findViewById(R.id.iv_pay_statue);
        payStatusText = findViewById(R.id.tv_pay_statue);
        payMoneyText = findViewById(R.id.tv_pay_money);
        orderNoText = findViewById(R.id.tv_order_no);
        payWayText = findViewById(R.id.tv_pay_way);
        homeText = findViewById(R.id.tv_to_home);
        detailText = findViewById(R.id.tv_to_detail);
    }

    @Override
    public void setListeners() {
        // Common mode only closes; otherwise source 5 opens its order detail by transaction serial
        // number, and any other source clears ActivityStack and then opens the market list.
        finishText.setOnClickListener(view -> {
            if (isCommon) {
                finish();
            } else {
                if (orderInfo.getOrderSource() == 5) {
                    ARouter.getInstance().build("/shop/shopMiLiOrderDetail")
                            .withString("ORDER_ID", orderInfo.getTransactionSerialNo())
                            .navigation();
                    finish();
                } else {
                    ActivityStack.getInstance().finishAll();
                    ARouter.getInstance().build("/shop/marketList").navigation();
                }
            }
        });
        // Opens the main route on home index 0 in both modes.
        homeText.setOnClickListener(view -> {
            ARouter.getInstance().build("/ylz/main")
                    .withString("homeIndex", "0")
                    .navigation();
            finish();
        });
        detailText.setOnClickListener(view -> {
            // On success, the order source picks the detail page: 0 and 4 pass the order id, 9 and
            // 5 pass the transaction serial number, and 9 also adds popUpType 2; any other source
            // opens nothing but still finishes.
            if (isPaySuccess) {//支付成功
                if(orderInfo.getOrderSource()==0){
                    ARouter.getInstance().build("/shop/myOrderDetail")
                            .withString("orderId", orderInfo.getOrderId())
                            .navigation();
                }else if(orderInfo.getOrderSource()==4){
                    ARouter.getInstance().build("/shop/hotelOrderDetail")
                            .withString("ORDER_ID",orderInfo.getOrderId())
                            .navigation();
                }else if(orderInfo.getOrderSource()==9){
                    ARouter.getInstance().build("/shop/shopOldOrderDetail")
                            .withString("ORDER_ID",orderInfo.getTransactionSerialNo())
                            .withString("popUpType","2")
                            .navigation();
                } else if(orderInfo.getOrderSource()==5){
                    //米粒订单详情
                    ARouter.getInstance().build("/shop/shopMiLiOrderDetail")
                            .withString("ORDER_ID",orderInfo.getTransactionSerialNo())
                            .navigation();
                }
                finish();

            } else {//支付失败,重新支付
                if (isCommon) {
                    // Both times are cut to whole seconds and compared strictly, e.g. expiry
                    // 1000900 ms and now 1000100 ms both become 1000, which is not greater, so
                    // paying is still allowed.
                    long expireTime = orderInfo.getExpirationTime().getTime() / 1000;
                    if ((new Date().getTime() / 1000) > expireTime) {
                        // An expired order only gets a notice, and its button finishes this
                        // screen.
                        DialogHelper.createSingleButtonDialog(this, "支付超时", "订单已关闭，请重新下单", "知道了", this::finishOnAck);
                    } else {
                        // The checkout URL is Config.checkstandUrl followed by the order's cash
                        // id.
                        ARouter.getInstance().build("/web/payWebview")
                                .withString("url", Config.checkstandUrl + orderInfo.getCashId())
                                .withString("title", "收银台")
                                .withBoolean("isCommon", isCommon)
                                .navigation();
                        finish();
                    }
                } else {
                    // Outside common mode, a retry asks the server for the store's payment-code
                    // page by supermarket id.
                    ServiceApiRequests.querySupermarket(this, orderInfo.getSupermarketId())
                            .to(LifecycleBinder.bindUntilDestroy(OrderPayResultActivity.this))
                            .subscribe(new LoadingObserver<BaseStringEntity>(OrderPayResultActivity.this, false) {
                                @Override
                                public void _onError(ApiException e) {
                                    AppUtils.showToast(OrderPayResultActivity.this, e.getMessage());
                                }

                                @Override
                                public void _onNext(BaseStringEntity entity) {
                                    // Only a non-empty result string is used as the page URL; null
                                    // or empty shows a failure toast and keeps this screen.
                                    if (entity != null && !TextUtils.isEmpty(entity.getResult())) {
                                        ARouter.getInstance().build("/web/webview")
                                                .withString("url", entity.getResult())
                                                .withBoolean("showClose", true)
                                                .withString("title", "支付码")
                                                .navigation();
                                        OrderPayResultActivity.this.finish();
                                    } else {
                                        AppUtils.showToast(OrderPayResultActivity.this, "获取支付码失败");
                                    }
                                }
                            });
                }
            }
        });

    }

    /**
     * Handler for the expiry notice's button.
     */
    private void finishOnAck(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same routing as the finish button, except that it has no source 5 case.
        if (isCommon) {
            finish();
        } else {
            ActivityStack.getInstance().finishAll();
            ARouter.getInstance().build("/shop/marketList").navigation();
        }
    }
}
