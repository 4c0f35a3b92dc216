/*
 * Declares a BaseQuickAdapter over OrderModel rows; the constructor is protected, so only
 * subclasses and classes in this package can create one.
 */
package com.lorvivan.shopmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

import org.jetbrains.annotations.NotNull;

public class OrderGoodsListAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {
    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderModel item) {

    }

    protected OrderGoodsListAdapter() {
        super(0);
    }
}
