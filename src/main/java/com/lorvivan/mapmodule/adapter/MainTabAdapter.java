/*
 * Draws map tab entries as a name and an icon. The selected tab gets the main text color and its
 * selected icon, and every other tab gets the hint color and its normal icon. The selection lives
 * in selectedPosition, which the constructor sets to the first tab.
 */
package com.lorvivan.mapmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.MapTabEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MainTabAdapter extends BaseQuickAdapter<MapTabEntity, BaseViewHolder> {

    /**
     * -1 means nothing is selected; convert then sets only the name and leaves the color and icon
     * as they were.
     */
    public int selectedPosition = -1;

    public MainTabAdapter(@Nullable List<MapTabEntity> data) {
        super(R.layout.map_rv_main_tab, data);
        // Selects the first tab, so a new adapter highlights position 0.
        setSelectedPosition(0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MapTabEntity item) {
        helper.setText(R.id.tv_tab_name, item.getTabName());
        if (selectedPosition != -1) {
            // Compares against the row's index in the data, e.g. a selectedPosition of 2
            // highlights the third tab.
            if (selectedPosition == getItemPosition(item)) {
                helper.setTextColor(R.id.tv_tab_name, getContext().getResources().getColor(R.color.text_main_color));
                helper.setImageResource(R.id.iv_tab_icon, item.getSelectResId());
            } else {
                helper.setTextColor(R.id.tv_tab_name, getContext().getResources().getColor(R.color.text_hint_color));
                helper.setImageResource(R.id.iv_tab_icon, item.getNormalResId());
            }
        }
    }

    /**
     * Only stores the index; rows are redrawn only after the adapter is notified of a change, for
     * example through notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
