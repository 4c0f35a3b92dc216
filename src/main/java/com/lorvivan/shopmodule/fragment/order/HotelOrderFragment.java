/*
 * Lists hotel orders in pages with four status tabs, pull-to-refresh, load-more and per-order pay,
 * refund and booking-call actions. initData builds the tab and order adapters and asks
 * OrderListPresenter2 for page 1 with a page size of 20. Results come back through onOrdersLoaded,
 * which replaces or appends the shared orders list depending on the returned page, or through
 * showError and showEmpty, which swap in an error or empty view as the adapter's empty view. The
 * loading flag keeps refresh and load-more from overlapping and is cleared when either callback
 * runs. An EventBus message with code 60005 (posted by the pay button for expired orders) and
 * every onResume reload the first page.
 */
package com.lorvivan.shopmodule.fragment.order;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.OrderListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceMenuModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NetworkUtils;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.OrderListView;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.OrderListPresenter2;
import unnamed.HotelOrderStatus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DateUtils;

public class HotelOrderFragment extends BaseDefaultFragment implements OrderListView{
    public RecyclerView tabRecyclerView;
    public RecyclerView listRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView emptyText;
    public TextView errorText;
    public TextView refreshText;
    public ImageView refreshIcon;
    public View emptyView;
    public View errorView;
    public ServiceMenuAdapter tabAdapter;
    public OrderAdapter orderAdapter;
    /**
     * Backing list handed to orderAdapter; setOrders and appendOrders mutate it in place, and
     * loadNextPage derives the next page number from its size.
     */
    public List<OrderModel> orders = new ArrayList<>();
    /**
     * Assigned only in initPresenter, which getLayoutId calls, so initData and every loader depend
     * on getLayoutId having run first.
     */
    public OrderListPresenter2 presenter;
    /**
     * Set by loadFirstPage and onLoadMore and cleared in onOrdersLoaded and showError; initData
     * and tab clicks call the presenter directly without setting it.
     */
    public boolean loading ;//是否加载中
    /**
     * The serviceId of the selected tab; it stays null until a tab is clicked, so first loads pass
     * null rather than the "" of the "all" tab.
     */
    public String selectedServiceId;
    public String emptyHint = "您还没有相关订单";
    @Override
    public void initViews(View rootView) {
        refreshLayout = rootView.findViewById(com.lorvivan.business.base.R.id.refresh_base);
        listRecyclerView = rootView.findViewById(com.lorvivan.business.base.R.id.rv_list_base);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tabRecyclerView = rootView.findViewById(R.id.rv_order_tab);
        // Four columns, one per status tab built in initData.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<ServiceMenuModel> tags = new ArrayList<>();
        // Each tab pairs a label with the serviceId sent to the presenter; the "all" tab uses an
        // empty id.
        tags.add(new ServiceMenuModel("全部",""));
        tags.add(new ServiceMenuModel("待支付","1"));
        tags.add(new ServiceMenuModel("待使用","2"));
        tags.add(new ServiceMenuModel("已完成","3"));

        tabAdapter = new ServiceMenuAdapter(tags);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setSelectItem(0); //初始化加载全部
        tabAdapter.setOnItemClickListener(((adapter, view, position) -> onServiceMenuClick(tags, adapter, view, position)));

        orderAdapter = new OrderAdapter(orders);
        listRecyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((adapter,view,position)->onOrderClick(adapter,view,position));

        // Arguments are page 1, page size 20, a fixed "4" and the tab's serviceId; every load in
        // this class uses the same size and "4".
        presenter.loadOrderList(1,20, "4",selectedServiceId);
    }


