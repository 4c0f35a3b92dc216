/*
 * Binds each district to a row showing its name. The row at selectedPosition gets the theme
 * background and text colour, and the others stay grey. The selection is a bare index, so a row
 * changes colour only when it is rebound after the position is set.
 */
package com.lorvivan.mapmodule.adapter;

import com.amap.api.services.district.DistrictItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 区域筛选适配器: one row per district of the city, the selected one highlighted (-1: none).
 */
public class DistanceAreaAdapter extends BaseQuickAdapter<DistrictItem, BaseViewHolder> {
    public int selectedPosition = -1;

    public DistanceAreaAdapter(ArrayList<DistrictItem> data) {
        super(R.layout.map_rv_layout_type_select_item, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DistrictItem item) {
        holder.setText(R.id.tv_type, item.getName());
        // With selectedPosition at -1, no position matches, so every row is drawn as unselected.
        boolean selected = getItemPosition(item) == selectedPosition;
        holder.setBackgroundResource(R.id.tv_type, selected ? R.drawable.business_shape_ffece3_x2 : R.drawable.business_shape_gray_x2);
        holder.setTextColor(R.id.tv_type, getContext().getResources().getColor(selected ? R.color.business_main_theme_color : R.color.text_main_color));
    }
}
