/*
 * Shows a payment warning layout whose only action is a close control that calls
 * ActivityStack.backToHome; it reads no intent data and sets no listeners.
 */
package com.lorvivan.shopmodule.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;

import unnamed.ActivityStack;

@Route(path = "/shop/orderPayError")
public class OrderPayErrorActivity extends BaseDefaultActivity {

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_pay_warn;
    }

    @Override
    public void initView() {
        showClose(true, v-> ActivityStack.getInstance().backToHome());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListeners() {

    }
}