    @Override
    public void initEvents() {
        // Registered here and unregistered in onDestroy so onMessageEvent only runs while the
        // fragment exists.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(layout -> onRefreshData(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    /**
     * 初始化 presenter
     */
    public void initPresenter() {
        //初始化 presenter 对象
        presenter = new OrderListPresenter2(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        //收到刷新事件时重新加载第一页
        if(event.getCode() == 60005){
            // Goes through loadFirstPage, so the reload is skipped while another load is in
            // flight.
            loadFirstPage();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run before initViews has set up the layout; the null check skips loading
        // then.
        if(null != refreshLayout) {
            loadFirstPage();
        }
    }

    @Override
    public int getLayoutId() {
        initPresenter();
        return R.layout.shop_fragment_hotel_order;
    }

    @Override
    public void onOrdersLoaded(OrderListModel model,int pageNumber) {
        // Clears loading and ends both refresh and load-more animations before deciding what to
        // show.
        loading = false;
        finishRefreshing();
        hideError();
        if (null != model) {
            if (null != model.getList() && model.getList().size() > 0) {
                // A returned pageNum lower than the page asked for (beyond page 1) means the
                // server had no such page, so loading more is closed off and the list is left
                // untouched.
                if (model.getPageNum() < pageNumber && pageNumber > 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                List<OrderModel> orderModels = model.getList();
                // Page 1 or lower replaces the list; later pages are appended.
                if( model.getPageNum() <=1){
                    setOrders(orderModels);
                }else {
                    appendOrders(orderModels);
                }
                // Example: pageNum 3, pageSize 20, total 50 gives 60 > 50, so load-more is closed.
                // With total 60 the test fails and one more request is made; its empty result then
                // closes load-more in the branch below.
                if (model.getPageNum() * model.getPageSize() > model.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // An empty later page only ends paging; an empty first page shows the empty view.
                if (pageNumber > 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    showEmpty(emptyHint);
                }
            }
        }else {
            // A null model is treated as a failure and routed to the error view with the empty
            // hint as message.
            showError(emptyHint);
        }
    }
    @Override
    public void showError(String baseError) {
        loading = false;
        finishRefreshing();
        hideError();
        // The error view and its child views are inflated once and reused.
        if (errorView == null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            errorView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_error, null);
            errorText = errorView.findViewById(com.lorvivan.business.base.R.id.tv_error);
            refreshIcon = errorView.findViewById(com.lorvivan.business.base.R.id.iv_refresh);
            refreshText = errorView.findViewById(com.lorvivan.business.base.R.id.tv_refresh);
            refreshText.setText("点击重试");
        }
        // The icon distinguishes a general error from having no network, checked at the time the
        // view is shown.
        refreshIcon.setImageResource(NetworkUtils.isConnected(getActivity()) ? com.lorvivan.business.base.R.mipmap.business_ic_error : com.lorvivan.business.base.R.mipmap.busiiness_ic_no_network);
        refreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both retry targets refuse to reload while offline and show a toast instead.
                if(!NetworkUtils.isConnected(getActivity())) {
                    AppUtils.showToast(getActivity(),"网络连接不可用");
                    return;
                }
                retryFromIcon(HotelOrderFragment.this);
            }
        });
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtils.isConnected(getActivity())) {
                    AppUtils.showToast(getActivity(),"网络连接不可用");
                    return;
                }
                retryFromText(HotelOrderFragment.this);
            }
        });
        // Clearing the shared list and notifying the adapter makes the error view visible as the
        // adapter's empty view.
        if (orders != null) {
            orders.clear();
        }
        orderAdapter.notifyDataSetChanged();
        // Hides the empty view if it was inflated, so only the error state shows.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);
        // Offline state overrides the message passed in.
        errorText.setText(!NetworkUtils.isConnected(getActivity()) ? "网络连接不可用" : baseError);
        orderAdapter.setEmptyView(errorView);
    }
    /**
     * 显示空界面
     */
    @Override
    public void showEmpty(String message) {
        finishRefreshing();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The empty view is inflated once and reused; the previous empty view is removed before it
        // is attached again.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyText = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        orderAdapter.removeEmptyView();
        emptyText.setText(message);
        emptyView.setVisibility(View.VISIBLE);
        // Clears the shared list as well as the adapter data so loadNextPage later counts from
        // zero.
        orders.clear();
        orderAdapter.setNewInstance(null);
        orderAdapter.setEmptyView(emptyView);
    }
    /**
     * 失败后的点击刷新
     */
    public static void retryFromIcon(HotelOrderFragment fragment) {
        fragment.reloadData();
    }
    public static void retryFromText(HotelOrderFragment fragment) {
        fragment.reloadData();
    }
    private void onServiceMenuClick(List<ServiceMenuModel> tags, BaseQuickAdapter adapter, View view, int position) {
        // Stores the tab's serviceId so later refreshes and page loads keep filtering by it, then
        // reloads page 1.
        selectedServiceId = tags.get(position).getServiceId();
        tabAdapter.setSelectItem(position);
        presenter.loadOrderList(1,20, "4",selectedServiceId);
    }
    private void onOrderClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the tapped order's id under the "ORDER_ID" key.
        ARouter.getInstance().build("/shop/hotelOrderDetail")
                .withString("ORDER_ID", orderAdapter.getData().get(position).getOrderId())
                .navigation();
    }
    /**
     * Guarded by loading so a pull-to-refresh, a resume and a 60005 event arriving together send
     * one request.
     */
    public final void loadFirstPage() {
        if(!loading) {
            loading = true;
            presenter.loadOrderList(1,20,"4",selectedServiceId);
        }
    }
    public final void loadNextPage() {
        // The page number comes from how many orders are held: 40 orders gives 40/20 = 2, so page
        // 3 is requested; a nonzero remainder adds one more to the page number.
        int page = orders.size()/20;
        int startIndex = page + 1;
        if(orders.size()%20 != 0){
            startIndex ++;
        }
        presenter.loadOrderList(startIndex,20,"4",selectedServiceId);
    }
    private void onRefreshData(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
    }
    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offline load-more is ended as failed right away without calling the presenter.
        if(!NetworkUtils.isConnected(getActivity())) {
            this.refreshLayout.finishLoadMore(false);
            return;
        }
        if( !loading) {
            loading = true;
            loadNextPage();
        }
    }
    /**
     * 结束刷新
     */
    public final void finishRefreshing() {
        // Ends both animations, since a result may answer either a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    public void setOrders(List<OrderModel> orders) {
        // A non-empty result replaces the shared list contents and re-binds it to the adapter; an
        // empty or null result shows the empty view instead.
        if (null != orders && orders.size() != 0) {
            this.orders.clear();
            this.orders.addAll(orders);
            orderAdapter.setNewInstance(this.orders);
            orderAdapter.notifyDataSetChanged();
        } else {
            orderAdapter.setNewInstance(orders);
            showEmpty(emptyHint);
        }

    }

    public void appendOrders(List<OrderModel> orders) {
        // Appends to the same list the adapter holds, so notifyDataSetChanged alone redraws it.
        if (null != orders) {
            this.orders.addAll(orders);
            orderAdapter.notifyDataSetChanged();
        }
    }

    public static class ServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuModel, BaseViewHolder> {
        /**
         * -1 means no tab is highlighted; convert compares it with each item's position.
         */
        public int selectedPosition = -1;
        public ServiceMenuAdapter(@Nullable List<ServiceMenuModel> data) {
            super(R.layout.shop_rv_hotel_tag_item, data);
        }
        @Override
        public void convert(@NonNull BaseViewHolder holder, ServiceMenuModel item) {
            TextView tv = holder.getView(R.id.tv_tag_name);
            if(selectedPosition == getItemPosition(item)){
                tv.setBackgroundResource(R.drawable.shop_shape_ff4900_x20);
                tv.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }else {
                tv.setBackgroundResource(R.drawable.shop_shape_eee_x20);
                tv.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                tv.setTypeface(Typeface.DEFAULT);
            }
            holder.setText(R.id.tv_tag_name,item.getServiceName());
        }

        public void setSelectItem(int position) {
            selectedPosition = position;
            // Storing -1 does not redraw, so previously bound rows keep their highlight until the
            // next rebind.
            if(position != -1){
                notifyDataSetChanged();
            }
        }
    }
    public static class OrderAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {
        public OrderAdapter(@Nullable List<OrderModel> data) {
            super(R.layout.shop_rv_hotel_order_item, data);
        }
        /**
         * Opens the refund screen with the whole order passed as a Serializable under
         * "ORDER_MODEL".
         */
        public static void onRefundClick(OrderModel item, View view) {
            ARouter.getInstance().build("/shop/hotelRefundOrder")
                    .withSerializable("ORDER_MODEL", item)
                    .navigation();
        }
        private void onPayClick(OrderModel item, View view) {
            // Both times are cut to whole seconds; an order whose expiration second has passed is
            // treated as expired.
            long now = new Date().getTime();
            long currentTime = now / 1000;
            long expirationTime = item.getExpirationTime().getTime() / 1000;
            if (currentTime > expirationTime) {
                AppUtils.showToast(getContext(), "当前订单超时支付 订单已自动关闭");
                // Posting 60005 makes onMessageEvent reload the first page so the list shows the
                // order's new status.
                EventBus.getDefault().post(new EventMessage(60005, ""));
            } else {
                // Opens the checkout web page at Config.checkstandUrl with the order id appended.
                ARouter.getInstance().build("/web/payWebview")
                        .withString("url", Config.checkstandUrl + item.getOrderId())
                        .withString("title", "收银台")
                        .withBoolean("isCommon", true)
                        .navigation();
            }
        }
        private void onCallService(OrderModel item, View view) {
            AppUtils.dialPhone(getContext(), item.getCustomerService());
        }
        /**
         * 拨打服务电话 || 取消预定服务
         */
        private void showCallDialog(OrderModel item, View view) {
            // productStatus 1 prompts the user to call to book; any other value prompts the user
            // to call to cancel the booking.
            String msg = item.getProductStatus() == 1 ? "您需要拨打电话预定酒店服务，是否立即拨打"
                    : "您已预定酒店服务，是否拨打电话取消预定";
            // Casts the adapter context to Activity; the confirm button dials the order's customer
            // service number through onCallService.
            DialogHelper.showConfirmDialog((Activity) getContext(),
                    msg,
                    "",
                    "取消",
                    "拨打电话",
                    null,
                    (v) -> onCallService(item, v));
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, OrderModel item) {
            ImageView logoIV = holder.getView(R.id.iv_order_type);
            com.bumptech.glide.Glide.with(getContext())
                    .load(item.getLogoPath())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .into(logoIV);
            ImageView icon = holder.getView(R.id.iv_order_pic);
            com.bumptech.glide.Glide.with(getContext())
                    .load(item.getSupermarketThumbnaill())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .into(icon);
            holder.setText(R.id.tv_hotel_name, item.getProductName());
            holder.setText(R.id.tv_order_type, item.getOrderSourceName()+"-"+item.getSupermarketName());
            holder.setText(R.id.tv_hotel_number, "数量："+item.getPayNumber());
            holder.setText(R.id.tv_order_statue, HotelOrderStatus.getStatusText(item.getOrderStatus()));
            // Finished, closed, timed-out and refunded orders get the hint colour; every other
            // status gets the highlight colour.
            if (item.getOrderStatus() == (HotelOrderStatus.ORDER_STATUE_FINISH.getCode())
                    || item.getOrderStatus() == (HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode())
                    || item.getOrderStatus() == (HotelOrderStatus.ORDER_STATUE_IS_TIMEOUT.getCode())
                    || item.getOrderStatus() == (HotelOrderStatus.ORDER_STATUE_IS_REFUND.getCode())) {
                holder.setTextColorRes(R.id.tv_order_statue, R.color.text_hint_color);
            } else {
                holder.setTextColorRes(R.id.tv_order_statue, R.color.business_color_ff5500);
            }
            // The validity date is hidden for orders waiting for payment or closed, and shown for
            // all other statuses.
            holder.setGone(R.id.tv_hotel_deadline, item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()|| item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode());
            holder.setText(R.id.tv_hotel_deadline,  "有效期至" + DateUtils.format(item.getExpirationTime(), "yyyy-MM-dd") + " 23:59");
            // Waiting-for-payment and closed orders show the amount due from getPayAmount; all
            // others show the amount paid from getPaymentAmount.
            if (item.getOrderStatus() == (HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) || item.getOrderStatus() == (HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode())){
                holder.setText(R.id.tv_hotel_order_money_label, "应付");
                if (!TextUtils.isEmpty(item.getPayAmount())) {
                    // The stored value is divided by 100 and given two decimals, e.g. "12345"
                    // becomes "123.45" before formatAmount; a non-numeric string makes parseDouble
                    // throw.
                    Double amount = Double.parseDouble(item.getPayAmount());
                    amount = amount / 100;
                    DecimalFormat df = new DecimalFormat("0.00");
                    String priceStr = df.format(amount);
                    holder.setText(R.id.tv_hotel_order_money, "¥" + AppUtils.formatAmount(priceStr));
                } else {
                    holder.setText(R.id.tv_hotel_order_money, "");
                }
            }else {
                holder.setText(R.id.tv_hotel_order_money_label, "实付");
                if (!TextUtils.isEmpty(item.getPaymentAmount())) {
                    Double amount = Double.parseDouble(item.getPaymentAmount());
                    amount = amount / 100;
                    DecimalFormat df = new DecimalFormat("0.00");
                    String priceStr = df.format(amount);
                    holder.setText(R.id.tv_hotel_order_money, "¥" + AppUtils.formatAmount(priceStr));
                } else {
                    holder.setText(R.id.tv_hotel_order_money, "");
                }
            }
            TextView refundButton = holder.getView(R.id.tv_hotel_to_refund);
            // Refund is offered only for orders waiting for use whose productStatus is 1.
            refundButton.setVisibility(item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_USE.getCode() && item.getProductStatus() == 1 ? View.VISIBLE : View.GONE);
            holder.getView(R.id.tv_hotel_to_refund).setOnClickListener((v) -> onRefundClick(item, v));
            TextView actionButton = holder.getView(R.id.tv_hotel_to_pay);
            // The action button is shown only for orders waiting for payment or waiting for use;
            // the branches below set its text and click handler to match.
            actionButton.setVisibility(item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode() || item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_USE.getCode() ? View.VISIBLE : View.GONE);
            if (item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) {
                holder.setText(R.id.tv_hotel_to_pay, "立即支付");
                holder.setBackgroundResource(R.id.tv_hotel_to_pay, R.drawable.business_shape_f50_stork_white_x64);
                holder.setTextColorRes(R.id.tv_hotel_to_pay, R.color.business_color_ff5500);
                holder.getView(R.id.tv_hotel_to_pay).setOnClickListener((v) -> onPayClick(item, v));
            } else if (item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_USE.getCode()) {
                // productStatus 1 offers booking; any other value offers cancelling, and both open
                // the call dialog.
                holder.setText(R.id.tv_hotel_to_pay, item.getProductStatus()==1 ? "立即预定" : "取消预定");
                holder.setBackgroundResource(R.id.tv_hotel_to_pay, item.getProductStatus() == 1? R.drawable.business_shape_f50_stork_white_x64 : R.drawable.business_shape_dcdee0_stork_white_x64);
                holder.setTextColorRes(R.id.tv_hotel_to_pay, item.getProductStatus() == 1 ? R.color.business_color_ff5500 : R.color.business_color_ff5500);
                item.getUsageTime();
                holder.getView(R.id.tv_hotel_to_pay).setOnClickListener((v) -> showCallDialog(item, v));
            } else {
                // Rows are recycled, so the button is hidden again here for all other statuses.
                holder.setGone(R.id.tv_hotel_to_pay, true);
            }
        }

    }
}
