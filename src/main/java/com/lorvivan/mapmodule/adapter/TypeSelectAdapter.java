/*
 * Shows search type labels as chips, highlighting the label at the selected index with the theme
 * background and text colour and drawing the others in gray.
 */
package com.lorvivan.mapmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 地图搜索页面 搜索类型适配器
 */
public class TypeSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TypeSelectAdapter(@Nullable List<String> data) {
        super(R.layout.map_rv_layout_type_select_item, data);
    }

    /**
     * Defaults to 0, so the first label is highlighted before any selection is made.
     */
    public int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index, and rows change only when they are next bound.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_type, item);
        // The position is found by looking the label up in the list, so two equal labels both take
        // the index of the first one.
        if (getItemPosition(item) == selectedPosition) {
            holder.setBackgroundResource(R.id.tv_type, R.drawable.business_shape_ffece3_x2);
            holder.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.business_main_theme_color));
        } else {
            holder.setBackgroundResource(R.id.tv_type, R.drawable.business_shape_gray_x2);
            holder.setTextColor(R.id.tv_type, getContext().getResources().getColor(R.color.text_main_color));
        }
    }
}
