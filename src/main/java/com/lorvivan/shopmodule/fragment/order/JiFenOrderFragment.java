/*
 * Shows a paged, filterable list of points-exchange orders and lets the user pay, confirm receipt,
 * view logistics or open order and store pages. Requests go through OrderListPresenter, whose
 * results come back through showOrderList or showError. Those callbacks fill the shared orderList
 * that OrderAdapter renders. The loading flag and requestedPage are shared by all load paths: they
 * keep requests from overlapping and drop replies that no longer match. Reloads of page 1 come
 * from resume, pull-to-refresh, EventBus messages, tab changes and a successful confirm-receipt
 * call.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.OrderAllListAdapter;
import com.lorvivan.shopmodule.model.http.entity.InsuranceOrderListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;
import com.lorvivan.shopmodule.model.http.entity.ServiceMenuModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NetworkUtils;
import unnamed.OrderListView;
import unnamed.OrderListPresenter;
import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.EventMessage;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ServiceApiRequests;
import unnamed.LifecycleBinder;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class JiFenOrderFragment extends BaseDefaultFragment implements OrderListView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView listRecyclerView;
    /**
     * This is the same list instance handed to OrderAdapter in initData, so setOrders and
     * appendOrders change it in place and then notify; assigning a new list here would detach it
     * from the adapter.
     */
    public List<OrderModel.OrderDTO> orderList = new ArrayList<>();
    public OrderAdapter orderAdapter;
    /**
     * Status filter sent with every request; null until a tab is tapped, then that tab's code,
     * e.g. "" for 全部 or "10" for 待付款.
     */
    public String serviceId;

    public OrderListPresenter presenter;

    public View errorView;
    public ImageView refreshImage;
    public TextView refreshTextView;
    public TextView errorTextView;
    public View emptyView;
    public TextView emptyTextView;
    public String emptyMessage = "您还没有相关订单";
    public ServiceMenuAdapter tagAdapter;
    /**
     * Keeps first-page and next-page requests from overlapping; loadFirstPage and
     * onLoadMoreRequested set it true, and only showOrderList or showError clear it.
     */
    public boolean loading;
    public RecyclerView tabRecyclerView;
    /**
     * Page number of the latest request; showOrderList compares replies for later pages against
     * it.
     */
    private int requestedPage = 1;

    /**
     * Stores the given id in the arguments under "HOTEL_ID"; views and presenter only exist after
     * the fragment goes through its setup callbacks.
     */
    public static JiFenOrderFragment newInstance(String orgId) {
        JiFenOrderFragment fragment = new JiFenOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("HOTEL_ID", orgId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears the rows and shows the default empty message; the loading flag is left as it is.
     */
    @Override
    public void onLoadComplete() {
        orderAdapter.setNewInstance(null);
        showEmptyView(emptyMessage);
    }

    @Override
    public void initViews(View rootView) {
        refreshLayout = rootView.findViewById(com.lorvivan.business.base.R.id.refresh_base);

        listRecyclerView = rootView.findViewById(com.lorvivan.business.base.R.id.rv_list_base);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        tabRecyclerView = rootView.findViewById(R.id.rv_order_tab);
        tabRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
    }

    /**
     * 页面回显
     */
    @Override
    public void showOrderList(ShopOrderListModel data, int index) {
        // Every reply ends the load and stops both indicators before any filtering, so even a
        // dropped reply releases the loading guard.
        loading = false;
        finishRefreshing();
        hideLoading();
        // A later page for a filter that is no longer selected is dropped.
        if (index > 1 && index != requestedPage) {
            return;
        }
        if (data != null) {
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                // If the server answers with a lower page than requested, e.g. pageNum 2 for index
                // 3, the list is treated as exhausted and nothing is appended.
                if (data.getPageNum() < index && index > 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                List<OrderModel.OrderDTO> orders = data.getList();
                // Page 1 (or 0) replaces the rows, any later page appends to them.
                if (data.getPageNum() <= 1) {
                    setOrders(orders);
                } else {
                    appendOrders(orders);
                }
                // Stops load-more once the pages cover the total: pageNum 2, pageSize 20,
                // totalCount 35 gives 40 > 35. With totalCount exactly 40 the test is false, so
                // one more load-more runs, gets an empty list and ends in the index > 1 branch
                // below.
                if (data.getPageNum() * data.getPageSize() > data.getTotalCount()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (index > 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    showEmptyView(emptyMessage);
                }
            }
        } else {
            // A null reply shows the error screen, using emptyMessage as its text.
            showError(emptyMessage);
        }
    }

    /**
     * 下一页加载
     */
    public void appendOrders(List<OrderModel.OrderDTO> data) {
        // Appends into the list bound to the adapter and redraws every row; a null page changes
        // nothing.
        if (data != null) {
            orderList.addAll(data);
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyView(String message) {
        finishRefreshing();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated once and reused; later calls only change its text and visibility.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_empty, null);
            emptyTextView = emptyView.findViewById(com.lorvivan.business.base.R.id.tv_empty);
        }
        // Any previous placeholder, including the error view set by showError, is removed so this
        // empty view replaces it.
        orderAdapter.removeEmptyView();
        emptyTextView.setText(message);
        emptyView.setVisibility(View.VISIBLE);

        // 清空列表
        orderList.clear();
        orderAdapter.setNewInstance(null);
        orderAdapter.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        // The presenter is created as a side effect of supplying the layout, so every presenter
        // call in this class relies on getLayoutId having run first.
        createPresenter();
        return R.layout.shop_fragment_hotel_order;
    }

    public final void finishRefreshing() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void initListeners() {
        // Paired with unregister in onDestroy; EventBus rejects registering the same subscriber
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    /**
     * Derives the next page from the loaded row count with 20 per page: 40 rows give 40/20+1 = 3,
     * and 25 rows give 25/20+1 = 2, raised to 3 by the remainder check.
     */
    public final void loadNextPage() {
        int loadCount = orderList.size();
        int page, pageSize;
        pageSize = 20;
        page = (loadCount / pageSize) + 1;
        if (loadCount % pageSize != 0) {
            page += 1;
        }
        // Recorded before the request so that showOrderList can match the reply to it.
        requestedPage = page;
        presenter.requestOrderList(page, pageSize, "积分兑换", serviceId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Either event code schedules a page 1 reload 200 ms later on the main thread, where this
        // subscriber runs; the reload is skipped if a load is still pending.
        if (eventMessage.getCode() == 60005 || eventMessage.getCode() == 10000) {
            new Handler().postDelayed(this::reloadFirstPageDelayed, 200);
        }
    }

    private void reloadFirstPageDelayed() {
        loadFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout stays null until initViews has run, so this guard keeps an early resume
        // away from views and the presenter; after setup, every resume reloads page 1.
        if (refreshLayout != null) {
            loadFirstPage();
        }
    }

    public final void loadFirstPage() {
        // While a load is pending, further refresh requests are ignored, and the refresh indicator
        // keeps spinning until the pending reply arrives.
        if (!loading) {
            loading = true;
            // Reset first so that a reply for a later page still in flight is discarded.
            requestedPage = 1;
            presenter.requestOrderList(1, 20, "积分兑换", serviceId);
        }
    }

    /**
     * Called after a successful confirm-receipt request to reload page 1.
     */
    private void refreshOrdersAfterPay() {
        loadFirstPage();
    }

    private void onRefreshRequested(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    private void onLoadMoreRequested(@NonNull RefreshLayout refreshLayout) {
        // When offline, load-more is marked as failed and neither a request nor a change to
        // loading happens.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            this.refreshLayout.finishLoadMore(false);
            return;
        }
        if (!loading) {
            loading = true;
            loadNextPage();
        }
    }

    public void setOrders(List<OrderModel.OrderDTO> data) {
        // A null or empty list goes to the empty view, which also clears orderList.
        if (data == null || data.size() == 0) {
            orderAdapter.setNewInstance(data);
            showEmptyView(emptyMessage);
        } else {
            // Copies into orderList instead of binding the given list, so the adapter keeps the
            // shared instance.
            orderList.clear();
            orderList.addAll(data);
            orderAdapter.setNewInstance(orderList);
            orderAdapter.notifyDataSetChanged();
        }
    }

    public void createPresenter() {
        presenter = new OrderListPresenter(getActivity(),this);
    }

    @Override
    public void showError(String info) {
        loading = false;
        finishRefreshing();
        hideLoading();
        // The error view is built only once, and its icon is chosen by connectivity at that first
        // build; the message text set below is re-evaluated on every call.
        if (errorView == null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            errorView = LayoutInflater.from(getActivity()).inflate(com.lorvivan.business.base.R.layout.business_view_error, null);
            errorTextView = errorView.findViewById(com.lorvivan.business.base.R.id.tv_error);
            refreshImage = errorView.findViewById(com.lorvivan.business.base.R.id.iv_refresh);
            refreshImage.setImageResource(NetworkUtils.isNetworkConnected(getActivity()) ? com.lorvivan.business.base.R.mipmap.business_ic_error : com.lorvivan.business.base.R.mipmap.busiiness_ic_no_network);
            refreshTextView = errorView.findViewById(com.lorvivan.business.base.R.id.tv_refresh);
            refreshTextView.setText("点击重试");
        }
        // The listeners are reattached on each call. Both retry paths check connectivity first,
        // show a toast when offline, and otherwise call onRetry from the base class.
        refreshImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }
                onErrorIconRetry(JiFenOrderFragment.this);
            }
        });
        refreshTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(getActivity())) {
                    AppUtils.showToast(getActivity(), "网络连接不可用");
                    return;
                }
                onErrorTextRetry(JiFenOrderFragment.this);
            }
        });
        if (orderList != null) {
            // 清空列表
            orderList.clear();
        }
        orderAdapter.notifyDataSetChanged();
        if (emptyView != null) {
            // 隐藏空列表按钮
            emptyView.setVisibility(View.GONE);
        }
        // The message is info when connected and the fixed offline text otherwise; the error view
        // then becomes the adapter's empty view, taking the place of the empty view hidden above.
        errorView.setVisibility(View.VISIBLE);
        errorTextView.setText(NetworkUtils.isNetworkConnected(getActivity()) ? info : "网络连接不可用");
        orderAdapter.setEmptyView(errorView);
    }

    /**
     * Both static helpers only forward to onRetry; the error view's text and icon each call their
     * own helper.
     */
    public static void onErrorTextRetry(JiFenOrderFragment fragment) {
        fragment.onRetry();
    }

    public static void onErrorIconRetry(JiFenOrderFragment fragment) {
        fragment.onRetry();
    }

    /**
     * Switching tabs sets the filter, repaints the tabs and requests page 1 directly, without
     * checking or setting loading; the old rows stay until the reply replaces them.
     */
    private void onServiceTabSelected(List<ServiceMenuModel> data, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ServiceMenuModel menuModel = data.get(position);
        serviceId = menuModel.getServiceId();
        tagAdapter.setSelectItem(position);
        requestedPage = 1;
        presenter.requestOrderList(1, 20, "积分兑换", serviceId);
    }

    /**
     * Binds one order per row: either one product shown in detail or a horizontal strip of all
     * product images, plus action buttons chosen by order status.
     */
    public static class OrderAdapter extends BaseQuickAdapter<OrderModel.OrderDTO, BaseViewHolder> {

        /**
         * Position of the last ACTION_DOWN in any image strip; all rows share these fields, and
         * onItemTouch reads them on ACTION_UP.
         */
        public float downX, downY;

        public OrderAdapter(@Nullable List<OrderModel.OrderDTO> data) {
            super(R.layout.shop_rv_jifen_order_item, data);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void convert(@NonNull BaseViewHolder holder, OrderModel.OrderDTO item) {
            if(item == null)
                return;
            // The order icon is taken from the first store group.
            ImageView imageFlag = holder.getView(R.id.iv_order_type);
            // 订单图标
            Glide.with(getContext())
                    .load(item.getStoreOrderItems().get(0).getOrderMallIcon())
                    .error(R.mipmap.business_ic_default_holder)
                    .into(imageFlag);
            // 店铺名称
            holder.setText(R.id.tv_order_type, item.getStoreName());
            // 订单状态
            holder.setText(R.id.tv_order_statue, item.getOrderStatusLabel());

            // 订单状态颜色：90、100 灰色，40、50 主色，其余橙色
            if(item.getOrderStatus().equals("90") || item.getOrderStatus().equals("100")){
                holder.setTextColorRes(R.id.tv_order_statue, R.color.text_hint_color);
            }else if(item.getOrderStatus().equals("40") || item.getOrderStatus().equals("50")){
                holder.setTextColorRes(R.id.tv_order_statue, R.color.text_main_color);
            }else{
                holder.setTextColorRes(R.id.tv_order_statue, R.color.business_color_ff5500);
            }

            // Collects every product image across all store groups; e.g. two groups with one
            // product each give two images and select the multi-product layout.
            List<String> imageList = new ArrayList<>();
            for (OrderModel.StoreItemsModel storeItems : item.getStoreOrderItems()) {
                for (OrderModel.OrderStoreModel product : storeItems.getItems()) {
                    imageList.add(product.getImgUrl());
                }
            }
            // 单品
            holder.setGone(R.id.constraint_one_image, imageList.size() >= 2);
            // 多品
            holder.setGone(R.id.constraint_more_image, imageList.size() < 2);

            // 多品
            if (imageList.size() >= 2) {
                RecyclerView rvImages = holder.getView(R.id.rv_images);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvImages.setLayoutManager(layoutManager);
                BaseQuickAdapter<String, BaseViewHolder> adapter = new OrderAllListAdapter.ImagesAdapter(imageList);
                rvImages.setAdapter(adapter);
                // A tap on an image in the strip opens the order detail.
                adapter.setOnItemClickListener((imagesAdapter, view, position) -> {
                    openOrderDetail(item, imagesAdapter, view, position);
                });

                // 图片列表会拦截点击，抬起时按轻触处理为打开详情
                rvImages.setOnTouchListener((view, motionEvent) -> {
                    // onItemTouch returns false, so the event still reaches the strip and it keeps
                    // scrolling.
                    return onItemTouch(item, view, motionEvent);
                });
            } else { // 单品
                // The single-product layout reads name, SKU, quantity and price from the first
                // product of the first store group.
                ImageView ivOrderPic = holder.getView(R.id.iv_order_pic);
                Glide.with(getContext())
                        .load(imageList.get(0))
                        .error(R.mipmap.business_ic_default_holder)
                        .into(ivOrderPic);
                holder.setText(R.id.tv_jifen_name, item.getStoreOrderItems().get(0).getItems().get(0).getProductName());
                holder.setText(R.id.tv_jifen_guige, item.getStoreOrderItems().get(0).getItems().get(0).getSkuName());
                holder.setText(R.id.tv_jifen_num, "x" + item.getStoreOrderItems().get(0).getItems().get(0).getSkuQuantity());
                holder.setText(R.id.tv_jifen_price, "¥"+AppUtils.formatAmount(item.getStoreOrderItems().get(0).getItems().get(0).getSellingPrice()));
            }
            holder.setText(R.id.tv_hotel_order_money_label, "共计" + item.getTotalQuantity() + "个 合计：");
            holder.setText(R.id.tv_hotel_order_money, "¥"+AppUtils.formatAmount(item.getPayableAmount()));

            int status = Integer.parseInt(item.getOrderStatus());
            // Status 10 shows the pay button as 立即支付 and hides the logistics button.
            if (status == 10) {
                // 待付款，立即支付
                holder.setGone(R.id.tv_hotel_to_pay, false);
                holder.setText(R.id.tv_hotel_to_pay, "立即支付");
                holder.setGone(R.id.tv_jifen_detail_1,true);
            }else if (status >20 && status<90 && status!=60){
                holder.setGone(R.id.tv_hotel_to_pay, status == 40);
                holder.setText(R.id.tv_hotel_to_pay, "确认收货");
                holder.setGone(R.id.tv_jifen_detail_1, status == 40);
                holder.setText(R.id.tv_jifen_detail_1, "查看物流");
            } else {
                holder.setGone(R.id.tv_hotel_to_pay, true);
                holder.setGone(R.id.tv_jifen_detail_1, true);
            }

            // The code button shows only when the order has a non-empty H5 url; tapping it opens
            // that url in the web view route.
            holder.setGone(R.id.tv_jifen_code,TextUtils.isEmpty(item.getHzhH5()));
            holder.getView(R.id.tv_jifen_code).setOnClickListener(v -> {
                openH5Page(item,v);
            });
        }

        public static void openH5Page(OrderModel.OrderDTO item, View v) {
            ARouter.getInstance().build("/web/webview")
                    .withString("url", item.getHzhH5())
                    .navigation();
        }

        /**
         * Opens the order detail page with the order id, using the adapter's context.
         */
        private void openOrderDetail(OrderModel.OrderDTO item, BaseQuickAdapter<?, ?> adapter, View view, int position) {
            ARouter.getInstance().build("/shop/shopOldOrderDetail")
                    .withString("ORDER_ID", item.getOrderId())
                    .navigation(getContext());
        }

        /**
         * Counts as a tap when ACTION_UP lands within 5 px of the last ACTION_DOWN on both axes
         * and the view has a nonzero id: down at (100,40) and up at (104,43) opens the detail, up
         * at (110,40) does not. Returning false keeps scrolling working.
         */
        private boolean onItemTouch(OrderModel.OrderDTO item, View view, MotionEvent motionEvent) {
            // 触摸事件使列表可滑动
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (view.getId() != 0 && Math.abs(downX - motionEvent.getX()) <= 5 && Math.abs(downY - motionEvent.getY()) <= 5) {
                    ARouter.getInstance().build("/shop/shopOldOrderDetail")
                            .withString("ORDER_ID", item.getOrderId())
                            .navigation(getContext());
                }
            }
            return false;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Four filter tabs, each with a code sent as serviceId; 全部 uses an empty code.
        List<ServiceMenuModel> serviceList = new ArrayList<>();
        serviceList.add(new ServiceMenuModel("全部", ""));
        serviceList.add(new ServiceMenuModel("待付款", "10"));
        serviceList.add(new ServiceMenuModel("待发货", "20"));
        serviceList.add(new ServiceMenuModel("待收货", "30"));

        tagAdapter = new ServiceMenuAdapter(serviceList);
        tabRecyclerView.setAdapter(tagAdapter);
        // The first tab is highlighted without a tap, so serviceId stays null rather than "" until
        // the user taps a tab.
        tagAdapter.setSelectItem(0);
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            onServiceTabSelected(serviceList, adapter, view, position);
        });

        // The adapter is built on orderList, which later updates change in place.
        orderAdapter = new OrderAdapter(orderList);
        listRecyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            onOrderItemClick(adapter, view, position);
        });
        // Taps on these child ids go to onOrderChildClick, which has no branch for rv_images, so
        // it does nothing for that id.
        orderAdapter.addChildClickViewIds(R.id.tv_hotel_to_pay, R.id.rv_images,R.id.tv_order_type,R.id.tv_jifen_detail_1);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onOrderChildClick(adapter, view, position);
        });
        // This first request does not set loading, and onResume can start another page 1 request
        // right after it.
        presenter.requestOrderList(1, 20, "积分兑换", serviceId);
    }

    private void onOrderChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped row's status decides the pay button's action: status 10 pays, any other
        // visible state confirms receipt.
        int status = Integer.parseInt(orderAdapter.getData().get(position).getOrderStatus());
        if (view.getId() == R.id.tv_hotel_to_pay) {
            if (status == 10) {
                // 立即支付
                payOrder(orderAdapter.getData().get(position).getOrderId());
            } else {
                // 确认收货
                confirmReceipt(orderAdapter.getData().get(position).getOrderId());
            }
        }else if (view.getId() == R.id.tv_order_type){
            // Opens the store page in points mode (isCreditPoints 1).
            ARouter.getInstance().build("/shop/shopStoreDetail")
                    .withString("STORE_ID", orderAdapter.getData().get(position).getStoreId())
                    .withInt("isCreditPoints",1)
                    .navigation(getActivity());
        }else if (view.getId() == R.id.tv_jifen_detail_1) {
            // 查看物流
            if(orderAdapter.getData().get(position).getOrderExpressList() != null) {
                // The express list is serialised to JSON with Gson and passed as a string extra; a
                // null list does nothing.
                String expressJson = new Gson().toJson(orderAdapter.getData().get(position).getOrderExpressList());
                ARouter.getInstance().build("/shop/shopLogisticsDetail")
                        .withString("express", expressJson)
                        .navigation(getActivity());
            }
        }
    }

    public final void confirmReceipt(String orderId) {
        // Sends the deleteShopOrder request for this order, tied to the activity's lifecycle and
        // shown with a loading dialog. Error code 888889 shows no toast while other errors show
        // their display message; success reloads page 1 unless a load is pending.
        ServiceApiRequests//确认收货
                .deleteShopOrder(getActivity(),orderId)
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<Boolean>(getActivity(),true) {
                    @Override
                    public void _onError(ApiException e) {
                        if(e.getCode() != 888889) {
                            AppUtils.showToast(JiFenOrderFragment.this.getActivity(), e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void _onNext(Boolean result) {
                        refreshOrdersAfterPay();
                    }
                });
    }

    public final void payOrder(String orderId) {
        // The business number is the current time in milliseconds, so two calls in the same
        // millisecond share it.
        String businessNo = String.valueOf(System.currentTimeMillis());
        ServiceApiRequests
                .requestPaySign(getActivity(), businessNo, orderId,"nepsp_pay")
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<PaySignModel>(getActivity(),true) {
                    @Override
                    public void _onError(ApiException e) {
                        if(e.getCode() != 888889) {
                            AppUtils.showToast(JiFenOrderFragment.this.getActivity(), e.getDisplayMessage());
                        }
                    }

                    @Override
                    public void _onNext(PaySignModel paySign) {
                        // On success, opens the pay web page with the returned url and the 收银台
                        // title; the list is not reloaded here, but onResume reloads page 1 on
                        // return.
                        ARouter.getInstance().build("/web/payWebview")
                                .withString("url", paySign.getPayUrl())
                                .withString("title", "收银台")
                                .navigation();

                    }
                });
    }

    private void onOrderItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A row tap opens the order detail; this navigation passes no context.
        ARouter.getInstance().build("/shop/shopOldOrderDetail")
                .withString("ORDER_ID", orderAdapter.getData().get(position).getOrderId())
                .navigation();
    }




    /**
     * Tab adapter that highlights the one tab whose position matches selectedPosition.
     */
    public static class ServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuModel, BaseViewHolder> {

        /**
         * -1 means no tab is highlighted; initData sets 0.
         */
        public int selectedPosition = -1;

        public ServiceMenuAdapter(@Nullable List<ServiceMenuModel> data) {
            super(R.layout.shop_rv_hotel_tag_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ServiceMenuModel item) {
            TextView tv = holder.getView(R.id.tv_tag_name);
            // Finds the row by its item to compare with the selection; the selected tab gets the
            // orange outline, orange text and bold type.
            if (selectedPosition == getItemPosition(item)) {
                tv.setBackgroundResource(R.drawable.shop_shape_ff4900_x20);
                tv.setTextColor(getContext().getResources().getColor(R.color.business_color_ff5500));
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setBackgroundResource(R.drawable.shop_shape_eee_x20);
                tv.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
                tv.setTypeface(Typeface.DEFAULT);
            }
            holder.setText(R.id.tv_tag_name, item.getServiceName());
        }

        /**
         * Passing -1 only updates the field and skips the redraw, so the old highlight stays until
         * the rows are bound again.
         */
        public void setSelectItem(int positionToSelect) {
            this.selectedPosition = positionToSelect;
            if (positionToSelect != -1) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Does nothing here; this screen renders results only through showOrderList.
     */
    @Override
    public void showInsuranceOrders(InsuranceOrderListModel data, int index) {

    }
}
