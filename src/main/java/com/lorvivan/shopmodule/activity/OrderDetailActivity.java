/*
 * Shows one order's details and drives its invoice action. initData reads the order id and asks
 * the presenter to load it, and the presenter answers through onOrderLoaded. That callback either
 * fills the screen through showOrder or, after the invoice text is tapped, picks by order and
 * invoice status between a toast, the invoice-detail route and the invoice-apply route. The
 * isInvoiceManager flag is the shared state that sends each load result down one of those two
 * paths, and the same loadOrder call serves both.
 */
package com.lorvivan.shopmodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

import java.text.DecimalFormat;

import unnamed.AppUtils;
import unnamed.BarCodeUtils;
import unnamed.OrderDetailPresenter;
import unnamed.OrderDetailView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * isInvoiceManager is set only by the invoice tap and cleared only in initData, so after a tap
 * every later load result takes the invoice path until initData runs again.
 */
@Route(path = "/shop/myOrderDetail")
public class OrderDetailActivity extends BaseDefaultActivity implements OrderDetailView {

    //发票标志
    public boolean isInvoiceManager = false;

    public TextView tvMkOrderDetailOrderNo;
    public TextView tvMkOrderDetailBankNo;
    public TextView tvMkOrderDetailDealNo;
    public TextView tvMkOrderDetailSerialNo;
    public TextView tvMkOrderDetailCertNo;
    public TextView tvMkOrderDetailOrderPrice;
    public TextView tvMkOrderDetailyhPrice;
    public TextView tvMkOrderDetailRealPrice;
    public TextView tvMkOrderDetailDealTime;
    public TextView tvMkOrderDetailDealStatue;
    public TextView tvMkOrderDetailShopName;
    public TextView tvMkOrderDetailStoreNo;
    public TextView tvMkOrderDetailStoreName;
    public TextView tvMkOrderDetailPayCarNo;
    public TextView tvMkOrderDetailPayCarNoTip;
    public TextView tvMkOrderDetailPayPrice;
    public TextView tvMkOrderDetailRefuseTip;
    public TextView tvMkOrderDetailRefuse;
    public TextView tvMarketBar;
    public ImageView ivMarketBar;

    /**
     * Last order passed to showOrder; the invoice path does not read it and works from the
     * reloaded order handed to onOrderLoaded.
     */
    public OrderModel orderModel;
    public OrderDetailPresenter presenter;
    public View constraintOpenInvoice;
    public TextView invoiceTxt;
    /**
     * Read from the "orderId" intent extra in initData and reused for every reload and for the
     * invoice-apply route.
     */
    public String orderId;

    @Override
    public int getActivityLayoutID() {
        // The presenter is created here, and initData and the invoice click both call loadOrder on
        // it, so this must run before either of them.
        createPresenter();
        return R.layout.shop_activity_market_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        // Cleared so the first load result goes to showOrder instead of the invoice logic.
        isInvoiceManager = false;
        // The loaded order comes back through onOrderLoaded from OrderDetailView, not as a return
        // value, so no view is filled here.
        presenter.loadOrder(orderId);
    }

    @Override
    public void initView() {
        setTitle("订单详情");
        tvMkOrderDetailOrderNo = findViewById(R.id.tv_mk_order_detail_orderNo);
        tvMkOrderDetailBankNo = findViewById(R.id.tv_mk_order_detail_bankNo);
        tvMkOrderDetailDealNo = findViewById(R.id.tv_mk_order_detail_dealNo);
        tvMkOrderDetailSerialNo = findViewById(R.id.tv_mk_order_detail_serialNo);
        tvMkOrderDetailCertNo = findViewById(R.id.tv_mk_order_detail_certNo);
        tvMkOrderDetailOrderPrice = findViewById(R.id.tv_mk_order_detail_orderPrice);
        tvMkOrderDetailyhPrice = findViewById(R.id.tv_mk_order_detail_yhPrice);
        tvMkOrderDetailRealPrice = findViewById(R.id.tv_mk_order_detail_realPrice);
        tvMkOrderDetailDealTime = findViewById(R.id.tv_mk_order_detail_dealTime);
        tvMkOrderDetailDealStatue = findViewById(R.id.tv_mk_order_detail_dealStatue);
        tvMkOrderDetailShopName = findViewById(R.id.tv_mk_order_detail_shopName);
        tvMkOrderDetailStoreNo = findViewById(R.id.tv_mk_order_detail_storeNo);
        tvMkOrderDetailStoreName = findViewById(R.id.tv_mk_order_detail_storeName);
        tvMkOrderDetailPayCarNo = findViewById(R.id.tv_mk_order_detail_payCarNo);
        tvMkOrderDetailPayCarNoTip = findViewById(R.id.tv_mk_order_detail_payCarNo_tip);
        tvMkOrderDetailPayPrice = findViewById(R.id.tv_mk_order_detail_payPrice);
        tvMkOrderDetailRefuseTip = findViewById(R.id.tv_mk_order_detail_refuse_tip);
        tvMkOrderDetailRefuse = findViewById(R.id.tv_mk_order_detail_refuse);

        tvMarketBar = findViewById(R.id.tv_market_bar);
        ivMarketBar = findViewById(R.id.iv_market_bar);
        invoiceTxt = findViewById(R.id.tv_invoice_txt);
        constraintOpenInvoice = findViewById(R.id.constraint_open_invoice);
    }

