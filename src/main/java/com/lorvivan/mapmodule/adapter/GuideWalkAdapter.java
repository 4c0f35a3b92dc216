/*
 * Lists walking instructions between a departure row and an arrival row, using the driving row
 * layout. buildWalkSteps adds an empty WalkStep at each end. convert decides each row by its
 * position: first and last get fixed start and end icons and labels, and the rest show their
 * action icon and instruction. The connector icons are switched so the line runs only between the
 * rows.
 */
package com.lorvivan.mapmodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.WalkStep;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MapUtils2;

public class GuideWalkAdapter extends BaseQuickAdapter<WalkStep, BaseViewHolder> {

    public GuideWalkAdapter(@Nullable List<WalkStep> data) {
        super(R.layout.map_rv_guide_driver, data);
    }

    /**
     * The two placeholders hold no data and only fill the first and last positions, so n steps
     * give n + 2 rows.
     */
    public static List<WalkStep> buildWalkSteps(List<WalkStep> walkSteps) {
        List<WalkStep> walkStepList = new ArrayList<>();
        WalkStep startStep = new WalkStep();
        walkStepList.add(startStep);
        walkStepList.addAll(walkSteps);
        walkStepList.add(new WalkStep());
        return walkStepList;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, WalkStep item) {
        int iPosition = getItemPosition(item);
        ImageView ivDirectionIcon = helper.getView(R.id.bus_dir_icon);
        TextView tvBusDirectionInfo = helper.getView(R.id.bus_line_name);
        ImageView ivDirectionIconUp = helper.getView(R.id.bus_dir_icon_up);
        ImageView ivDirectionIconDown = helper.getView(R.id.bus_dir_icon_down);
        ImageView ivSplitLine = helper.getView(R.id.bus_seg_split_line);
        if (iPosition == 0) {
            ivDirectionIcon.setImageResource(R.mipmap.dir_start);
            tvBusDirectionInfo.setText("出发");
            ivDirectionIconUp.setVisibility(View.GONE);
            ivDirectionIconDown.setVisibility(View.VISIBLE);
            ivSplitLine.setVisibility(View.GONE);
        } else if (iPosition == getItemCount() - 1) {
            ivDirectionIcon.setImageResource(R.mipmap.dir_end);
            tvBusDirectionInfo.setText("到达终点");
            ivDirectionIconUp.setVisibility(View.VISIBLE);
            // INVISIBLE hides the down icon but keeps its space in the layout, whereas GONE
            // removes it from layout entirely.
            ivDirectionIconDown.setVisibility(View.INVISIBLE);
            ivSplitLine.setVisibility(View.VISIBLE);
        } else {
            ivDirectionIcon.setImageResource(MapUtils2.getActionIconRes(item.getAction()));
            tvBusDirectionInfo.setText(item.getInstruction());
            ivDirectionIconUp.setVisibility(View.VISIBLE);
            ivDirectionIconDown.setVisibility(View.VISIBLE);
            ivSplitLine.setVisibility(View.VISIBLE);
        }
    }
}
