/*
 * Shows a list of shipments passed in as a JSON array string under the intent extra "express".
 * initView binds the list view and hides the layout's bottom section. initData then parses the
 * JSON with Gson into ExpressModel entries and hands them to LogisticsAdapter, which fills one row
 * per entry with the provider name and tracking number. initData uses recyclerView, so it depends
 * on initView having run first.
 */
package com.lorvivan.shopmodule.activity.jifen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

import java.util.List;

/**
 * 物流
 */
@Route(path = "/shop/shopLogisticsDetail")
public class LogisticsActivity extends BaseDefaultActivity {
    public String expressJson;
    public RecyclerView recyclerView;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_contact_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        expressJson = getIntent().getStringExtra("express");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // When the extra is missing or empty, no adapter is set and the list stays blank.
        if (!TextUtils.isEmpty(expressJson)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ExpressModel objects rather than generic maps.
            List<OrderModel.ExpressModel> express = new Gson().fromJson(expressJson, new TypeToken<List<OrderModel.ExpressModel>>() {
            }.getType());
            recyclerView.setAdapter(new LogisticsAdapter(express));
        }

    }

    @Override
    public void initView() {
        setTitle("查看物流");
        recyclerView = findViewById(R.id.rv_list);
        // Only the list part of this layout is used here.
        findViewById(R.id.constraint_invoice_bottom).setVisibility(View.GONE);
    }

    @Override
    public void setListeners() {

    }

    public static class LogisticsAdapter extends BaseQuickAdapter<OrderModel.ExpressModel, BaseViewHolder> {

        public LogisticsAdapter(@Nullable List<OrderModel.ExpressModel> data) {
            super(R.layout.shop_activity_logistics, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, OrderModel.ExpressModel item) {
                helper.setText(R.id.tv_logistics_name,"快递公司:"+item.getExpressProviderName());
                helper.setText(R.id.tv_logistics_no,"快递单号:"+item.getTrackingNumber());
        }
    }
}
