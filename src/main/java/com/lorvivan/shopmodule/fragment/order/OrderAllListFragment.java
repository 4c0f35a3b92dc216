/*
 * Shows a paged list of orders for one order source taken from the fragment arguments, and turns
 * taps on rows or their buttons into navigation, payment or order-state requests. createPresenter
 * reads the source, so the fragment has to be built through newInstance; the presenter feeds the
 * list base class, which shows rows through the adapter from createAdapter. Row taps route by the
 * order's numeric source to a detail screen. Button taps take one branch for source 5, which uses
 * the order's own status and ids, and another for every other source, which reads a nested order
 * object. Cancel, confirm and confirm-receipt requests reload the list on success, and the list
 * also reloads on resume and on two event-bus codes.
 */
package com.lorvivan.shopmodule.fragment.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.adapter.OrderAllListAdapter;
import com.lorvivan.shopmodule.model.http.entity.OrderListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;
import com.lorvivan.shopmodule.model.http.entity.PaySignModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ApiException;
import unnamed.GsonProvider;
import unnamed.ListPresenter;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.MallOrderStatus;
import unnamed.OrderListPresenter3;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceApiRequests;

/**
 * List screen whose rows are OrderModel items and whose presenter delivers OrderListModel pages.
 */
public class OrderAllListFragment extends ListFragment<OrderModel, OrderListModel> {

    /**
     * Set in createAdapter; onChildClick reads rows from it by adapter position.
     */
    public OrderAllListAdapter orderAdapter;
    /**
     * Kept with its concrete type so initData can call loadPage on it directly.
     */
    public OrderListPresenter3 orderPresenter;
    /**
     * Copied from the arguments in createPresenter; the value "0" selects a different presenter
     * constructor.
     */
    public String orderSource;

    @Override
    public BaseQuickAdapter<OrderModel, BaseViewHolder> createAdapter(List<OrderModel> dataList) {
        orderAdapter = new OrderAllListAdapter(dataList);
        // Only these four view ids reach onChildClick. A new button in the row layout must be
        // added here, or its taps are ignored.
        orderAdapter.addChildClickViewIds(R.id.tv_hotel_to_pay, R.id.rv_images, R.id.tv_order_type, R.id.tv_jifen_detail_1);
        orderAdapter.setOnItemChildClickListener(this::onChildClick);
        return orderAdapter;
    }


    @Override
    public ListPresenter<OrderListModel> createPresenter() {
        // The key must match the one written by newInstance. Without that argument this is null
        // and the equals call below throws.
        orderSource = getArguments().getString("ORDER_SOUCE");
        // Source "0" passes an extra empty string to the presenter; every other source uses the
        // three-argument constructor.
        if (orderSource.equals("0")) {
            orderPresenter = new OrderListPresenter3(getActivity(), this, orderSource, "");
        } else {
            orderPresenter = new OrderListPresenter3(getActivity(), this, orderSource);
        }
        return orderPresenter;
    }

