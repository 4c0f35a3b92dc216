/*
 * Lists the user's orders in a paged list and opens the detail screen for a tapped row.
 * ListWhiteActivity supplies the list handling, and this class adds the presenter, the row adapter
 * and the click target. initView sets the paging and starts the first load.
 */
package com.lorvivan.shopmodule.activity;

import com.bumptech.glide.Glide;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.ui.ListWhiteActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.OrderListModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ListPresenter;
import unnamed.OrderListPresenter3;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/shop/myOrderList")
public class OrderListActivity extends ListWhiteActivity<OrderModel, OrderListModel> {

    public OrderListPresenter3 orderListPresenter;
    public OrderListAdapter orderListAdapter;

    @Override
    public void initView() {
        super.initView();
        setTitle("我的订单");
        // Paging is set before onRefresh so the first request uses setPage(1, 20). The presenter
        // must already exist here, created through createPresenter.
        orderListPresenter.setPage(1, 20);
        onRefresh();
        emptyMessage = "暂无订单数据";
    }

    @Override
    public BaseQuickAdapter<OrderModel, BaseViewHolder> createAdapter(List<OrderModel> list) {
        orderListAdapter = new OrderListAdapter(list);
        return orderListAdapter;
    }

    @Override
    public ListPresenter<OrderListModel> createPresenter() {
        // The presenter is kept in a field as well as returned, because initView calls setPage on
        // it directly.
        orderListPresenter = new OrderListPresenter3(this, this, "0");
        return orderListPresenter;
    }

    /**
     * Passes the row's order id under the "orderId" key, which OrderDetailActivity reads in
     * initData; the two keys must stay the same.
     */
    @Override
    public void onItemClick(OrderModel orderModel) {
        //调转详情页
        ARouter.getInstance().build("/shop/myOrderDetail").withString("orderId", orderModel.getOrderId()).navigation(this);
    }

    public class OrderListAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {
        public OrderListAdapter(@Nullable List<OrderModel> data) {
            super(R.layout.shop_rv_market_order_list, data);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, OrderModel item) {
            ImageView shopLogoIv = helper.getView(R.id.iv_market_logo);
            // Glide loads the store thumbnail into the row's logo view and falls back to the
            // default holder image when the load fails.
            Glide.with(getContext())
                    .load(item.getSupermarketThumbnaill())
                    .error(R.mipmap.business_ic_default_holder)
                    .into(shopLogoIv);
            helper.setText(R.id.tv_market_order_name, item.getSupermarketName());
            helper.setText(R.id.tv_market_order_time, item.getOrderTime());
            // An empty amount clears the money text for this row. Otherwise the cents string
            // is shown negated with two decimals, e.g. "250" becomes "-¥2.50".
            if (!TextUtils.isEmpty(item.getPaymentAmount())) {
                double moneyDou = Double.parseDouble(item.getPaymentAmount()) / 100;
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                String orderPrice = df.format(moneyDou);
                helper.setText(R.id.tv_market_order_money, "-¥" + orderPrice);
            } else {
                helper.setText(R.id.tv_market_order_money, "");
            }
        }
    }
}