    /**
     * Fills every field from the order. Amounts arrive as cent strings: the order, discount and
     * pay amounts must parse as numbers or parseDouble throws, while the payment amount may be
     * empty. Rows whose source value is empty are hidden together with their label views, and the
     * refund, barcode and invoice parts depend on the status codes.
     */
    public final void showOrder(OrderModel orderModel) {
        DecimalFormat df = new DecimalFormat("0.00");
        this.orderModel = orderModel;
        // The value and its label view are hidden as a pair when the payment order number is
        // empty, so no label stands without a value.
        tvMkOrderDetailOrderNo.setVisibility(TextUtils.isEmpty(orderModel.getPaymentOrderNo()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_mk_order_detail_orderNo_tip).setVisibility(TextUtils.isEmpty(orderModel.getPaymentOrderNo()) ? View.GONE : View.VISIBLE);
        tvMkOrderDetailOrderNo.setText(orderModel.getPaymentOrderNo());
        tvMkOrderDetailBankNo.setText(orderModel.getBankOrderNo());
        tvMkOrderDetailDealNo.setVisibility(TextUtils.isEmpty(orderModel.getTransactionReferenceNo()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_mk_order_detail_dealNo_tip).setVisibility(TextUtils.isEmpty(orderModel.getTransactionReferenceNo()) ? View.GONE : View.VISIBLE);
        tvMkOrderDetailDealNo.setText(orderModel.getTransactionReferenceNo());
        tvMkOrderDetailSerialNo.setText(orderModel.getTransactionSerialNo());
        tvMkOrderDetailCertNo.setText(orderModel.getVoucherNo());
        // Dividing by 100 turns cents into yuan and the pattern keeps two decimals, e.g. "1999"
        // shows "¥ 19.99", "5" shows "¥ 0.05" and "0" shows "¥ 0.00".
        String orderPrice = df.format(Double.parseDouble(orderModel.getOrderAmount()) / 100);
        tvMkOrderDetailOrderPrice.setText("¥ " + orderPrice);
        String yhPrice = df.format(Double.parseDouble(orderModel.getDiscountAmount()) / 100);
        tvMkOrderDetailyhPrice.setText("¥ " + yhPrice);
        String realPrice = df.format(Double.parseDouble(orderModel.getPayAmount()) / 100);
        tvMkOrderDetailRealPrice.setText("¥ " + realPrice);
        tvMkOrderDetailDealTime.setText(orderModel.getOrderTime());
        tvMkOrderDetailDealStatue.setText(orderModel.getTransactionStatusName());
        tvMkOrderDetailShopName.setText(orderModel.getSupermarketName());
        tvMkOrderDetailStoreNo.setText(orderModel.getSupermarketStoreNo());
        tvMkOrderDetailStoreName.setText(orderModel.getSupermarketStoreName());

        // AppUtils masks the card number before it is shown; the value and its tip view are hidden
        // when the card number is empty.
        tvMkOrderDetailPayCarNo.setText(AppUtils.maskBankCard(orderModel.getPaymentCardNo()));
        tvMkOrderDetailPayCarNo.setVisibility(TextUtils.isEmpty(orderModel.getPaymentCardNo()) ? View.GONE : View.VISIBLE);
        tvMkOrderDetailPayCarNoTip.setVisibility(TextUtils.isEmpty(orderModel.getPaymentCardNo()) ? View.GONE : View.VISIBLE);

        // The payment amount is optional: when it is empty, the value and its label are hidden
        // instead of parsed, so an empty value cannot make parseDouble throw here.
        if (!TextUtils.isEmpty(orderModel.getPaymentAmount())) {
            String payPrice = df.format(Double.parseDouble(orderModel.getPaymentAmount()) / 100);
            tvMkOrderDetailPayPrice.setText("¥ " + payPrice);
        } else {
            tvMkOrderDetailPayPrice.setVisibility(View.GONE);
            findViewById(R.id.tv_mk_order_detail_payPrice_tip).setVisibility(View.GONE);
        }

        // The refund block is shown only when a refund code exists; inside it, the refund time
        // appears for transaction status 2 and the barcode with its text for status 1.
        findViewById(R.id.constraint_thm).setVisibility(TextUtils.isEmpty(orderModel.getRefundCode()) ? View.GONE : View.VISIBLE);
        tvMkOrderDetailRefuseTip.setVisibility(orderModel.getTransactionStatus() == 2 ? View.VISIBLE : View.GONE);
        tvMkOrderDetailRefuse.setVisibility(orderModel.getTransactionStatus() == 2 ? View.VISIBLE : View.GONE);
        tvMkOrderDetailRefuse.setText(orderModel.getRefundTime());
        ivMarketBar.setVisibility(orderModel.getTransactionStatus() == 1 ? View.VISIBLE : View.GONE);
        tvMarketBar.setVisibility(orderModel.getTransactionStatus() == 1 ? View.VISIBLE : View.GONE);
        // The spaced code text is set only for a non-empty code, but the barcode bitmap below is
        // built from the refund code either way, at the x280 by x65 dimension size.
        if (!TextUtils.isEmpty(orderModel.getRefundCode())) {
            tvMarketBar.setText(AppUtils.formatWithSpaces(orderModel.getRefundCode()));
        }
        ivMarketBar.setImageBitmap(BarCodeUtils.createBarCode(orderModel.getRefundCode(), (int) getResources().getDimension(R.dimen.x280), (int) getResources().getDimension(R.dimen.x65)));
        // Invoice status 1 labels the action "查看发票" (view invoice); any other status labels it
        // "申请开票" (apply for invoice).
        invoiceTxt.setText(orderModel.getInvoiceStatus() == 1 ? "查看发票" : "申请开票");
    }

    @Override
    public void setListeners() {
        // A tap does not act on the stored orderModel; it sets the flag and reloads, so
        // onOrderLoaded decides from the order's statuses as freshly loaded.
        invoiceTxt.setOnClickListener(v -> {
            isInvoiceManager = true;
            presenter.loadOrder(this.orderId);
        });
    }

    public void createPresenter() {
        presenter = new OrderDetailPresenter(this, this);
    }

    @Override
    public void onOrderLoaded(OrderModel orderModel) {
        // With the flag set, a null order does nothing and a non-null one is routed by order
        // status. Without the flag the result is displayed, and showOrder needs a non-null order.
        if (isInvoiceManager) {
            if (orderModel != null) {
                // Order statuses 3 and 5 allow invoicing. Invoice status 2 gives the
                // contact-support toast, 1 opens the issued invoice, and any other value opens the
                // apply route with the order id, payment order number and pay amount.
                switch (orderModel.getOrderStatus()) {
                    case 3:
                    case 5:
                        if (orderModel.getInvoiceStatus() == 2) {
                            AppUtils.showToast(this, "该笔订单无法申请开票，请联系客服400-0000-000");
                        } else if (orderModel.getInvoiceStatus() == 1) {
                            //查看已开发票
                            ARouter.getInstance().build("/shop/myInvoiceDetail")
                                    .withString("invoiceId", orderModel.getInvoiceId())
                                    .withBoolean("fromDetail", true)
                                    .navigation(this);
                        } else {
                            //申请开启发票
                            ARouter.getInstance().build("/shop/applyInvoice")
                                    .withString("orderId", orderId)
                                    .withString("orderNo", orderModel.getPaymentOrderNo())
                                    .withString("payAmount", orderModel.getPayAmount())
                                    .navigation(this);
                        }
                        break;
                    // Status 6 only lets the user view an invoice that was already issued (invoice
                    // status 1); otherwise a toast says the order has been fully refunded.
                    case 6:
                        if (orderModel.getInvoiceStatus() == 1) {
                            //查看已开发票
                            ARouter.getInstance().build("/shop/myInvoiceDetail")
                                    .withString("invoiceId", orderModel.getInvoiceId())
                                    .withBoolean("fromDetail", true)
                                    .navigation(this);
                        } else {
                            AppUtils.showToast(this, "该笔订单已完成退款，无法申请开票");
                        }
                        break;
                    // Status 7 works like 6, but its toast says a refund is in progress.
                    case 7:
                        if (orderModel.getInvoiceStatus() == 1) {
                            //查看已开发票
                            ARouter.getInstance().build("/shop/myInvoiceDetail")
                                    .withString("invoiceId", orderModel.getInvoiceId())
                                    .withBoolean("fromDetail", true)
                                    .navigation(this);
                        } else {
                            AppUtils.showToast(this, "当前正在退款中，无法申请开票");
                        }
                        break;
                    // Every other order status, including unknown ones, gets the contact-support
                    // toast.
                    default:
                        AppUtils.showToast(this, "该笔订单无法申请开票，请联系客服400-0000-000");
                        break;
                }
            }
        } else {
            showOrder(orderModel);
        }
    }
}
