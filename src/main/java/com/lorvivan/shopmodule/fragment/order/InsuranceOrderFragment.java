/*
 * Shows a paged list of insurance orders, with a three-tab filter row above it and a tip line
 * whose last words are tappable. Tab clicks, pull-to-refresh, load-more, resume and some bus
 * events all ask the presenter for a page, passing the selected tab's service id. The presenter
 * answers through showInsuranceOrders, which either replaces or extends the shared list behind the
 * order adapter. The isLoading flag gates requestFirstPage and load-more, and it is cleared when a
 * result or an error arrives. Empty and error states are shown by installing an inflated view as
 * the adapter's empty view.
 */
package com.lorvivan.shopmodule.fragment.order;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.InsuranceOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceMenuModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NetworkUtils;
import unnamed.OrderListView;
import unnamed.OrderListPresenter;
import unnamed.DateUtils;
import unnamed.EventMessage;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Serves as the OrderListView the presenter reports to; only the insurance-order callback does any
 * work, and the shop-order callback is empty.
 */
public class InsuranceOrderFragment extends BaseDefaultFragment implements OrderListView {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView listRecyclerView;
    public RecyclerView tabRecyclerView;
    public OrderListPresenter presenter;
    public ServiceMenuAdapter menuAdapter;
    public InsuranceOrderAdapter orderAdapter;

    public LinearLayout tipLayout;
    public TextView tipText;

    /**
     * Service id of the selected tab, sent with every request; it stays null until a tab is
     * clicked, so the first request goes out with null rather than the first tab's empty string.
     */
    public String serviceId;

    public View emptyView;
    public TextView emptyText;

    public View errorView;
    public TextView errorText;
    public ImageView refreshImage;
    public TextView refreshText;

    /**
     * Backing list shared with orderAdapter once showOrders has run; loadNextPage reads its size,
     * so clearing it makes paging restart from page 1.
     */
    public List<InsuranceOrderListModel.InsuranceOrderModel> list = new ArrayList<>();
    /**
     * Message used for both the empty state and the error state.
     */
    public String tip = "您还没有相关订单";

    private static final int pageSize=20;
    /**
     * Set before a first-page or load-more request and cleared in showInsuranceOrders and
     * showError, so a second pull while one is pending is dropped.
     */
    public boolean isLoading=false;

