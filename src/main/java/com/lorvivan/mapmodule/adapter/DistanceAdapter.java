/*
 * Binds each distance option to a row. The row whose position equals selectedPosition gets the
 * theme background and text colour; the other rows stay grey. Setting the position only updates
 * the field, so rows change colour only when they are bound again.
 */
package com.lorvivan.mapmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.DistanceDetailModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 距离筛选适配器: one row per preset distance, the selected one highlighted (-1: none).
 */
public class DistanceAdapter extends BaseQuickAdapter<DistanceDetailModel, BaseViewHolder> {
    public int selectedPosition = -1;

    public DistanceAdapter(List<DistanceDetailModel> data) {
        super(R.layout.map_rv_layout_type_select_item, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Does the same as setSelectedPosition.
     */
    public void setSelectPosition(int selectedPosition) {
        setSelectedPosition(selectedPosition);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DistanceDetailModel item) {
        holder.setText(R.id.tv_type, item.getDistanceStr());
        // The row's position is looked up from the adapter's data by item, not taken from the
        // holder. With the default of -1, no row matches.
        boolean selected = getItemPosition(item) == selectedPosition;
        holder.setBackgroundResource(R.id.tv_type, selected ? R.drawable.business_shape_ffece3_x2 : R.drawable.business_shape_gray_x2);
        holder.setTextColor(R.id.tv_type, getContext().getResources().getColor(selected ? R.color.business_main_theme_color : R.color.text_main_color));
    }
}