    @Override
    public void onItemClick(OrderModel item) {

        // Routing by source: 0 opens the order detail with "orderId", 4 the hotel detail, 9 the
        // old-order detail built from the nested DTO, 5 a detail keyed by transaction serial
        // number, and 13 the insurance detail with "code". Any other source does nothing.
        if (item.getOrderSource() == 0) {
            ARouter.getInstance()
                    .build("/shop/myOrderDetail")
                    .withString("orderId", item.getOrderId())
                    .navigation(getActivity());
        } else if (item.getOrderSource() == 4) {
            ARouter.getInstance()
                    .build("/shop/hotelOrderDetail")
                    .withString("ORDER_ID", item.getOrderId())
                    .navigation(getActivity());
        } else if (item.getOrderSource() == 9) {
            //老版本订单
            Gson gson = GsonProvider.getGson();
            // The nested DTO is round-tripped through JSON into a typed OrderModel.OrderDTO. Gson
            // writes a null object as the text "null", which the check below catches, so a row
            // without a nested order is ignored.
            String orderInfo = gson.toJson(item.getOrderDTO());
            if (orderInfo == null || TextUtils.isEmpty(orderInfo) || orderInfo.equals("") || orderInfo.equals("null")) {
                return;
            }

            OrderModel.OrderDTO orderDTO = gson.fromJson(orderInfo, OrderModel.OrderDTO.class);

            ARouter.getInstance()
                    .build("/shop/shopOldOrderDetail")
                    .withString("ORDER_ID", orderDTO.getOrderId())
                    .navigation(getActivity());
        } else if (item.getOrderSource() == 5) {
            ARouter.getInstance().build("/shop/shopMiLiOrderDetail")
                    .withString("ORDER_ID", item.getTransactionSerialNo())
                    .navigation(getActivity());
        } else if (item.getOrderSource() == 13) {
            //保险
            ARouter.getInstance().build("/shop/ToInsuranceOrderDetail")
                    .withString("code", item.getOrderId())
                    .navigation();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so no events are delivered after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Either code reloads the current list; all other codes are ignored.
        if (eventMessage.getCode() == 60005
                || eventMessage.getCode() == 10000) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after the base class has set refreshLayout; while it is still null, nothing
        // is fetched here.
        if (refreshLayout != null) {
            loadData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration happens here and is undone in onDestroy, so onMessageEvent only runs
        // between the two.
        EventBus.getDefault().register(this);
        // Requests the first page with 20 rows per page.
        orderPresenter.loadPage(1, 20);
        emptyMessage = "您还没有相关订单";
        showEmptyView("您还没有相关订单", R.mipmap.business_icon_order_empty);
    }

    /**
     * Stores the source under the key that createPresenter reads back.
     */
    public static OrderAllListFragment newInstance(String orderSource) {
        OrderAllListFragment fragment = new OrderAllListFragment();
        Bundle args = new Bundle();
        args.putString("ORDER_SOUCE", orderSource);
        fragment.setArguments(args);
        return fragment;
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so it must come from the same adapter that
        // raised the click.
        OrderModel orderModel = orderAdapter.getData().get(position);
        // Source 5 reads status and ids from the order itself. All other sources go through the
        // nested DTO in the else branch.
        if (orderModel.getOrderSource() == 5) {
            int orderStatus = orderModel.getOrderStatus();
            // The primary button pays while the order is waiting for payment. While it waits for
            // goods, it asks for confirmation before confirming receipt. Any other status does
            // nothing.
            if (view.getId() == R.id.tv_hotel_to_pay) {
                if (orderStatus == MallOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) {
                    //待支付时 去支付
                    // The checkstand is keyed by order id, while cancel and confirm-receipt for
                    // source 5 use the transaction serial number.
                    openPayment(orderModel.getOrderId(),true);
                } else if (orderStatus == MallOrderStatus.ORDER_STATUE_WATI_GOOD.getCode()) {
                    //待收货的时候 确认收货
                    DialogHelper.createButtonsDialog(getActivity(), "确认收到货了吗？", "为保障售后权益，请检查后再确认收货", "取消", "确认收货", null, v -> confirmOrDelete(orderModel.getTransactionSerialNo(), true));
                }
            } else if (view.getId() == R.id.tv_jifen_detail_1) {
                // The secondary button cancels after a confirm dialog while the order is unpaid.
                // While it waits for delivery, waits for goods or is finished, it opens an
                // after-sales web page with both the serial number and the order id. Other
                // statuses do nothing.
                if (orderStatus == MallOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) {
                    //待支付时 取消订单
                    DialogHelper.createConfirmDialog(getActivity(), "确定要取消订单吗？", "", null, (v) -> cancelOrderClick(orderModel, v));
                } else if (orderStatus == MallOrderStatus.ORDER_STATUE_WAIT_DELIVER.getCode() || orderStatus == MallOrderStatus.ORDER_STATUE_FINISH.getCode() || orderStatus == MallOrderStatus.ORDER_STATUE_WATI_GOOD.getCode()) {
                    //申请售后
                    ARouter.getInstance().build("/web/webview")
                            .withString("url", "https://mall.example/#/pages/order-apply-refund/index?order_no=" + orderModel.getTransactionSerialNo() + "&master_order_no=" + orderModel.getOrderId())
                            .navigation();
                }
            }
        } else {

            Gson gson = GsonProvider.getGson();
            String orderInfo = gson.toJson(orderModel.getOrderDTO());
            // Same guard as in onItemClick: a row without a nested order gets no button handling.
            if (orderInfo == null || TextUtils.isEmpty(orderInfo) || orderInfo.equals("") || orderInfo.equals("null")) {
                return;
            }

            OrderModel.OrderDTO orderDTO = gson.fromJson(orderInfo, OrderModel.OrderDTO.class);
            // The DTO holds its status as a string; it must be a decimal integer, or parseInt
            // throws.
            int orderStatus = Integer.parseInt(orderDTO.getOrderStatus());

            String expressJson;

            if (view.getId() == R.id.tv_hotel_to_pay) {
                // Status 10 goes to payment through a server pay-sign request. Any other status
                // sends confirmChildOrder with the DTO's order id.
                if (orderStatus == 10) {
                    //待支付时
                    openPayment(orderDTO.getOrderId(),false);
                } else {
                    confirmOrDelete(orderDTO.getOrderId(), false);
                }
            } else if (view.getId() == R.id.tv_order_type) {
                // Opens the store with isCreditPoints fixed at 1.
                ARouter.getInstance()
                        .build("/shop/shopStoreDetail")
                        .withString("STORE_ID", orderDTO.getStoreId())
                        .withInt("isCreditPoints", 1)
                        .navigation(getActivity());
            } else if (view.getId() == R.id.tv_jifen_detail_1) {
                // With no express list nothing opens. Otherwise the list is passed to the
                // logistics screen as a JSON string.
                if (orderDTO.getOrderExpressList() == null) {
                    return;
                }
                expressJson = new Gson().toJson(orderDTO.getOrderExpressList());
                ARouter.getInstance().build("/shop/shopLogisticsDetail")
                        .withString("express", expressJson)
                        .navigation(getActivity());
            }
        }
    }

    /**
     * Confirms receipt for the row at position, using its transaction serial number; view is not
     * read.
     */
    private void confirmReceive(int position, View view) {

        List<OrderModel> orderModels = orderAdapter.getData();
        String id = orderModels.get(position).getTransactionSerialNo();
        confirmOrDelete(id, true);
    }

    private void cancelOrderClick(OrderModel orderModel, View view) {
        String id = orderModel.getTransactionSerialNo();
        cancelOrderRequest(id);
    }

    public final void cancelOrderRequest(String id) {
        // deleteShopOrder is used as the cancel request, with the serial number passed in. The
        // request is tied to the activity's destruction; on success the list is reloaded.
        ServiceApiRequests.deleteShopOrder(getActivity(), id)
                .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                .subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
                    @Override
                    public void _onError(ApiException e) {
                        // Errors with code 888889 show no toast; every other error shows its
                        // message.
                        if (e.getCode() != 888889) {
                            AppUtils.showToast(OrderAllListFragment.this.getActivity(), e.getMessage());
                        }
                    }

                    @Override
                    public void _onNext(Boolean result) {
                        OrderAllListFragment.this.loadData();
                    }
                });
    }

