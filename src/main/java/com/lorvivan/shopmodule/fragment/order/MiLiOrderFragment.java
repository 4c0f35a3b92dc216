/*
 * Shows the user's shop orders as a filterable, paged list and lets each order be paid, cancelled,
 * confirmed as received or refunded. The filter tabs set serviceId, and every load goes through
 * the presenter's loadOrderList. Results come back in onOrderListLoaded, which fills the shared
 * orders list that OrderAdapter draws, or falls back to the empty or error view. The loading flag
 * and requestedPage tie requests to answers: page-one loads and load-more set loading, the
 * callbacks clear it, and later pages that no longer match are dropped. The presenter is built in
 * getLayoutId, so it exists before initData sends the first request; successful actions, two event
 * codes and every resume reload page one.
 */
package com.lorvivan.shopmodule.fragment.order;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.OrderAllListAdapter;
import com.lorvivan.shopmodule.model.http.entity.OrderListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceMenuModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DateUtils;
import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.DensityUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.GsonProvider;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.MiliOrderStatus;
import unnamed.NetworkUtils;
import unnamed.OrderListPresenter2;
import unnamed.OrderListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;

public class MiLiOrderFragment extends BaseDefaultFragment implements OrderListView {
    public RecyclerView tabRecyclerView;//选项卡列表
    public OrderAdapter orderAdapter;//订单列表
    /**
     * Backing list shared with OrderAdapter: setOrders hands this same list to setNewInstance,
     * appendOrders adds to it, and loadNextPage works out the next page number from its size.
     */
    public List<OrderModel> orders = new ArrayList<>();//订单列表
    public ServiceTagAdapter tagAdapter;
    public RecyclerView listRecyclerView;
    public View emptyView, errorView;
    public ImageView errorImage;
    public TextView emptyText, errorText, refreshText;

    /**
     * Shown on the empty view, and also passed to showError when the presenter returns null data.
     */
    public String emptyHint = "您还没有相关订单";

    /**
     * True while a page-one or load-more request is out; onOrderListLoaded and showError clear it.
     * initData and onTagClicked send requests without setting it.
     */
    public boolean loading;
    /**
     * Page number of the latest request; onOrderListLoaded drops any answer for a later page that
     * does not match it.
     */
    private int requestedPage = 1;

    /**
     * Status filter sent with every request. It is null until a tab is clicked, then holds that
     * tab's code, which is an empty string for the first tab.
     */
    public String serviceId;
    public SmartRefreshLayout refreshLayout;//操作上下拉加载、刷新视图
    public OrderListPresenter2 presenter;

