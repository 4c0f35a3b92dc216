/*
 * Lists the user's invoice headers page by page, in one of two modes chosen by the "manage" extra.
 * In selection mode, tapping a row returns that header to the caller through setResult and closes
 * the screen, and the header passed in "invoiceModel" is shown as checked. In manage mode, each
 * row offers edit and delete instead. Requests go through the presenter, and
 * onInvoiceHeadersLoaded merges each page into the invoices list and pushes it to whichever
 * adapter is active. The loading flag keeps pull-to-refresh and load-more from overlapping, and an
 * EventBus event or a finished delete reloads the first page.
 */
package com.lorvivan.shopmodule.activity.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.InvoicePresenter;
import unnamed.InvoiceView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoginChecker;

@Route(path = "/shop/invoiceHeadList")
public class InvoiceTitleListActivity extends BaseDefaultActivity implements InvoiceView {

    public RecyclerView rvInvoiceTitle;

    public SmartRefreshLayout refreshInvoice;

    public TextView tvAddInvoice;

    public InvoicePresenter presenter;

    public SelectableTitleAdapter selectAdapter;
    public EditableTitleAdapter manageAdapter;
    public View emptyView;
    /**
     * Accumulated rows for all loaded pages; refreshAdapter is normally given this same list.
     */
    public List<InvoiceModel> invoices = new ArrayList<>();
    /**
     * 1-based page index of the last request; refresh resets it to 1 and load-more increments it.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public String userId;
    /**
     * Written only when a row matches the preselected header in refreshAdapter.
     */
    public int selectedPosition = -1;
    public InvoiceModel selectedInvoice;
    /**
     * True while a list request is outstanding; set before each request and cleared in
     * onInvoiceHeadersLoaded.
     */
    public boolean loading;
    /**
     * Read from the "manage" extra; it decides which adapter gets created, so code that touches an
     * adapter branches on it the same way.
     */
    public boolean manageMode;

    @Override
    public int getActivityLayoutID() {
        createPresenter();
        return R.layout.shop_activity_invoice_title;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 根据管理模式选择列表Adapter
        rvInvoiceTitle.setLayoutManager(new LinearLayoutManager(this));
        // Only the adapter for the current mode is created and attached; the other field stays
        // null.
        if (manageMode) {
            manageAdapter = new EditableTitleAdapter(null);
            rvInvoiceTitle.setAdapter(manageAdapter);
            if (manageAdapter != null) {
                manageAdapter.setListener(new EditableTitleAdapter.ItemActionListener() {
                    @Override
                    public void onEdit(InvoiceModel invoiceModel, int position) {
                        // Type "P" is sent as isCompany true and any other type as false; a null
                        // type makes equals throw.
                        ARouter.getInstance().build("/shop/invoiceAddOrEdit")
                                .withBoolean("isEdit", true)
                                .withBoolean("isCompany", invoiceModel.getInvoiceType().equals("P"))
                                .withSerializable("invoiceModel", invoiceModel)
                                .navigation(InvoiceTitleListActivity.this);
                    }

                    @Override
                    public void onDelete(InvoiceModel invoiceModel, int position) {
                        InvoiceTitleListActivity.this.showDeleteDialog(invoiceModel);
                    }
                });
            }
        } else {
            selectAdapter = new SelectableTitleAdapter(null);
            rvInvoiceTitle.setAdapter(selectAdapter);
            if (selectAdapter != null) {
                selectAdapter.setListener(new SelectableTitleAdapter.ItemClickListener() {
                    @Override
                    public void onEdit(InvoiceModel invoiceModel, int position) {
                        ARouter.getInstance().build("/shop/invoiceAddOrEdit")
                                .withBoolean("isEdit", true)
                                .withBoolean("isCompany", invoiceModel.getInvoiceType().equals("P"))
                                .withSerializable("invoiceModel", invoiceModel)
                                .navigation(InvoiceTitleListActivity.this);
                    }

                    @Override
                    public void onSelect(InvoiceModel invoiceModel, int position) {
                        // 把当前点击的条目设置为选择的条目
                        selectAdapter.setSelectedPosition(position);
                        // 刷新Adapter
                        selectAdapter.notifyDataSetChanged();
                        // 返回

                        Intent intent = new Intent();
                        // The chosen model goes back under the same "invoiceModel" key this screen
                        // reads for its preselection; the row marking above is redrawn just before
                        // the screen finishes.
                        intent.putExtra("invoiceModel", invoiceModel);
                        InvoiceTitleListActivity.this.setResult(RESULT_OK, intent);
                        InvoiceTitleListActivity.this.finish();
                    }
                });
            }

        }

    }

