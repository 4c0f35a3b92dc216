/*
 * Shows one invoice's details for the id passed in the "invoiceId" extra, then the order it
 * belongs to, and lets the user email the invoice PDF. initData asks the presenter for the
 * invoice, and showInvoiceDetail fills the invoice fields and requests the order by its id.
 * bindOrder then fills either a market order card or a hotel order card. Tapping the card either
 * closes this screen, when "fromDetail" is true, or opens that order's detail page. The send-email
 * dialog submits the PDF address and the typed email, and SendEmailCallback reports the outcome.
 */
package com.lorvivan.shopmodule.activity.invoice;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

import java.text.DecimalFormat;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.InvoiceDetailPresenter;
import unnamed.InvoiceDetailView;
import unnamed.LifecycleBinder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;

/**
 * Opened through ARouter at this path; callers supply "invoiceId" and may set "fromDetail".
 */
@Route(path = "/shop/myInvoiceDetail")
public class InvoiceDetailActivity extends BaseDefaultActivity implements InvoiceDetailView {

    public TextView applyTimeView;

    public TextView createTimeView;

    public TextView statusTag;

    public TextView invoiceTypeView;

    public TextView invoiceTitleView;

    public TextView taxNoView;

    public TextView priceView;

    public ImageView marketLogoView;

    public TextView marketOrderNameView;

    public TextView marketOrderTimeView;

    public TextView marketOrderMoneyView;

    public ImageView hotelLogoView;

    public TextView hotelProductNameView;

    public TextView hotelNumView;

    public TextView hotelMoneyView;

    public TextView payeeNameView;

    public TextView payeeEmailView;

    public TextView payeePhoneView;

    public TextView sendEmailView;

    public View sendEmailLayout;

    public View marketOrderLayout;

    public View hotelOrderLayout;

    public InvoiceDetailPresenter presenter;

    /**
     * Read from the launching intent in initData; a missing extra leaves it null, and that null is
     * passed to the presenter as is.
     */
    public String invoiceId;
    /**
     * True when the bound order's source is non-zero; it chooses which of the two order cards is
     * shown.
     */
    public boolean isHotelOrder;
    public boolean fromDetail;

    @Override
    public int getActivityLayoutID() {
        // The presenter is built here, alongside returning the layout, so every later use of
        // presenter in this class depends on this method having run first.
        createPresenter();
        return R.layout.shop_activity_invoice_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        invoiceId = getIntent().getStringExtra("invoiceId");
        // Decides whether tapping the order card finishes this screen or opens the order detail
        // page.
        fromDetail = getIntent().getBooleanExtra("fromDetail", false);

        presenter.getInvoiceDetail(invoiceId);
    }