    /**
     * Builds the fragment with the hotel id stored in its arguments under "HOTEL_ID".
     */
    public static MiLiOrderFragment newInstance(String hotelId) {
        MiLiOrderFragment fragment = new MiLiOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("HOTEL_ID", hotelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Creating the presenter here makes it available before initData sends the first request.
        createPresenter();
        return R.layout.shop_fragment_hotel_order;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(com.lorvivan.business.base.R.id.refresh_base);
        listRecyclerView = view.findViewById(com.lorvivan.business.base.R.id.rv_list_base);
        tabRecyclerView = view.findViewById(R.id.rv_order_tab);
        // Gives the tab strip equal top and bottom padding taken from the x4 dimension.
        tabRecyclerView.setPadding(0, DensityUtils.toPx(getResources().getDimension(R.dimen.x4)), 0, DensityUtils.toPx(getResources().getDimension(R.dimen.x4)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(linearLayoutManager);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Tab labels paired with the filter code sent as serviceId; a tab's index in this list is
        // the position its click handler receives.
        List<ServiceMenuModel> serviceList = new ArrayList<>();
        serviceList.add(0, new ServiceMenuModel("全部", ""));
        serviceList.add(1, new ServiceMenuModel("待付款", "1"));
        serviceList.add(2, new ServiceMenuModel("待发货", "2"));
        serviceList.add(3,new ServiceMenuModel("待收货","10"));
        serviceList.add(4, new ServiceMenuModel("已完成", "3"));

        tagAdapter = new ServiceTagAdapter(serviceList);
        tabRecyclerView.setAdapter(tagAdapter);
        // Highlights the first tab to match the unfiltered first load.
        tagAdapter.setSelectItem(0);
        tagAdapter.setOnItemClickListener((adapter, view, position) -> onTagClicked(serviceList, adapter, view, position));

        orderAdapter = new OrderAdapter(orders);
        listRecyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((adapter, view, position) -> onOrderClicked(adapter, view, position));
        // Clicks on these three views go to onOrderChildClicked instead of the row click handler.
        orderAdapter.addChildClickViewIds(
                R.id.tv_hotel_to_pay,
                R.id.rv_images,
                R.id.tv_jifen_detail_1
        );
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> onOrderChildClicked(adapter, view, position));

        //加载第一页订单
        presenter.loadOrderList(1, 20, String.valueOf(5), serviceId);
    }

    @Override
    public void setListeners() {
        // Undone in onDestroy, so onMessageEvent is only delivered between the two calls.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshListener(layout -> onRefreshListener(layout));//刷新
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMoreListener(layout));//加载
    }


    /**
     * Resets requestedPage before asking for page one, so a later page still in flight for the old
     * filter is dropped when it returns.
     */
    private void onTagClicked(List serviceList, BaseQuickAdapter adapter, View view, int position) {
        serviceId = ((ServiceMenuModel) serviceList.get(position)).getServiceId();
        tagAdapter.setSelectItem(position);
        requestedPage = 1;
        presenter.loadOrderList(1, 20, String.valueOf(5), serviceId);
    }

    /**
     * Opens the order detail route keyed by the transaction serial number, the same key the image
     * strip's handlers use.
     */
    private void onOrderClicked(BaseQuickAdapter adapter, View view, int position) {
        OrderModel item = orderAdapter.getData().get(position);
        ARouter.getInstance()
                .build("/shop/shopMiLiOrderDetail")
                .withString("ORDER_ID", item.getTransactionSerialNo())
                .navigation();
    }

    /**
     * convert shows tv_hotel_to_pay only for wait-pay and wait-goods orders, so any status other
     * than wait-pay here is handled as confirm receipt. The other button cancels a wait-pay order,
     * or opens the refund web page with the serial number and order id for wait-deliver, finished
     * and wait-goods orders. A click on rv_images matches neither branch.
     */
    private void onOrderChildClicked(BaseQuickAdapter adapter, View view, int position) {
        int status = orderAdapter.getData().get(position).getOrderStatus();
        OrderModel orderModel = orderAdapter.getData().get(position);
        if (view.getId() == R.id.tv_hotel_to_pay) {
            if (status == MiliOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) {
                openPayWebview(orderAdapter.getData().get(position).getOrderId());
            } else {
                // The dialog's confirm button calls onConfirmReceiptClicked, which reads the row
                // at this position again when the user answers.
                DialogHelper.showConfirmDialogWithButtons(getActivity(), "确认收到货了吗？", "为保障售后权益，请检查后再确认收货", "取消", "确认收货", null, v ->
                        onConfirmReceiptClicked(position, v));
            }
        } else if (view.getId() == R.id.tv_jifen_detail_1) {
            if (status == MiliOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) {
                DialogHelper.showConfirmDialog(getActivity(), "确定要取消订单吗？", "", null, v -> onCancelClicked(orderModel, v));
            } else if (status == MiliOrderStatus.ORDER_STATUE_WAIT_DELIVER.getCode() || status == MiliOrderStatus.ORDER_STATUE_FINISH.getCode() || status == MiliOrderStatus.ORDER_STATUE_WATI_GOOD.getCode()) {
                ARouter.getInstance().build("/web/webview")
                        .withString("url", "https://shop.example/#/pages/order-apply-refund/index?order_no=" + orderModel.getTransactionSerialNo() + "&master_order_no=" + orderModel.getOrderId())
                        .navigation();
            }
        }

    }

    private void onConfirmReceiptClicked(int position, View v) {
        confirmReceiptRequest(orderAdapter.getData().get(position).getTransactionSerialNo());
    }

    private void onCancelClicked(OrderModel orderModel, View v) {
        cancelOrderRequest(orderModel.getTransactionSerialNo());
    }

    /**
     * 确认收货
     */
    public final void confirmReceiptRequest(String orderId) {
        // The request is bound to the activity's lifecycle until destroy. On success page one is
        // reloaded so the row shows its new status; errors with code 888889 show no toast.
        ServiceApiRequests.confirmChildOrder(getActivity(), orderId)
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889)
                            AppUtils.showToast(MiLiOrderFragment.this.getActivity(), e.getMessage());
                    }

