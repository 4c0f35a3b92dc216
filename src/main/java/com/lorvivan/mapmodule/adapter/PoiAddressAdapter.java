/*
 * Shows POI results as selectable address rows, painting the selected row in a tinted theme colour
 * and every other row white.
 */
package com.lorvivan.mapmodule.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 地址选择适配器
 */
public class PoiAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until the caller picks another.
     */
    public int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    public PoiAddressAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.map_rv_poi_address_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.map_tv_org_name, item.getTitle());
        holder.setText(R.id.map_tv_org_address, item.getSnippet());

        int color = R.color.white;
        if (selectedPosition == getItemPosition(item)) {
            color = R.color.business_main_theme_50_color;
        }
        // The background is set on both paths of every bind, so a recycled row never keeps a stale
        // highlight.
        holder.setBackgroundColor(R.id.cl_content, getContext().getResources().getColor(color));
    }
}
