/*
 * Shown after an invoice request succeeds, using the InvoiceModel passed by InvoiceApplyActivity.
 * Each of its ways out first calls ActivityStack.finishAll and then opens one screen. The order
 * button opens the order detail with the model's order id, and the invoice button opens the
 * invoice detail with its invoice id. Both the title-bar back icon and the system back key open
 * the invoice list.
 */
package com.lorvivan.shopmodule.activity.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;

import unnamed.ActivityStack;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 申请开票成功
 */
@Route(path = "/shop/applyInvoiceSuc")
public class InvoiceApplySuccessActivity extends BaseDefaultActivity {

    public TextView toOrderView;
    public TextView toInvoiceView;
    /**
     * Read in initView. The two buttons read its order id and invoice id, so the sender must set
     * both.
     */
    public InvoiceModel invoiceModel;

    /**
     * The view argument is not used, which lets onBackPressed pass null.
     */
    private void goToInvoiceList(View view) {
        ActivityStack.getInstance().finishAll();
        ARouter.getInstance().build("/shop/myInvoiceList").navigation(this);
    }

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_invoice_apply_success;
    }

    @Override
    public void setListeners() {
        this.toOrderView.setOnClickListener(v->{
            ActivityStack.getInstance().finishAll();
            ARouter.getInstance().build("/shop/myOrderDetail").withString("orderId", invoiceModel.getOrderId()).navigation(InvoiceApplySuccessActivity.this);
        });
        this.toInvoiceView.setOnClickListener(v->{
            ActivityStack.getInstance().finishAll();
            ARouter.getInstance().build("/shop/myInvoiceDetail").withString("invoiceId", invoiceModel.getInvoiceId()).navigation(InvoiceApplySuccessActivity.this);
        });

        ImageView backView = this.getLayoutManager().getTitleView().findViewById(R.id.business_ivTitleLeft);
        backView.setOnClickListener(v -> goToInvoiceList(v));
    }

    @Override
    public void initView() {
        setTitle("提交成功");

        this.toOrderView = findViewById(R.id.tv_to_order);
        this.toInvoiceView = findViewById(R.id.tv_to_invoice);
        this.invoiceModel = (InvoiceModel) getIntent().getSerializableExtra("invoiceModel");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        goToInvoiceList(null);
    }
}
