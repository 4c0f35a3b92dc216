/*
 * Binds a list of strings to rows built from business_rv_select_item, one string per row.
 */
package com.lorvivan.business.base.adapetr;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.R;

import java.util.List;

/**
 * The rows of DialogHelper's list dialog: one text per row.
 */
public class SelectListStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectListStringAdapter(List<String> data) {
        super(R.layout.business_rv_select_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // The row's text view gets the item string unchanged, with no formatting.
        holder.setText(R.id.business_tv_select_item, item);
    }
}
