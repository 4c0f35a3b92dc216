/*
 * Screen for requesting an invoice for one order. initData reads orderId, orderNo, payAmount and
 * isCommon from the intent and shows the amount. Tapping the title row opens the header list for a
 * result with request code 12000, and onActivityResult stores the chosen InvoiceModel and shows
 * its payee details. The apply button runs submitInvoice, which copies the chosen header into a
 * SubmitInvoiceModel and sends it through one of two InvoicePresenter calls. Either success
 * callback puts the returned id on the chosen header and opens the success screen with it.
 */
package com.lorvivan.shopmodule.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.SubmitInvoiceModel;

import java.text.DecimalFormat;

import unnamed.AppUtils;
import unnamed.InvoicePresenter;
import unnamed.InvoiceView;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 申请开票
 */
@Route(path = "/shop/applyInvoice")
public class InvoiceApplyActivity extends BaseDefaultActivity implements View.OnClickListener, InvoiceView {

    public TextView priceView;
    public TextView titleView;
    public TextView nameView;
    public TextView phoneView;
    public TextView emailView;
    public TextView applyButton;

    /**
     * Picks the request path in submitInvoice: true sends through applyCommonInvoice with classify
     * "1", and false sends through applyInvoice.
     */
    public boolean isCommon;
    public String orderId;
    public String orderNo;
    /**
     * Amount as a string in the smallest unit, sent unchanged as the invoice amount; only the
     * displayed copy is divided by 100.
     */
    public String payAmount;
    public String formattedAmount;
    /**
     * Set only in onActivityResult. It is null until a header is chosen, and a result without a
     * model clears it.
     */
    public InvoiceModel selectedInvoice;

    public InvoicePresenter presenter;

    @Override
    public int getActivityLayoutID() {
        initPresenter();
        return R.layout.shop_activity_apply_invoice;
    }

    @Override
    public void onInvoiceHeadersLoaded(ListModel<InvoiceModel> model) {

    }

    /**
     * Both success callbacks do the same thing. The id from the presenter becomes the invoice id
     * on selectedInvoice, which already carries the order id from submitInvoice, and the whole
     * model goes to the success screen.
     */
    @Override
    public void onInvoiceApplied(String id) {
        selectedInvoice.setInvoiceId(id);
        ARouter.getInstance().build("/shop/applyInvoiceSuc").withSerializable("invoiceModel", selectedInvoice).navigation(this);
    }

    @Override
    public void onInvoiceHeaderDeleted(Boolean result) {

    }

    @Override
    public void onInvoiceRequested(String message) {
        selectedInvoice.setInvoiceId(message);
        ARouter.getInstance().build("/shop/applyInvoiceSuc").withSerializable("invoiceModel", selectedInvoice).navigation(this);
    }

    @Override
    public void onInvoiceHeaderSaved(Boolean result) {

    }

    public final void submitInvoice() {
        SubmitInvoiceModel params = new SubmitInvoiceModel();
        // Without a chosen header nothing is sent; only a toast is shown.
        if (selectedInvoice == null) {
            AppUtils.showToast(this, "请选择发票抬头");
            return;
        }
        params.setInvoiceHeaderId(selectedInvoice.getInvoiceHeaderId());
        // The order id is also stored on the header model, which goes to the success screen, whose
        // order button reads it.
        selectedInvoice.setOrderId(orderId);
        params.setOrderId(orderId);
        params.setOrderNo(orderNo);
        params.setPayeeName(selectedInvoice.getPayeeName());
        // Type code P maps to 单位; any other code maps to 个人.
        params.setHeaderTypeName(selectedInvoice.getInvoiceType().equals("P") ? "单位" : "个人");
        params.setEmail(selectedInvoice.getPayeeEmail());
        params.setTitleType(selectedInvoice.getInvoiceType());
        params.setName(selectedInvoice.getInvoiceHeaderName());
        params.setTaxpayerIdentityNumber(selectedInvoice.getTaxNo());
        params.setAddress(selectedInvoice.getRegisteredAddress());
        params.setTel(selectedInvoice.getPayeePhone());
        params.setBankers(selectedInvoice.getBankName());
        params.setAccount(selectedInvoice.getBankAccount());
        params.setInvoiceAmount(payAmount);

        if (isCommon) {
            params.setInvoiceClassify("1");
            presenter.applyCommonInvoice(params);
        } else {
            presenter.applyInvoice(params);
        }
    }

    @Override
    public void setListeners() {
        this.titleView.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.orderId = getIntent().getStringExtra("orderId");
        this.orderNo = getIntent().getStringExtra("orderNo");
        this.payAmount = getIntent().getStringExtra("payAmount");
        this.isCommon = getIntent().getBooleanExtra("isCommon", false);
        // Needs priceView from initView, and payAmount must parse as a number. Example: "12345"
        // becomes 123.45 and shows as ¥ 123.45, while "5" shows as ¥ 0.05.
        this.formattedAmount = new DecimalFormat("0.00").format(Double.valueOf(payAmount) / 100.0);
        this.priceView.setText("¥ " + formattedAmount);
    }

    @Override
    public void initView() {
        setTitle("申请开票");

        this.priceView = findViewById(R.id.tv_invoice_price);
        this.titleView = findViewById(R.id.tv_invoice_title);
        this.nameView = findViewById(R.id.tv_invoice_name);
        this.phoneView = findViewById(R.id.tv_invoice_phone);
        this.emailView = findViewById(R.id.tv_invoice_email);

        this.applyButton = findViewById(R.id.tv_invoice_apply);
    }

    public void initPresenter() {
        this.presenter = new InvoicePresenter(this, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 12000 that carries an intent is handled; a cancel
        // keeps the earlier choice.
        if (requestCode == 12000 && resultCode == RESULT_OK && data != null) {
            InvoiceModel model = (InvoiceModel) data.getSerializableExtra("invoiceModel");
            this.selectedInvoice = model;
            if (model != null) {
                this.nameView.setText(model.getPayeeName());
                this.phoneView.setText(model.getPayeePhone());
                this.emailView.setText(model.getPayeeEmail());
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_invoice_title) {
            // The current choice and manage set to false go to the list, and the list's answer
            // comes back in onActivityResult under request 12000.
            ARouter.getInstance().build("/shop/invoiceHeadList")
                    .withSerializable("invoiceModel", this.selectedInvoice)
                    .withBoolean("manage", false)
                    .navigation(this, 12000);
        } else if (view.getId() == R.id.tv_invoice_apply) {
            submitInvoice();
        }
    }
}