    /**
     * isConfirm picks the endpoint. True calls confirmOrderDelivery, which the source-5 branch
     * feeds with serial numbers. False calls confirmChildOrder, which the other branch feeds with
     * DTO order ids. Both reload on success and share the same error rule.
     */
    public final void confirmOrDelete(String orderId, boolean isConfirm) {

        if (isConfirm) {
            ServiceApiRequests.confirmOrderDelivery(getActivity(), orderId)
                    .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                    .subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
                        @Override
                        public void _onError(ApiException e) {
                            if (e.getCode() != 888889) {
                                AppUtils.showToast(OrderAllListFragment.this.getActivity(), e.getMessage());
                            }
                        }

                        @Override
                        public void _onNext(Boolean result) {
                            OrderAllListFragment.this.loadData();
                        }
                    });
        } else {
            ServiceApiRequests.confirmChildOrder(getActivity(), orderId)
                    .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                    .subscribe(new LoadingObserver<Boolean>(getActivity(), true) {
                        @Override
                        public void _onError(ApiException e) {
                            if (e.getCode() != 888889) {
                                AppUtils.showToast(OrderAllListFragment.this.getActivity(), e.getMessage());
                            }
                        }

                        @Override
                        public void _onNext(Boolean result) {
                            OrderAllListFragment.this.loadData();
                        }
                    });
        }

    }


    /**
     * 去支付
     */
    public final void openPayment(String orderId,boolean isCheckstand) {
        // The checkstand path, used for source 5, opens the configured checkstand URL with the
        // order id appended and sets isMiLi. The other path first asks the server for a pay sign.
        if (isCheckstand){
            ARouter.getInstance().build("/web/payWebview")
                    .withString("url", Config.checkstandUrl + orderId)
                    .withString("title", "收银台")
                    .withBoolean("isMiLi", true)
                    .navigation();
        }else {
            // The millisecond clock serves as the nonce, so two requests in the same millisecond
            // would send the same value.
            String nonce = String.valueOf(System.currentTimeMillis());
            ServiceApiRequests
                    .requestPaySign(getActivity(), nonce, orderId, "nepsp_pay")
                    .to(LifecycleBinder.bindUntilDestroy(getActivity()))
                    .subscribe(new LoadingObserver<PaySignModel>(getActivity(), true) {
                        @Override
                        public void _onError(ApiException e) {
                            if (e.getCode() != 888889) {
                                AppUtils.showToast(OrderAllListFragment.this.getActivity(), e.getMessage());
                            }
                        }

                        @Override
                        public void _onNext(PaySignModel sign) {
                            // Only the server-provided pay URL is passed; isMiLi is not set on
                            // this path.
                            ARouter.getInstance().build("/web/payWebview")
                                    .withString("url", sign.getPayUrl())
                                    .withString("title", "收银台")
                                    .navigation();
                        }
                    });
        }
    }
}
