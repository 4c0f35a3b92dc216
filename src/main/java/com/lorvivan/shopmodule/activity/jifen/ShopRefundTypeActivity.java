/*
 * Offers two after-sales types for one order item and opens the apply-refund route with the order
 * id, item id and quantity. The tapped layout decides returnsType: 1 for the first, 2 for the
 * second. The page then finishes, so going back skips it.
 */
package com.lorvivan.shopmodule.activity.jifen;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 售后类型页
 */
@Route(path = "/shop/shopOldOrderRefundType")
public class ShopRefundTypeActivity extends BaseDefaultActivity {

    public ConstraintLayout applyRefundOneLayout;
    public ConstraintLayout applyRefundTwoLayout;
    public String orderId;
    public String orderItemId;
    public int num;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_apply_refund_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        orderItemId = getIntent().getStringExtra("orderItemId");
        // Quantity defaults to 1 when the intent carries none.
        num = getIntent().getIntExtra("num", 1);
    }

    @Override
    public void initView() {
        setTitle("售后类型");
        applyRefundOneLayout = findViewById(R.id.constraint_refund_one);
        applyRefundTwoLayout = findViewById(R.id.constraint_refund_two);
    }

    @Override
    public void setListeners() {

        // Finishes right after navigating, so this choice page does not stay in the back stack.
        applyRefundOneLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/shop/shopOldOrderApplyRefund").withString("orderId", orderId).withString("orderItemId", orderItemId).withInt("num", num).withInt("returnsType", 1).navigation();
            finish();
        });

        applyRefundTwoLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/shop/shopOldOrderApplyRefund").withString("orderId", orderId).withString("orderItemId", orderItemId).withInt("num", num).withInt("returnsType", 2).navigation();
            finish();
        });
    }


}