    @Override
    public void initView() {
        setTitle("发票抬头");
        rvInvoiceTitle = findViewById(R.id.rv_invoice_title);
        refreshInvoice = findViewById(R.id.refresh_invoice);
        tvAddInvoice = findViewById(R.id.tv_add_invoice);

        // Inflated once with no parent and reused as the empty view of whichever adapter is
        // active.
        emptyView = getLayoutInflater().inflate(R.layout.business_view_empty, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("您目前还没有发票抬头记录");

        // The logged-in user's id scopes every list request made by this screen.
        userId = LoginChecker.getInstance().getUser(this).getUactId();
        selectedInvoice = (InvoiceModel) getIntent().getSerializableExtra("invoiceModel");
        manageMode = getIntent().getBooleanExtra("manage", false);

        // The first page is requested here; the reply arrives in onInvoiceHeadersLoaded.
        presenter.getInvoiceTitleList(userId, pageNum, pageSize);

        refreshInvoice.setEnableLoadMore(true);
        refreshInvoice.setEnableRefresh(true);
    }

    @Override
    public void setListeners() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the activity lives.
        EventBus.getDefault().register(this);

        // The title bar's back icon just closes the page.
        getLayoutManager().getTitleBar().findViewById(R.id.business_ivTitleLeft).setOnClickListener(v -> closePage());

        // The add button always opens the editor in create mode with the non-company form.
        tvAddInvoice.setOnClickListener(v -> ARouter.getInstance().build("/shop/invoiceAddOrEdit")
                .withBoolean("isEdit", false)
                .withBoolean("isCompany", false)
                .navigation(this));

        // 刷新
        refreshInvoice.setOnRefreshListener(this::onRefresh);
        // 加载更多
        refreshInvoice.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onBackPressed() {
        // Both steps end in finish(); closePage is the same exit the title bar icon uses.
        super.onBackPressed();
        closePage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void createPresenter() {
        this.presenter = new InvoicePresenter(this, this);
    }

    /**
     * 收到事件后重新加载第一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Code 120000 is the only event acted on here, and all others are ignored; it reloads page
        // 1 without checking loading first.
        if (eventMessage.getCode() == 120000) {
            loading = true;
            pageNum = 1;
            presenter.getInvoiceTitleList(userId, 1, pageSize);
        }
    }

    public void closePage() {
        finish();
    }

    /**
     * Ignored while a request is running, so a refresh can't overlap a load-more; page 1 replaces
     * the whole list in onInvoiceHeadersLoaded.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (!loading) {
            loading = true;
            pageNum = 1;
            presenter.getInvoiceTitleList(userId, 1, pageSize);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (!loading) {
            loading = true;
            // pageNum is bumped before the request; onInvoiceHeadersLoaded compares it with the
            // page number the response reports.
            pageNum++;
            presenter.getInvoiceTitleList(userId, pageNum, pageSize);
        }
    }

    @Override
    public void onInvoiceRequested(String message) {
    }

    @Override
    public void onInvoiceHeadersLoaded(ListModel<InvoiceModel> listModel) {
        // The flag is cleared and both refresh animations are stopped first, so the gestures work
        // again even for a null response.
        loading = false;
        finishRefreshing();
        showContent();

        refreshInvoice.setEnableLoadMore(true);
        refreshInvoice.setEnableRefresh(true);

        if (listModel != null) {
            // A total of 0 disables both gestures and clears the list, which refreshAdapter turns
            // into the empty view.
            if (listModel.getTotal() == 0) {
                refreshInvoice.setEnableLoadMore(false);
                refreshInvoice.setEnableRefresh(false);
                invoices.clear();
                refreshAdapter(invoices);
                return;
            }

            // A response for an earlier page than the one requested means the requested page lies
            // past the end, so load-more is closed without changing the list.
            if (listModel.getPageNum() < pageNum && pageNum > 1) {
                refreshInvoice.finishLoadMoreWithNoMoreData();

            } else {
                List<InvoiceModel> invoices = listModel.getList();
                // Page 1 or lower replaces the list; later pages are appended.
                if (listModel.getPageNum() <= 1) {
                    setInvoiceList(invoices);
                } else {
                    appendInvoices(invoices);
                }

                // With total 25 and page size 10, page 3 gives 30 > 25, so no more data is
                // offered. With total 20, page 2 gives 20, which is not above 20, so load-more
                // stays open and the next request decides.
                if (listModel.getPageNum() * listModel.getPageSize() > listModel.getTotal()) {
                    refreshInvoice.finishLoadMoreWithNoMoreData();
                }
            }

        } else {
            // With no response body, the current list is shown again unchanged.
            refreshAdapter(invoices);
        }
    }


    @Override
    public void onInvoiceApplied(String message) {
    }

    @Override
    public void onInvoiceHeaderSaved(Boolean result) {
    }

    @Override
    public void onInvoiceHeaderDeleted(Boolean result) {
        // Any delete result, true or false, reloads page 1.
        loading = true;
        pageNum = 1;
        presenter.getInvoiceTitleList(userId, 1, pageSize);
    }

    public void appendInvoices(List<InvoiceModel> invoices) {
        // A null page is ignored; otherwise its rows are added to the end of the held list.
        if (invoices != null) {
            this.invoices.addAll(invoices);
            refreshAdapter(this.invoices);
        }
    }

    public final void finishRefreshing() {
        refreshInvoice.finishLoadMore();
        refreshInvoice.finishRefresh();
    }

    public void setInvoiceList(List<InvoiceModel> invoices) {
        // An empty first page only sets the empty view; the held list and adapter data are left as
        // they were.
        if (invoices == null || invoices.size() == 0) {
            if (manageMode) {
                manageAdapter.setEmptyView(emptyView);
            } else {
                selectAdapter.setEmptyView(emptyView);
            }

        } else {
            this.invoices.clear();
            this.invoices.addAll(invoices);
            refreshAdapter(this.invoices);
        }
    }

    public void refreshAdapter(List<InvoiceModel> newInvoices) {
        if (!manageMode) {
            if (newInvoices.size() > 0) {
                // Without a preselected header id, the first row is checked. With one, every
                // matching row sets the position, so the last match wins; if nothing matches, the
                // adapter keeps its earlier selection.
                if (selectedInvoice == null || TextUtils.isEmpty(selectedInvoice.getInvoiceHeaderId())) {
                    selectAdapter.setSelectedPosition(0);
                } else {
                    // 选中与传入抬头相同的条目
                    for (int i = 0; i < newInvoices.size(); i++) {
                        // Each loaded row's header id is dereferenced here, so every row needs a
                        // non-null id when a preselection exists.
                        if (newInvoices.get(i).getInvoiceHeaderId().equals(selectedInvoice.getInvoiceHeaderId())) {
                            selectAdapter.setSelectedPosition(i);
                            selectedPosition = i;
                        }
                    }
                }
                selectAdapter.setNewInstance(newInvoices);

            } else {
                // An empty list turns load-more off and shows the empty view instead of rows.
                refreshInvoice.setEnableLoadMore(false);
                selectAdapter.setEmptyView(emptyView);
            }
            selectAdapter.notifyDataSetChanged();

        } else {
            if (newInvoices.size() > 0) {
                manageAdapter.setNewInstance(newInvoices);
            } else {
                refreshInvoice.setEnableLoadMore(false);
                manageAdapter.setEmptyView(emptyView);
            }
            manageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除发票抬头提示框
     */
    public final void showDeleteDialog(InvoiceModel invoiceModel) {
        // The cancel handler does nothing itself; confirming hands this header to
        // onDeleteConfirmed.
        Dialog dialog = DialogHelper.createButtonsDialog(this, "删除该发票抬头？", "",
                "取消", "删除",
                InvoiceTitleListActivity::onCancelDelete,
                v -> onDeleteConfirmed(invoiceModel, v));
        TextView tvMsg = dialog.findViewById(R.id.business_tv_message);
        // setPadding takes pixels: 56 above the message and 16 below it.
        tvMsg.setPadding(0, 56, 0, 16);
        dialog.show();
    }

    public static void onCancelDelete(View v) {

    }

    private void onDeleteConfirmed(InvoiceModel invoiceModel, View v) {
        // The presenter's reply arrives in onInvoiceHeaderDeleted, which reloads page 1.
        presenter.deleteInvoiceTitle(invoiceModel.getInvoiceHeaderId());
    }

    /**
     * Manage-mode rows show the name and type plus edit and delete icons, each reporting the item
     * and its current index to the listener.
     */
    public static class EditableTitleAdapter extends BaseQuickAdapter<InvoiceModel, BaseViewHolder> {

        public interface ItemActionListener {
            void onEdit(InvoiceModel invoiceModel, int position);

            void onDelete(InvoiceModel invoiceModel, int position);
        }

        public ItemActionListener listener;

        public EditableTitleAdapter(@Nullable List<InvoiceModel> data) {
            super(R.layout.shop_rv_invoice_title_1, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, InvoiceModel item) {
            helper.setText(R.id.tv_invoice_company, item.getInvoiceHeaderName());
            helper.setText(R.id.tv_invoice_company_type, item.getTypeName());

            helper.getView(R.id.iv_invoice_title_edit).setOnClickListener(v -> onEditClick(item, v));

            helper.getView(R.id.iv_invoice_title_delete).setOnClickListener(v -> onDeleteClick(item, v));
        }

        private void onEditClick(InvoiceModel item, View v) {
            if (listener != null) {
                // getItemPosition looks the item up in the adapter's data, so the index reflects
                // the list at click time rather than at bind time.
                listener.onEdit(item, getItemPosition(item));
            }
        }

        private void onDeleteClick(InvoiceModel item, View v) {
            if (listener != null) {
                listener.onDelete(item, getItemPosition(item));
            }
        }

        public void setListener(ItemActionListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Selection-mode rows: tapping the row selects it, tapping the edit icon edits it, and a check
     * box marks the selected position.
     */
    public static class SelectableTitleAdapter extends BaseQuickAdapter<InvoiceModel, BaseViewHolder> {
        /**
         * -1 means no selection yet.
         */
        public int selectedPosition = -1;

        public interface ItemClickListener {
            void onEdit(InvoiceModel invoiceModel, int position);

            void onSelect(InvoiceModel invoiceModel, int position);
        }

        public InvoiceTitleListActivity.SelectableTitleAdapter.ItemClickListener listener;

        public SelectableTitleAdapter(@Nullable List<InvoiceModel> data) {
            super(R.layout.shop_rv_invoice_title, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, InvoiceModel item) {
            CheckBox checkBox = helper.getView(R.id.cb_invoice_title);

            helper.setText(R.id.tv_invoice_company, item.getInvoiceHeaderName());
            helper.setText(R.id.tv_invoice_company_type, item.getTypeName());

            // While selectedPosition is -1, the check boxes keep the layout's visibility;
            // otherwise only the selected row's box is VISIBLE and the rest are INVISIBLE, which
            // keeps their space.
            if (selectedPosition != -1) {
                // 这里是真正判断Checkbox的显示
                checkBox.setVisibility(selectedPosition == getItemPosition(item) ? View.VISIBLE : View.INVISIBLE);
            }

            // The whole row is the select target; its handler forwards to onSelect.
            helper.getView(R.id.constraint_invoice_title).setOnClickListener(v -> onDeleteClick(item, v));

            helper.getView(R.id.iv_invoice_title_edit).setOnClickListener(v -> onEditClick(item, v));
        }

        private void onEditClick(InvoiceModel item, View v) {
            if (listener != null) {
                listener.onEdit(item, getItemPosition(item));
            }
        }

        /**
         * Reports the row tap through onSelect with the row's current index.
         */
        private void onDeleteClick(InvoiceModel item, View v) {
            if (listener != null) {
                listener.onSelect(item, getItemPosition(item));
            }
        }

        /**
         * Only stores the index; callers must notify the adapter to redraw the check boxes.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public void setListener(InvoiceTitleListActivity.SelectableTitleAdapter.ItemClickListener listener) {
            this.listener = listener;
        }
    }
}
