/*
 * Shows each history search string, unchanged, as one row of text in map_tv_hist.
 */
package com.lorvivan.mapmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HistSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistSearchAdapter(@Nullable List<String> data) {
        super(R.layout.map_rv_search_hist_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.map_tv_hist, item);
    }
}
