/*
 * Supplies the order preview layout to CustomTitleActivity; its data, view and listener hooks are
 * empty, so the screen shows only what the layout itself defines.
 */
package com.lorvivan.shopmodule.activity;

import android.os.Bundle;

import com.lorvivan.business.base.ui.CustomTitleActivity;
import com.lorvivan.shopmodule.R;

public class OrderPreviewActivity extends CustomTitleActivity {
    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_order_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void setListeners() {

    }
}