    /**
     * Stores the given id in the fragment arguments under the "HOTEL_ID" key; nothing in this
     * class reads it back.
     */
    public static InsuranceOrderFragment newInstance(String id){
        InsuranceOrderFragment fragment = new InsuranceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("HOTEL_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        refreshLayout = view.findViewById(com.lorvivan.business.base.R.id.refresh_base);
        listRecyclerView = view.findViewById(com.lorvivan.business.base.R.id.rv_list_base);
        tipLayout = view.findViewById(R.id.ll_order_tip);
        tipText = view.findViewById(R.id.tv_order_tip);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tabRecyclerView = view.findViewById(R.id.rv_order_tab);
        // Three columns, so the three filter tabs sit in a single row.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));//网格布局
    }

    @Override
    public int getLayoutId() {
        // Creates the presenter as a side effect; initData and the listeners call presenter, so
        // this must have run before them.
        createPresenter();
        return R.layout.shop_fragment_hotel_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each tab pairs a label with a service id; the first tab's id is empty and the other two
        // carry ids that are passed straight to the presenter.
        List<ServiceMenuModel> tabList = new ArrayList<>();
        tabList.add(new ServiceMenuModel("全部", ""));
        tabList.add(new ServiceMenuModel("保障中", "5"));
        tabList.add(new ServiceMenuModel("已失效", "7"));
        menuAdapter = new ServiceMenuAdapter(tabList);
        tabRecyclerView.setAdapter(menuAdapter);
        menuAdapter.setSelectItem(0);//默认选中全部
        // A tab click stores its id, repaints the highlight and loads page 1 directly, without
        // checking or setting isLoading.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            serviceId = tabList.get(position).getServiceId();
            menuAdapter.setSelectItem(position);
            presenter.loadInsuranceOrders(1, pageSize,serviceId);
        });
        orderAdapter = new InsuranceOrderAdapter(list);
        listRecyclerView.setAdapter(orderAdapter);
        // Reads the insurance code from the adapter's current data, so the detail route gets the
        // order that is actually displayed at that position.
        orderAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance()
                        .build("/shop/ToInsuranceOrderDetail")
                        .withString("code", orderAdapter.getData().get(position).getInsuCode())
                        .navigation()
        );
        //默认请求全部;
        presenter.loadInsuranceOrders(1, pageSize,serviceId);
        //保险订单需要提示信息
        tipLayout.setVisibility(View.VISIBLE);
        initTipText();
    }

    @Override
    public void bindRefreshListeners() {
        // Registered here and unregistered in onDestroy; the events arrive at onMessageEvent.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(refresh -> requestFirstPage());
        // When offline, load-more ends the footer with a failure so it stops spinning; otherwise
        // it requests the next page only if no request is pending.
        refreshLayout.setOnLoadMoreListener(refresh -> {
            if (!NetworkUtils.isConnected(getActivity())) {
                refreshLayout.finishLoadMore(false);
                return;
            }
            if(!isLoading){
                isLoading=true;
                loadNextPage();
            }
        });
    }

    public final void requestFirstPage() {
        if(!isLoading){
            isLoading=true;
            presenter.loadInsuranceOrders(1, pageSize,serviceId);
        }
    }

    /**
     * Works out the next page from the number of rows held: 40 rows with a page size of 20 gives
     * 40/20+1 = 3, while 45 rows gives 3 and the remainder of 5 raises it to 4.
     */
    public final void loadNextPage() {
        int current = list.size();
        int quotient = current / pageSize;
        int nextPage = quotient + 1;
        if (current % pageSize != 0) {
            nextPage++;
        }
        presenter.loadInsuranceOrders(nextPage,pageSize,serviceId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 60005
                || event.getCode() == 10000) {
            // Only event codes 60005 and 10000 trigger a reload, and the reload is posted on a
            // Handler with a 200 ms delay.
            new Handler().postDelayed(this::onReloadEvent, 200);
        }
    }

    private void onReloadEvent() {
        requestFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout is set only in initViews, so a resume that happens before the views exist
        // does not reach requestFirstPage.
        if (refreshLayout != null) {
            requestFirstPage();
        }
    }

    @Override
    public void showShopOrders(ShopOrderListModel model, int pageNum) {

    }

    @Override
    public void showInsuranceOrders(InsuranceOrderListModel model, int pageNum) {
        // Cleared first so that every exit path below, including null and empty results, lets the
        // next request through.
        isLoading=false;

        finishRefreshing();
        hideLoading();
        if (null == model) {
            showError(tip);
            return;
        }
        // An empty page 2 or later marks the end of the data and keeps the rows already shown; an
        // empty page 1 switches to the empty view.
        if (null == model.getList() || model.getList().size() <= 0) {
            if (pageNum > 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            showEmptyView(tip);
            return;
        }
        // For example, if page 3 was asked for and the server reports page 2, the method stops
        // here.
        int currentPage = model.getPageNum();
        // The response carries an earlier page than the one asked for. Nothing is appended, and
        // finishLoadMoreWithNoMoreData() is called as for an empty later page.
        if (currentPage < pageNum && pageNum > 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        List<InsuranceOrderListModel.InsuranceOrderModel> orderList = model.getList();
        // A page 1 response replaces the list and any later page is appended to it.
        if (model.getPageNum() <= 1) {
            showOrders(orderList);
        } else {
            appendOrders(orderList);
        }
        // Once the reported page reaches the total page count, for example page 4 of 4, the footer
        // is put into its no-more-data state.
        if (model.getPageNum() >= model.getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void showOrders(List<InsuranceOrderListModel.InsuranceOrderModel> orderList) {
        // For null or empty input, that list is handed to the adapter as is and the empty view is
        // shown; showEmptyView is what clears the list field.
        if (null == orderList || orderList.size() == 0) {
            orderAdapter.setNewInstance(orderList);
            showEmptyView(tip);
            return;
        }
        // Clears and refills the shared list instead of swapping it, so the field and the adapter
        // keep referring to the one object that appendOrders extends.
        list.clear();
        list.addAll(orderList);
        orderAdapter.setNewInstance(list);
        orderAdapter.notifyDataSetChanged();
    }

    public void appendOrders(List<InsuranceOrderListModel.InsuranceOrderModel> orderList) {
        if (null == orderList) {
            return;
        }
        // Relies on the adapter holding this same list, as set in showOrders, so
        // notifyDataSetChanged shows the added rows.
        list.addAll(orderList);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadComplete() {
        //当前没有订单
        orderAdapter.setNewInstance(null);
        showEmptyView(tip);
    }

    @Override
    public void showEmptyView(String tip) {
        finishRefreshing();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The empty view is inflated once and reused; later calls only change its text.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity())
                    .inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        // Removes any earlier empty view, such as the error view, before the list and adapter data
        // are cleared and this view is installed.
        orderAdapter.removeEmptyView();
        emptyText.setText(tip);
        emptyView.setVisibility(View.VISIBLE);
        list.clear();
        orderAdapter.setNewInstance(null);
        orderAdapter.setEmptyView(emptyView);
    }

    public void createPresenter() {
        presenter = new OrderListPresenter(getActivity(), this);
    }

    @Override
    public void showError(String tip){
        isLoading=false;

        finishRefreshing();
        hideLoading();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The error view is inflated once, and its icon is chosen by connectivity at that first
        // inflation only, so later errors keep the same icon.
        if (errorView == null) {
            errorView = LayoutInflater.from(getActivity())
                    .inflate(com.lorvivan.business.base.R.layout.business_view_error, null);
            errorText = errorView.findViewById(com.lorvivan.business.base.R.id.tv_error);
            refreshImage = errorView.findViewById(com.lorvivan.business.base.R.id.iv_refresh);
            refreshImage.setImageResource(NetworkUtils.isConnected(getActivity()) ?
                    com.lorvivan.business.base.R.mipmap.business_ic_error : com.lorvivan.business.base.R.mipmap.busiiness_ic_no_network);
            refreshText = errorView.findViewById(com.lorvivan.business.base.R.id.tv_refresh);
            refreshText.setText("点击重试");
        }
        // Click handlers are attached again on every call; both check connectivity and show a
        // toast instead of retrying when offline.
        refreshImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //刷新
                if (!NetworkUtils.isConnected(getActivity())) {
                    AppUtils.showToast(getActivity(),"网络连接不可用");
                    return;
                }
                // The image and the text use different static helpers, but both end in reloadData.
                retryRefresh(InsuranceOrderFragment.this);
            }
        });
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //刷新
                if (!NetworkUtils.isConnected(getActivity())) {
                    AppUtils.showToast(getActivity(),"网络连接不可用");
                    return;
                }
                retryLoad(InsuranceOrderFragment.this);
            }
        });
        // Rows are cleared so the error view, installed below as the adapter's empty view, is what
        // appears.
        if(list!=null){
            list.clear();
        }
        orderAdapter.notifyDataSetChanged();
        // Hides a previously shown empty view so it does not appear alongside the error view.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);
        // Shows the offline message when disconnected and the given tip otherwise.
        errorText.setText(!NetworkUtils.isConnected(getActivity()) ? "网络连接不可用" : tip);
        orderAdapter.setEmptyView(errorView);
    }

    public static void retryLoad(InsuranceOrderFragment fragment) {
        fragment.reloadData();
    }

    public static void retryRefresh(InsuranceOrderFragment fragment) {
        fragment.reloadData();
    }

    /**
     * Ends both the load-more and refresh animations, whichever of them started the request.
     */
    public final void finishRefreshing() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    public static class InsuranceOrderAdapter extends BaseQuickAdapter<InsuranceOrderListModel.InsuranceOrderModel, BaseViewHolder> {

        public InsuranceOrderAdapter(@Nullable List<InsuranceOrderListModel.InsuranceOrderModel> list) {
            super(R.layout.shop_rv_insurance_item, list);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void convert(@NonNull BaseViewHolder helper, InsuranceOrderListModel.InsuranceOrderModel item) {
            // Status 5 gets the first label and the highlight colour; any other value gets the
            // second label and the hint colour.
            helper.setText(R.id.tv_insurance_statue,item.getInsuStatus()==5?"保障中":"已失效");
            helper.setTextColorRes(R.id.tv_insurance_statue,item.getInsuStatus()==5?
                    R.color.business_color_ff5500:R.color.text_hint_color);
            helper.setText(R.id.tv_insurance_title,item.getPrdName());
            String startDate = DateUtils.formatDate(item.getOrdStartDate());
            String endDate = DateUtils.formatDate(item.getOrdEndDate());
            helper.setText(R.id.tv_insurance_date,  "保障期限：" + startDate +"至"+ endDate);
            // The insured person's name is passed through AppUtils.maskSurname before it is
            // displayed.
            helper.setText(R.id.tv_insurance_name,  "被保人：" + AppUtils.maskSurname(item.getInsureName()));
        }

    }

    public static class ServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuModel, BaseViewHolder> {

        /**
         * A value of -1 means no tab is selected; initData sets 0 right after creating the
         * adapter.
         */
        public int selectedIndex = -1;

        public ServiceMenuAdapter(@Nullable List<ServiceMenuModel> list) {
            super(R.layout.shop_rv_hotel_tag_item, list);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ServiceMenuModel item) {
            TextView textView = helper.getView(R.id.tv_tag_name);
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            // Applies a fixed size in pixels, 120 high and 300 wide, on every bind.
            layoutParams.height = 120;
            layoutParams.width = 300;
            textView.setLayoutParams(layoutParams);
            // Finds the item's index in the adapter data so it can be compared with selectedIndex.
            int position = getItemPosition(item);
            if (selectedIndex == position) {
                textView.setBackgroundResource(R.drawable.shop_shape_ff4900_x20);
                textView.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setBackgroundResource(R.drawable.shop_shape_eee_x20);
                textView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                textView.setTypeface(Typeface.DEFAULT);
            }
            helper.setText(R.id.tv_tag_name, item.getServiceName());
        }

        public void setSelectItem(int position) {
            this.selectedIndex = position;
            // A value of -1 is stored but skips the repaint, so the highlighted row stays until
            // the next full rebind.
            if (position != -1) {
                notifyDataSetChanged();
            }
        }
    }

    public final void initTipText(){
        SpannableStringBuilder builder = new SpannableStringBuilder(
                "新的订单将会在第二天查询并展示，如有疑问请联系客服");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Does nothing once the fragment is detached from its activity; otherwise it dials
                // the fixed number.
                if (getActivity() == null) {
                    return;
                }
                AppUtils.dialPhone(getActivity(), "4000000000");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setFakeBoldText(true);
            }
        };
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1890FF"));
        // Both spans cover characters 21 to 24 of the sentence, with the end index exclusive, so
        // any change to the text needs these offsets moved. The exclusive flags keep text inserted
        // at either edge outside the spans.
        builder.setSpan(clickableSpan, 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan, 21,25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.setText(builder);
        // LinkMovementMethod is what lets the ClickableSpan receive touches.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
