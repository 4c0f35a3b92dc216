/*
 * Lists orders of one source as a paged list with a custom row adapter. The order source comes
 * from the arguments when the presenter is created, and initData then asks for the first page.
 * Tapping a row opens the order detail page by order id. Event code 60005 triggers a reload. The
 * event subscription starts in initData and ends in onDestroy.
 */
package cn.gov.melnevia.nepsp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.view.ListFragment;
import com.lorvivan.facecommon.R;
import com.lorvivan.shopmodule.model.http.entity.OrderListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ListPresenter;
import unnamed.OrderListPresenter3;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.HotelOrderStatus;

public class OrderListFragment extends ListFragment<OrderModel, OrderListModel> {
    public OrderListPresenter3 orderListPresenter;
    public String orderSource;
    public OrderListAdapter orderListAdapter;

    public static OrderListFragment newInstance(String orderSource) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        // The key is spelled "ORDER_SOUCE" here and in createPresenter, and the two have to match.
        args.putString("ORDER_SOUCE", orderSource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<OrderModel, BaseViewHolder> createAdapter(List<OrderModel> data) {
        orderListAdapter = new OrderListAdapter(data);
        return orderListAdapter;
    }

    @Override
    public ListPresenter<OrderListModel> createPresenter() {
        // getArguments() is dereferenced directly, so instances have to come from newInstance.
        orderSource = getArguments().getString("ORDER_SOUCE");
        // The presenter gets this fragment as its view, the order source and the fixed value "3".
        orderListPresenter = new OrderListPresenter3(getActivity(), this, orderSource, "3");
        return orderListPresenter;
    }

    @Override
    public void onItemClick(OrderModel item) {
        ARouter.getInstance().build("/shop/myOrderDetail")
                .withString("orderId", item.getOrderId())
                .navigation(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 60005) {
            // Code 60005 reloads the list from the presenter.
            loadData();
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered here and unregistered in onDestroy. A second initData on the same instance
        // would try to register it again.
        EventBus.getDefault().register(this);
        // Requests page 1 with 20 items per page.
        orderListPresenter.loadPage(1, 20);
        emptyMessage = "您还没有相关订单";
        // The empty view with its icon is shown straight away, before the first page returns.
        showEmptyView("您还没有相关订单", R.mipmap.business_icon_order_empty);
    }

    public static class OrderListAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {

        public OrderListAdapter(@Nullable List<OrderModel> data) {
            super(R.layout.shop_item_order_list, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder viewHolder, OrderModel item) {
            // The logo and product thumbnail are loaded the same way, and the default placeholder
            // is shown when loading fails.
            ImageView logo = viewHolder.getView(R.id.img_logo);
            (Glide.with(getContext()).load(item.getLogoPath())
                    .error(R.mipmap.business_ic_default_holder))
                    .into(logo);

            ImageView productImg = viewHolder.getView(R.id.img_product);
            (Glide.with(getContext()).load(item.getSupermarketThumbnaill())
                    .error(R.mipmap.business_ic_default_holder))
                    .into(productImg);
            viewHolder.setText(R.id.tv_brand_name, item.getSupermarketName());

            // 时间
            viewHolder.setText(R.id.tv_time, item.getOrderTime());

            String amountStr;
            // paymentAmount is used when it is not empty; otherwise payAmount is parsed. Both hold
            // amounts in hundredths of the currency unit.
            if (!TextUtils.isEmpty(item.getPaymentAmount())) {
                // Example: "12345" becomes 123.45 and is shown as "¥123.45". "5" becomes 0.05 and
                // is shown as "¥0.05".
                double amount = Double.parseDouble(item.getPaymentAmount()) / 100;
                amountStr = new DecimalFormat("0.00").format(amount);
                viewHolder.setText(R.id.tv_product_price, "¥" + amountStr);
            } else {
                double amount = Double.parseDouble(item.getPayAmount()) / 100;
                amountStr = new DecimalFormat("0.00").format(amount);
                viewHolder.setText(R.id.tv_product_price, "¥" + amountStr);
            }

            // The status code is turned into display text through HotelOrderStatus.
            String status = HotelOrderStatus.getStatusText(item.getOrderStatus());

            viewHolder.setText(R.id.tv_status, status);
        }

    }
}
