/*
 * Lists the invoices of one kind, chosen by the invoiceFlag argument, through the ListFragment
 * base with InvoiceListPresenter. Each row shows the issuance status, application date and amount,
 * and issued invoices get a button that opens a dialog for emailing the invoice PDF. Tapping a row
 * opens the invoice detail page by its id. The email request is bound to the activity lifecycle,
 * and SendEmailObserver reports its outcome.
 */
package com.lorvivan.shopmodule.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.InvoiceListModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.InvoiceListPresenter;
import unnamed.ListPresenter;
import unnamed.LifecycleBinder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;

public class InvoiceListFragment extends ListFragment<InvoiceModel, InvoiceListModel> {

    /**
     * Read from the arguments in createPresenter and passed to the presenter.
     */
    public String invoiceFlag;
    public InvoiceListPresenter invoicePresenter;
    public InvoiceAdapter invoiceAdapter;

    public static Fragment newInstance(String invoiceFlag) {

        Fragment fragment = new InvoiceListFragment();
        Bundle args = new Bundle();
        args.putString("invoiceFlag", invoiceFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ListPresenter<InvoiceListModel> createPresenter() {

        // The flag is read here because the presenter needs it at construction; invoicePresenter
        // keeps the concrete type so that bindViews can call loadInvoiceList.
        invoiceFlag = getArguments().getString("invoiceFlag");
        invoicePresenter = new InvoiceListPresenter(getActivity(), this, invoiceFlag);
        return invoicePresenter;
    }

    @Override
    public void bindViews(View viewRoot) {

        super.bindViews(viewRoot);
        // Requests page 1 with 20 items, then calls the base loadData.
        invoicePresenter.loadInvoiceList(1, 20);
        loadData();
    }

    @Override
    public BaseQuickAdapter<InvoiceModel, BaseViewHolder> createAdapter(List<InvoiceModel> listData) {

        // Row email buttons route to showSendEmailDialog; the adapter is also set on recyclerView
        // directly.
        invoiceAdapter = new InvoiceAdapter(listData);
        invoiceAdapter.setItemClickListener(this::showSendEmailDialog);
        recyclerView.setAdapter(invoiceAdapter);
        return invoiceAdapter;
    }

    @Override
    public void onItemClick(InvoiceModel itemData) {

        // Navigation runs only after createAdapter has set invoiceAdapter.
        if (invoiceAdapter != null) {
            ARouter.getInstance().build("/shop/myInvoiceDetail")
                    .withString("invoiceId", itemData.getInvoiceId())
                    .navigation(getActivity());
        }
    }

    public static class InvoiceAdapter extends BaseQuickAdapter<InvoiceModel, BaseViewHolder> {

        public ItemClickListener itemClickListener;

        public InvoiceAdapter(@Nullable List<InvoiceModel> data) {

            super(R.layout.shop_rv_invoice_list, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, InvoiceModel model) {

            TextView tag = holder.getView(R.id.tv_invoice_item_tag);
            // Only status 1 shows the email button; status 0 is labelled as in progress, and any
            // other value is labelled as issued.
            holder.setVisible(R.id.tv_send_email, model.getStatus() == 1);
            if (model.getStatus() == 0) {
                tag.setText("开票中");
                tag.setBackgroundResource(R.drawable.shop_shape_theme_stork_f50_x2);
                tag.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
            } else {
                tag.setText("已开票");
                tag.setBackgroundResource(R.drawable.map_shape_theme_stork_12b362_x2);
                tag.setTextColor(getContext().getResources().getColor(R.color.business_color_12b362));
            }

            // applicationTime is parsed as epoch milliseconds before formatting.
            holder.setText(R.id.tv_invoice_item_time, DateUtils.formatDate(new Date(Long.parseLong(model.getApplicationTime()))));
            // invoiceAmount is in cents and is shown with two decimals: "12345" becomes 123.45 and
            // "5" becomes 0.05.
            String amount = new DecimalFormat("0.00")
                    .format(Double.parseDouble(model.getInvoiceAmount()) / 100);
            holder.setText(R.id.tv_invoice_item_price, "¥" + amount);

            holder.getView(R.id.tv_send_email).setOnClickListener(view -> onSendEmailClick(model, view));
        }

        private void onSendEmailClick(InvoiceModel model, View view) {

            if (itemClickListener != null) {
                itemClickListener.onItemClick(model);
            }
        }

        public void setItemClickListener(ItemClickListener listener) {

            itemClickListener = listener;
        }

        public interface ItemClickListener {
            void onItemClick(InvoiceModel model);
        }
    }

    /**
     * Prefills the dialog with the payee email on file; cancel just closes the dialog, and OK
     * calls sendInvoiceEmail.
     */
    public void showSendEmailDialog(InvoiceModel model) {

        Dialog dialog = DialogHelper.createCenterDialog(getActivity(), R.layout.shop_dialog_send_email);
        ClearEditText input = dialog.findViewById(R.id.et_input_email);
        TextView cancelBtn = dialog.findViewById(R.id.eps_btn_left);
        TextView okBtn = dialog.findViewById(R.id.eps_btn_right);
        input.setText(model.getPayeeEmail());

        cancelBtn.setOnClickListener(view -> dismissDialog(dialog, view));
        okBtn.setOnClickListener(view -> sendInvoiceEmail(input, model, dialog, view));
        dialog.show();
    }

    private void sendInvoiceEmail(ClearEditText input, InvoiceModel model, Dialog dialog, View view) {

        // Stops with a toast when the trimmed email is empty or the invoice has no PDF URL; in
        // both cases the dialog stays open for another try.
        if (TextUtils.isEmpty(input.getTrimText())) {
            AppUtils.showToast(getActivity(), "请输入邮箱地址");
            return;
        }
        if (TextUtils.isEmpty(model.getPdfUrl())) {
            AppUtils.showToast(getActivity(), "发送失败");
            return;
        }
        // Sends the PDF URL and the address. The subscription ends when the activity is destroyed,
        // and SendEmailObserver shows a loading dialog and the outcome.
        ServiceApiRequests.sendInvoiceByEmail(getActivity(), model.getPdfUrl(), input.getTrimText())
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new SendEmailObserver(this, getActivity(), true));
        // The dialog closes as soon as the request is sent, without waiting for the result.
        dialog.dismiss();
    }

    public static void dismissDialog(Dialog dialog, View view) {

        dialog.dismiss();
    }
}
