/*
 * Order list screen: initView sets the title "我的订单" and adds a new OrderTabFragment into
 * R.id.frameLayout with a plain commit, while initData and setListeners do nothing.
 */
package cn.gov.melnevia.nepsp.activity;

import cn.gov.melnevia.nepsp.R;
import android.os.Bundle;

import cn.gov.melnevia.nepsp.fragment.OrderTabFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;

@Route(path = "/ylz/orderList")
public class OrderListActivity extends BaseDefaultActivity {
    @Override
    public int getActivityLayoutID() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        setTitle("我的订单");
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, new OrderTabFragment()).commit();
    }

    @Override
    public void setListeners() {

    }
}
