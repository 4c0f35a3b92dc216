/*
 * Binds point-task rows, each showing the task description, a "+N积分" score label, an icon and a
 * status button. A task counts as completed only when getHasComplete() equals "1". Completed tasks
 * are drawn in the hint colour with a grey outline and the done icon. Other tasks use the theme
 * colour, a themed outline and the normal task icon.
 */
package com.lorvivan.shopmodule.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.base.widget.ShapeImageView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.PointTaskModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PointTaskAdapter extends BaseQuickAdapter<PointTaskModel, BaseViewHolder> {


    /**
     * Every row uses the single shop_rv_update_point_item layout, and the data list may be null.
     */
    public PointTaskAdapter(@Nullable List<PointTaskModel> data) {
        super(R.layout.shop_rv_update_point_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PointTaskModel item) {
        TextView tv_task_name = helper.getView(R.id.shop_tv_task_name);
        TextView tv_task_point = helper.getView(R.id.shop_tv_task_point);
        ShapeImageView iv_task_bg = helper.getView(R.id.shop_task_bg);
        TextView tv_status = helper.getView(R.id.shop_tv_status);
        tv_task_name.setText(item.getTaskDscr());
        tv_task_point.setText(item.getTaskScore());
        // This replaces the raw score set on the line above, so a score of 10 is shown as "+10积分".
        tv_task_point.setText(String.format("+%s积分", item.getTaskScore()));
        // Comparing with "1".equals avoids a null check, so a null or any other value falls into
        // the not-completed branch.
        if ("1".equals(item.getHasComplete())) {
            tv_status.setText("已完成");
            tv_status.setTextColor(getContext().getResources().getColor(R.color.text_hint_color));
            tv_status.setBackgroundResource(R.drawable.business_shape_stork_gray_x24);
            tv_task_point.setTextColor(getContext().getResources().getColor(R.color.text_hint_color));
            tv_task_name.setTextColor(getContext().getResources().getColor(R.color.text_hint_color));
            // If the icon URL fails to load, or while it is loading, the default holder image is
            // shown.
            Glide.with(iv_task_bg)
                    .load(item.getDoneIcon())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(iv_task_bg);
        } else {
            Glide.with(iv_task_bg)
                    .load(item.getTaskIcon())
                    .placeholder(R.mipmap.business_ic_default_holder)
                    .error(R.mipmap.business_ic_default_holder)
                    .into(iv_task_bg);
            tv_status.setText("去完成");
            tv_status.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
            tv_status.setBackgroundResource(R.drawable.business_shape_stork_theme_color_x24);
            tv_task_point.setTextColor(getContext().getResources().getColor(R.color.business_main_theme_color));
            tv_task_name.setTextColor(getContext().getResources().getColor(R.color.text_main_color));
        }

    }
}
