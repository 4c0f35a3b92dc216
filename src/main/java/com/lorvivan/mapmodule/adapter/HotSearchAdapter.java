/*
 * Shows each hot search entry in the same row layout as the history list, displaying only the
 * model's value text.
 */
package com.lorvivan.mapmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.HotSearchModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HotSearchAdapter extends BaseQuickAdapter<HotSearchModel, BaseViewHolder> {

    public HotSearchAdapter(@Nullable List<HotSearchModel> data) {
        super(R.layout.map_rv_search_hist_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HotSearchModel item) {
        helper.setText(R.id.map_tv_hist, item.getValue());
    }
}
