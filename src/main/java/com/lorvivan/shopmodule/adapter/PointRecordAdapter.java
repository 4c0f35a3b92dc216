/*
 * Binds point change records, showing each task description, a signed score colored by change type
 * and the creation time. Type "1" gets a plus sign and the theme color; any other type gets a
 * minus sign and the main text color.
 */
package com.lorvivan.shopmodule.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.PointRecordModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DateUtils;

public class PointRecordAdapter extends BaseQuickAdapter<PointRecordModel, BaseViewHolder> {
    public PointRecordAdapter(@Nullable List<PointRecordModel> data) {
        super(R.layout.shop_rv_point_record_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PointRecordModel record) {
        holder.setText(R.id.shop_tv_point, record.getTaskDscr());
        TextView statusTv = holder.getView(R.id.shop_tv_status);
        StringBuilder amountText = new StringBuilder();
        // "1".equals is null-safe, so a null or unknown change type falls into the minus branch.
        if ("1".equals(record.getChgType())) {
            amountText.append("+");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
        } else {
            amountText.append("-");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
        }
        // The sign is prefixed to the score as given: type "1" with score 20 shows "+20", any
        // other type shows "-20".
        statusTv.setText(amountText.append(record.getChgScore()));
        // The pattern uses a 24-hour clock with seconds, for example 2-digit month and day
        // followed by HH:mm:ss.
        holder.setText(R.id.shop_tv_point_time, DateUtils.formatDate(record.getCrteTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
