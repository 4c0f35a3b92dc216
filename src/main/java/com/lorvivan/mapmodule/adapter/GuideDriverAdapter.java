/*
 * Lists driving instructions between a departure row and an arrival row. buildDriveSteps wraps the
 * route's steps in two empty DriveStep placeholders. convert draws rows by position: the first and
 * last rows show fixed start and end icons and labels, and every other row shows the icon for its
 * action and its instruction text. The up and down connector icons are switched so the timeline
 * starts below the first icon and ends above the last.
 */
package com.lorvivan.mapmodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.DriveStep;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MapUtils2;

public class GuideDriverAdapter extends BaseQuickAdapter<DriveStep, BaseViewHolder> {

    public GuideDriverAdapter(@Nullable List<DriveStep> data) {
        super(R.layout.map_rv_guide_driver, data);
    }

    /**
     * The placeholders carry no data, since only their positions matter, so n steps give n + 2
     * rows, e.g. 3 steps give 5.
     */
    public static List<DriveStep> buildDriveSteps(List<DriveStep> driveSteps) {
        List<DriveStep> driverStepModels = new ArrayList<>();
        DriveStep driverStepModelStart = new DriveStep();
        driverStepModels.add(driverStepModelStart);
        driverStepModels.addAll(driveSteps);
        driverStepModels.add(new DriveStep());
        return driverStepModels;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DriveStep item) {
        // Position alone decides the row kind, so a list built without buildDriveSteps'
        // placeholders would show its first and last real steps as departure and arrival.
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
            ivDirectionIconDown.setVisibility(View.GONE);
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