    @Override
    public void initView() {
        setTitle("发票详情");
        applyTimeView = findViewById(R.id.tv_apply_time);
        createTimeView = findViewById(R.id.tv_create_time);
        statusTag = findViewById(R.id.tv_tag);
        invoiceTypeView = findViewById(R.id.tv_invoice_type);
        invoiceTitleView = findViewById(R.id.tv_invoice_title);
        taxNoView = findViewById(R.id.tv_invoice_ein);
        priceView = findViewById(R.id.tv_invoice_price);
        marketLogoView = findViewById(R.id.iv_market_logo);
        marketOrderNameView = findViewById(R.id.tv_market_order_name);
        marketOrderTimeView = findViewById(R.id.tv_market_order_time);
        marketOrderMoneyView = findViewById(R.id.tv_market_order_money);
        hotelLogoView = findViewById(R.id.iv_invoice_hotel_logo);
        hotelProductNameView = findViewById(R.id.tv_invoice_hotel_product_name);
        hotelNumView = findViewById(R.id.tv_invoice_hotel_num);
        hotelMoneyView = findViewById(R.id.tv_invoice_hotel_money);
        payeeNameView = findViewById(R.id.tv_ticket_name);
        payeeEmailView = findViewById(R.id.tv_ticket_email);
        payeePhoneView = findViewById(R.id.tv_ticket_phone);
        sendEmailView = findViewById(R.id.tv_send_email);
        sendEmailLayout = findViewById(R.id.constraint_send);
        marketOrderLayout = findViewById(R.id.include_order);
        hotelOrderLayout = findViewById(R.id.include_hotel_order);
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void showInvoiceDetail(InvoiceModel invoiceModel) {
        // The order card is filled separately: this requests the order by the invoice's order id,
        // and bindOrder is the view callback that shows it.
        presenter.getOrderDetail(invoiceModel.getOrderId());

        // 仅 status 为 1 时显示发送邮件入口
        sendEmailLayout.setVisibility(invoiceModel.getStatus() == 1 ? View.VISIBLE : View.GONE);

        // Status 0 gets the orange "invoicing" tag; every other status, 1 included, gets the green
        // "invoiced" tag.
        if (invoiceModel.getStatus() == 0) { // 开票中
            statusTag.setText("开票中");
            statusTag.setBackgroundResource(R.drawable.shop_shape_theme_stork_f50_x2);
            statusTag.setTextColor(getResources().getColor(R.color.business_color_ff5500));

        } else { // 已开票
            statusTag.setText("已开票");
            statusTag.setBackgroundResource(R.drawable.map_shape_theme_stork_12b362_x2);
            statusTag.setTextColor(getResources().getColor(R.color.business_color_12b362));
        }

        // Both times are epoch milliseconds held as strings; Long.parseLong throws
        // NumberFormatException on a null or non-numeric value, so both must be present.
        applyTimeView.setText(DateUtils.format(new Date(Long.parseLong(invoiceModel.getApplicationTime())), "yyyy-MM-dd HH:mm:ss"));
        createTimeView.setText(DateUtils.format(new Date(Long.parseLong(invoiceModel.getBillingTime())), "yyyy-MM-dd HH:mm:ss"));
        invoiceTypeView.setText(invoiceModel.getTypeName());
        invoiceTitleView.setText(invoiceModel.getInvoiceHeaderName());

        // The tax number row is made visible only when a value exists; otherwise it keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(invoiceModel.getTaxNo())) {
            findViewById(R.id.tv_invoice_ein_tip).setVisibility(View.VISIBLE);
            taxNoView.setVisibility(View.VISIBLE);
            taxNoView.setText(invoiceModel.getTaxNo());
        }

        DecimalFormat df = new DecimalFormat("0.00");
        // The amount is in cents: "12345" becomes 123.45 and shows as "¥123.45", and "5" shows as
        // "¥0.05".
        String amount = df.format(Double.parseDouble(invoiceModel.getInvoiceAmount()) / 100);
        priceView.setText("¥" + amount);

        payeeNameView.setText(invoiceModel.getPayeeName());
        payeePhoneView.setText(invoiceModel.getPayeePhone());
        payeeEmailView.setText(invoiceModel.getPayeeEmail());

        // The listener captures this invoiceModel, so each later call replaces it with one bound
        // to the newest model.
        sendEmailView.setOnClickListener(v -> onSendEmailClicked(invoiceModel, v));
    }

    @Override
    public void bindOrder(OrderModel orderModel) {
        // Any non-zero orderSource is treated as a hotel order; afterwards exactly one of the two
        // cards is visible.
        isHotelOrder = orderModel.getOrderSource() != 0;

        marketOrderLayout.setVisibility(isHotelOrder ? View.GONE : View.VISIBLE);
        hotelOrderLayout.setVisibility(isHotelOrder ? View.VISIBLE : View.GONE);

        if (isHotelOrder) {
            // Both branches load the same thumbnail field, falling back to the default holder
            // image when loading fails.
            Glide.with(this).load(orderModel.getSupermarketThumbnaill()).error(R.mipmap.business_ic_default_holder).into(hotelLogoView);
            hotelProductNameView.setText(orderModel.getProductName());
            hotelNumView.setText("数量：" + orderModel.getPayNumber());
            hotelMoneyView.setText("￥" + formatAmount(orderModel.getPaymentAmount()));
            hotelOrderLayout.setOnClickListener(v -> onHotelOrderClicked(orderModel, v));

        } else {
            Glide.with(this).load(orderModel.getSupermarketThumbnaill()).error(R.mipmap.business_ic_default_holder).into(marketLogoView);

            marketOrderNameView.setText(orderModel.getSupermarketName());
            marketOrderTimeView.setText(orderModel.getOrderTime());
            marketOrderMoneyView.setText("￥" + formatAmount(orderModel.getPaymentAmount()));
            marketOrderLayout.setOnClickListener(v -> onMarketOrderClicked(orderModel, v));
        }
    }

