/*
 * Shows goods for a single category chosen by the caller. It reads categoryId, the display name
 * and the fromSearch flag from the intent, puts the name in the top bar, and hosts a
 * ShopGoodsFragment built from the id, the name and the flag. Both the back and clear buttons
 * close the screen.
 */
package com.lorvivan.shopmodule.activity.shop;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.fragment.shop.ShopGoodsFragment;

/**
 * 商城分类
 */
@Route(path = "/shop/shopClassify")
public class ShopClassifyActivity extends BaseDefaultActivity {

    public String categoryId;
    public String categoryName;
    public TextView searchTextView;
    public boolean fromSearch;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_classify_list;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public void initView() {
        searchTextView = findViewById(R.id.tv_search);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("name");
        fromSearch = getIntent().getBooleanExtra("fromSearch", false);
        searchTextView.setText(categoryName);
        // The fragment is added only when none is already in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            // The other arguments are passed as empty strings, 1 and null, so the fragment is
            // driven only by the category and the fromSearch flag.
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout,
                    ShopGoodsFragment.newInstance("", "", "", "", categoryId, categoryName, 1, "", null, fromSearch)).commit();
        }

    }

    @Override
    public void setListeners() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_clean).setOnClickListener(v -> finish());
    }
}