                    @Override
                    public void _onNext(Boolean result) {
                        loadFirstPage();
                    }
                });
    }

    /**
     * 取消订单
     */
    public final void cancelOrderRequest(String orderId) {
        // Works like confirmReceiptRequest: success reloads page one, and errors with code 888889
        // are not toasted.
        ServiceApiRequests.cancelOrder(getActivity(), orderId)
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() != 888889)
                            AppUtils.showToast(MiLiOrderFragment.this.getActivity(), e.getMessage());
                    }

                    @Override
                    public void _onNext(Boolean result) {
                        loadFirstPage();
                    }
                });
    }


    /**
     * 打开支付页面
     */
    public final void openPayWebview(String orderId) {
        // The cashier page URL is Config.checkstandUrl with the order id appended, and the isMiLi
        // flag goes to the payment web view.
        ARouter.getInstance().build("/web/payWebview")
                .withString("url", Config.checkstandUrl + orderId)
                .withString("title", "收银台")
                .withBoolean("isMiLi", true)
                .navigation();
    }

    /**
     * 刷新
     */
    private void onRefreshListener(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    /**
     * 加载更多
     */
    private void onLoadMoreListener(RefreshLayout refreshLayout) {
        // Without a network the load-more is finished as failed at once, so the footer stops
        // spinning and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {//无网络情况下，直接不允许加载下一页
            this.refreshLayout.finishLoadMore(false);
            return;
        }
        // Skipped while another request is out; onOrderListLoaded or showError clears the flag.
        if (loading) return;
        loading = true;
        loadNextPage();
    }

    /**
     * 延迟回调中刷新第一页
     */
    private void onDelayedRefresh() {
        loadFirstPage();
    }

    /**
     * 加载第一页订单数据
     */
    public final void loadFirstPage() {
        // Ignored while another request is out, so a refresh during a load-more, or an event that
        // arrives just after a resume, sends nothing.
        if (loading) return;
        loading = true;
        requestedPage = 1;
        presenter.loadOrderList(1, 20, String.valueOf(5), serviceId);
    }

    /**
     * 加载下一页订单数据
     */
    public final void loadNextPage() {
        // Next page from the number of rows held: 40 rows gives 40 / 20 + 1 = 3. With 45 rows the
        // division also gives 3, and the remainder of 5 adds one, so page 4 is requested.
        int pageSize = 20;
        int page = orders.size() / pageSize + 1;
        int count = orders.size() % pageSize;
        if (count != 0) {
            page += 1;
        }
        requestedPage = page;
        presenter.loadOrderList(page, pageSize, String.valueOf(5), serviceId);
    }

    /**
     * Stops both the header and the footer spinner; every result path calls it.
     */
    public final void finishRefreshing() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Either code schedules a page-one reload 200 ms later on a Handler for the main thread,
        // which this subscriber runs on. The reload still obeys the loading guard.
        if (event.getCode() == 60005
                || event.getCode() == 10000
        ) { //订单列表刷新
            new Handler().postDelayed(() -> onDelayedRefresh(), 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout is only set in initView, so page one reloads on every resume once the
        // views exist, for example when coming back from the payment or detail page.
        if (refreshLayout != null) {
            loadFirstPage();
        }
    }

    @Override
    public void onOrderListLoaded(OrderListModel data, int page) {
        // The guard and spinners are cleared before any early return, so a dropped or final page
        // never leaves the list stuck in a loading state.
        loading = false;
        finishRefreshing();
        dismissLoadingState();
        // A later page asked for under a filter that is no longer selected is dropped.
        if (page > 1 && page != requestedPage) {
            // Page-one answers always pass this check. A page 3 answer that arrives after a tab
            // click set requestedPage to 1 is ignored, since 3 > 1 and 3 != 1.
            return;
        }
        if (data != null) {
            if (data.getList() != null && data.getList().size() > 0) {
                //排除已经加载的页
                if (data.getPageNum() < page && page > 1) {
                    // The server returned an earlier page than the one asked for, for example
                    // pageNum 2 for a request of page 3, so those rows are already shown and
                    // paging stops.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                List<OrderModel> orders = data.getList();
                // A pageNum of 1 or less replaces the rows; higher pages are added after them.
                if (data.getPageNum() <= 1) {
                    setOrders(orders);//首次载入或者刷新
                } else {
                    appendOrders(orders);//载入更多页
                }
                // Paging stops once the pages seen cover the total: pageNum 2, pageSize 20 and
                // total 35 give 40 > 35. With a total of exactly 40 paging stays on, and the empty
                // list from the next request ends it below.
                if (data.getPageNum() * data.getPageSize() > data.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // An empty later page only ends paging and keeps the rows already shown; an empty
                // first page shows the empty view.
                if (page > 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                showEmptyView(emptyHint);
            }
        } else {
            // Null data is shown as the error view, carrying the empty hint as its message.
            showError(emptyHint);
        }
    }

    @Override
    public void showEmptyView(String text) {
        finishRefreshing();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated once and reused; later calls only change its text.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        orderAdapter.removeEmptyView();
        emptyText.setText(text);
        emptyView.setVisibility(View.VISIBLE);
        // Both the shared list and the adapter data are cleared, so the adapter shows the empty
        // view.
        orders.clear();
        orderAdapter.setNewInstance(null);
        orderAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showError(String msg) {
        loading = false;
        finishRefreshing();
        dismissLoadingState();

        // Inflated once. The icon is picked by the network state at that first inflation only,
        // while the text below is picked again on every call.
        if (errorView == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            errorView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_error, null);
            errorText = errorView.findViewById(com.lorvivan.business.base.R.id.tv_error);
            errorImage = errorView.findViewById(com.lorvivan.business.base.R.id.iv_refresh);
            errorImage.setImageResource(NetworkUtils.isNetworkAvailable(getActivity()) ? com.lorvivan.business.base.R.mipmap.business_ic_error : com.lorvivan.business.base.R.mipmap.busiiness_ic_no_network);
            refreshText = errorView.findViewById(com.lorvivan.business.base.R.id.tv_refresh);
            refreshText.setText("点击重试");
        }
        // The icon and the retry text both retry only when a network is available and otherwise
        // show a toast; both listeners are set again on every call.
        errorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }
                reload();
            }
        });
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }
                reload();
            }
        });
        // Rows are removed so the adapter shows the error view set below instead of old orders.
        // The empty view is hidden in case an earlier call showed it.
        if (orders != null) {
            orders.clear();
        }
        orderAdapter.notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);
        errorText.setText(!NetworkUtils.isNetworkAvailable(getActivity()) ? "网络连接不可用" : msg);
        orderAdapter.setEmptyView(errorView);
    }

    /**
     * A null or empty page one goes to the empty view. Otherwise the shared list is refilled and
     * given to the adapter, so later appends to it appear after notifyDataSetChanged.
     */
    public void setOrders(List<OrderModel> orders) {
        if (orders == null || orders.size() == 0) {
            orderAdapter.setNewInstance(orders);
            showEmptyView(emptyHint);
            return;
        }
        this.orders.clear();
        this.orders.addAll(orders);
        orderAdapter.setNewInstance(this.orders);
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Adds to the shared list the adapter holds; a null list changes nothing.
     */
    public void appendOrders(List<OrderModel> orders) {
        if (orders != null) {
            this.orders.addAll(orders);
            orderAdapter.notifyDataSetChanged();
        }
    }

    public void createPresenter() {
        presenter = new OrderListPresenter2(getActivity(), this);
    }


    /**
     * Parses a JSON array of strings into a List; the TypeToken carries the generic element type
     * that Gson needs for the result.
     */
    public static List<String> parseImageList(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * 订单状态选项卡
     */
    public static class ServiceTagAdapter extends BaseQuickAdapter<ServiceMenuModel, BaseViewHolder> {

        /**
         * -1 means no tab is highlighted; convert compares each item's position with it.
         */
        public int selectedPosition = -1;

        public ServiceTagAdapter(@Nullable List<ServiceMenuModel> data) {
            super(R.layout.shop_rv_hotel_tag_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ServiceMenuModel item) {
            TextView tagTextView = holder.getView(R.id.tv_tag_name);
            // Copies the current layout params to add a start margin from the x5 dimension on
            // every bind.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tagTextView.getLayoutParams());
            params.setMarginStart(DensityUtils.toPx(getContext().getResources().getDimension(R.dimen.x5)));
            tagTextView.setLayoutParams(params);

            int position = getItemPosition(item);
            if (selectedPosition == position) {
                tagTextView.setBackgroundResource(R.drawable.shop_shape_ff4900_x20);
                tagTextView.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
                tagTextView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tagTextView.setBackgroundResource(R.drawable.shop_shape_eee_x20);
                tagTextView.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                tagTextView.setTypeface(Typeface.DEFAULT);
            }
            holder.setText(R.id.tv_tag_name, item.getServiceName());
        }

        /**
         * Stores the position and redraws all tabs unless it is -1; passing -1 clears the
         * selection without a redraw.
         */
        public void setSelectItem(int position) {
            this.selectedPosition = position;
            if (position != -1) {
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Binds one order row: a header with the source logo and a status colour, then either a
     * single-item block or a scrollable image strip, the totals, and action buttons chosen by
     * status. The image strip's touch handler uses downX and downY to tell a tap from a scroll,
     * and opens the detail page on a tap.
     */
    public static class OrderAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {

        public float downX;
        public float downY;

        public OrderAdapter(@Nullable List<OrderModel> data) {
            super(R.layout.shop_rv_mili_order_item, data);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void convert(@NonNull BaseViewHolder holder, OrderModel item) {
            // A null row is left unbound.
            if (item == null) return;
            ImageView typeImage = holder.getView(R.id.iv_order_type);
            Glide.with(getContext())
                    .load(item.getLogoPath())
                    .error(R.mipmap.business_ic_default_holder)
                    .into(typeImage);
            holder.setText(R.id.tv_order_type, item.getOrderSourceName());
            holder.setText(R.id.tv_order_statue, MiliOrderStatus.getStatusName(item.getOrderStatus()));
            // Closed, timed-out and cancelled orders use the hint colour; finished, refunded and
            // partly refunded use the main text colour; every other status uses the accent colour.
            if (item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_IS_CLOSE.getCode() || item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_IS_TIMEOUT.getCode() || item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_IS_CANCEL.getCode()) {
                holder.setTextColorRes(R.id.tv_order_statue, R.color.text_hint_color);
            } else if (item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_FINISH.getCode() || item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_IS_REFUND.getCode() || item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_PART_REFUND.getCode()) {
                holder.setTextColorRes(R.id.tv_order_statue, R.color.text_main_color);
            } else {
                holder.setTextColorRes(R.id.tv_order_statue, R.color.business_color_ff5500);
            }

            List<String> list = new ArrayList<>();
            if (item.getPicUrl() != null && !item.getPicUrl().equals("")) {
                // picUrl is written to JSON with the shared Gson and read back as a list of
                // strings; an empty JSON string returns before the rest of the row is bound.
                String picJson = GsonProvider.getGson().toJson(item.getPicUrl());
                if (picJson.equals("") || TextUtils.isEmpty(picJson)) return;
                list.addAll(parseImageList(picJson));
            }

            // Two or more images hide constraint_one_image and show constraint_more_image; zero or
            // one image does the opposite.
            holder.setGone(R.id.constraint_one_image, list.size() >= 2);
            holder.setGone(R.id.constraint_more_image, list.size() < 2);

            if (list.size() >= 2) {
                if (list.size() >= 10) {//显示10个
                    // Keeps the first 10 and appends one fixed image, so 14 images become 11
                    // entries, and exactly 10 also become 11.
                    list.subList(10, list.size()).clear();//只保留前10个
                    list.add("https://static.example/static/life/watch_all.png");
                }
                // A new layout manager and adapter are set on every bind, so a recycled row shows
                // only this item's images.
                RecyclerView imageList = holder.getView(R.id.rv_images);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                imageList.setLayoutManager(layoutManager);
                OrderAllListAdapter.ImagesAdapter adapter = new OrderAllListAdapter.ImagesAdapter(list);
                imageList.setAdapter(adapter);
                adapter.setOnItemClickListener((imagesAdapter, view, position) -> onItemClick(item, imagesAdapter, view, position));
                // Lets a tap on the strip open the order, while onImageTouch returns false so
                // scrolling still works.
                imageList.setOnTouchListener((v, event) -> onImageTouch(item, v, event));
            } else {
                ImageView picImage = holder.getView(R.id.iv_order_pic);
                Glide.with(getContext())
                        .load(list.isEmpty() ? null : list.get(0))
                        .error(R.mipmap.business_ic_default_holder)
                        .into(picImage);
                holder.setText(R.id.tv_jifen_name, item.getSpuTitle());
                holder.setText(R.id.tv_jifen_guige, item.getSkuTitle());
                holder.setText(R.id.tv_jifen_num, "x" + item.getQty());
                // payAmount must be numeric or empty; empty becomes 0. The value is formatted to
                // two decimals, so "12.5" becomes "12.50" before trimTrailingZeros.
                double amount = Double.parseDouble(!TextUtils.isEmpty(item.getPayAmount()) ? item.getPayAmount() : "0");
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String amountText = decimalFormat.format(amount);
                holder.setText(R.id.tv_jifen_price, "¥" + AppUtils.trimTrailingZeros(amountText));
            }

            // The total line uses payNumber and payAmount whichever item layout was shown.
            holder.setText(R.id.tv_hotel_order_money_label, "共计" + item.getPayNumber() + "个 合计：");
            String orderPrice = !TextUtils.isEmpty(item.getPayAmount()) ? item.getPayAmount() : "0";
            double amount = Double.parseDouble(orderPrice);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String amountText = decimalFormat.format(amount);
            holder.setText(R.id.tv_hotel_order_money, "¥" + AppUtils.trimTrailingZeros(amountText));//保留两位小数

            // The divider is shown by default and is hidden only in the last branch, for statuses
            // that show no buttons.
            holder.setGone(R.id.view_line_1, false);
            int status = item.getOrderStatus();
            // The visibility set here decides which branches of onOrderChildClicked a user can
            // reach: tv_hotel_to_pay shows only for wait-pay and wait-goods orders.
            if (status == MiliOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) {
                holder.setGone(R.id.tv_hotel_to_pay, false);
                holder.setText(R.id.tv_hotel_to_pay, "立即支付");
                holder.setGone(R.id.tv_jifen_detail_1, false);
                holder.setText(R.id.tv_jifen_detail_1, "取消订单");
            } else if (status == MiliOrderStatus.ORDER_STATUE_WAIT_DELIVER.getCode())// 待发货
            {
                holder.setGone(R.id.tv_hotel_to_pay, true);
                holder.setGone(R.id.tv_jifen_detail_1, false);
                holder.setText(R.id.tv_jifen_detail_1, "申请退款");
            } else if (status == MiliOrderStatus.ORDER_STATUE_WATI_GOOD.getCode())// 待收货
            {
                holder.setGone(R.id.tv_hotel_to_pay, false);
                holder.setText(R.id.tv_hotel_to_pay, "确认收货");
                holder.setGone(R.id.tv_jifen_detail_1, false);
                holder.setText(R.id.tv_jifen_detail_1, "申请退款");
            } else if (status == MiliOrderStatus.ORDER_STATUE_FINISH.getCode())//已完成 退款
            {
                holder.setGone(R.id.tv_hotel_to_pay, true);
                holder.setGone(R.id.tv_jifen_detail_1, false);
                holder.setText(R.id.tv_jifen_detail_1, "申请退款");
                // On a finished order the refund button is hidden once the refund deadline has
                // passed; if the deadline cannot be parsed, the button stays.
                Date deadline = DateUtils.parseDate(item.getRefundDeadlineTime());
                if (deadline != null) {
                    Date now = new Date();
                    long deadlineMillis = deadline.getTime();
                    long nowMillis = now.getTime();
                    if (deadlineMillis < nowMillis) {
                        holder.setGone(R.id.tv_jifen_detail_1, true);
                    }
                }
            } else {
                holder.setGone(R.id.tv_hotel_to_pay, true);
                holder.setGone(R.id.tv_jifen_detail_1, true);
                holder.setGone(R.id.view_line_1, true);
            }
        }


        /**
         * Clicking an image in the strip opens the same detail route as a row click in the
         * fragment.
         */
        private void onItemClick(OrderModel item, BaseQuickAdapter adapter, View view, int position) {
            ARouter.getInstance().build("/shop/shopMiLiOrderDetail")
                    .withString("ORDER_ID", item.getTransactionSerialNo())
                    .navigation(getContext());
        }

        private boolean onImageTouch(OrderModel item, View v, MotionEvent event) {
            // ACTION_DOWN records the start point in adapter fields that every row's strip shares.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {//抬起的时候进行判断，当前手势的坐标是否无移动，无移动表示点击事件，有移动不触发事件
                if (v.getId() != 0) {
                    // A tap is an up within 5 px of the down point on both axes: down at (100, 50)
                    // and up at (103, 54) opens the detail page, but an up at (110, 50) does not.
                    if (Math.abs(downX - event.getX()) <= 5 && Math.abs(downY - event.getY()) <= 5) {//移动的阀值
                        ARouter.getInstance().build("/shop/shopMiLiOrderDetail")
                                .withString("ORDER_ID", item.getTransactionSerialNo())
                                .navigation(getContext());
                    }
                }
            }
            // Returning false leaves the event to the RecyclerView, so the strip still scrolls and
            // its item clicks still fire.
            return false;
        }
    }
}