    /**
     * Converts a cents string to yuan with two decimals before AppUtils.formatPrice: "990" gives
     * "9.90". A null or empty amount skips parsing and passes an empty string on; a non-numeric
     * one makes Double.valueOf throw NumberFormatException.
     */
    public final String formatAmount(String amount) {
        return AppUtils.formatPrice(TextUtils.isEmpty(amount)
                ? "" : new DecimalFormat("0.00").format(Double.valueOf(amount) / 100));
    }

    public void createPresenter() {
        this.presenter = new InvoiceDetailPresenter(this, this);
    }

    private void onMarketOrderClicked(OrderModel orderModel, View v) {
        // When fromDetail is set, finishing goes back instead of opening another order detail
        // page.
        if (fromDetail) {
            finish();

        } else {
            // The market order detail reads its id under "orderId"; the hotel route below uses
            // "ORDER_ID".
            ARouter.getInstance().build("/shop/myOrderDetail")
                    .withString("orderId", orderModel.getOrderId())
                    .navigation(this);
        }
    }

    private void onHotelOrderClicked(OrderModel orderModel, View v) {
        if (fromDetail) {
            finish();

        } else {
            ARouter.getInstance().build("/shop/hotelOrderDetail")
                    .withString("ORDER_ID", orderModel.getOrderId())
                    .navigation(this);
        }
    }

    private void onSendEmailClicked(InvoiceModel invoiceModel, View v) {
        showSendEmailDialog(invoiceModel);
    }

    /**
     * Static so it can serve as the dialog's cancel handler; it only dismisses the dialog and
     * sends nothing.
     */
    public static void onCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public void showSendEmailDialog(InvoiceModel invoiceModel) {
        // The dialog layout must contain the email field and both buttons, since the lookups below
        // are used without null checks.
        Dialog dialog = DialogHelper.createCenterDialog(this, R.layout.shop_dialog_send_email);

        ClearEditText emailEditText = dialog.findViewById(R.id.et_input_email);
        TextView leftButton = dialog.findViewById(R.id.eps_btn_left);
        TextView rightButton = dialog.findViewById(R.id.eps_btn_right);

        // Pre-filled with the payee email, so the user can send to it directly or edit it.
        emailEditText.setText(invoiceModel.getPayeeEmail());

        leftButton.setOnClickListener(v -> onCancelClicked(dialog, v));
        rightButton.setOnClickListener(v -> onEmailConfirmClicked(emailEditText, invoiceModel, dialog, v));

        dialog.show();
    }

    private void onEmailConfirmClicked(ClearEditText emailEditText, InvoiceModel invoiceModel, Dialog dialog, View v) {
        // An empty entry shows a toast and returns before dismissing, so the dialog stays open for
        // correction.
        String email = emailEditText.getTrimText();

        if (TextUtils.isEmpty(email)) {
            AppUtils.showToast(this, "请输入邮箱地址");
            return;
        }

        // The request is tied to this activity's lifecycle through LifecycleBinder;
        // SendEmailCallback shows a loading indicator and the result toast.
        ServiceApiRequests.sendInvoiceByEmail(this, invoiceModel.getPdfUrl(), emailEditText.getTrimText())
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new SendEmailCallback(this, this, true));

        // The dialog closes right after the request is sent, without waiting for the result.
        dialog.dismiss();
    }

}
