/*
 * Lists bus route plans. convertPaths wraps each BusPath in an MBusPathModel. It flags the plan
 * with the shortest duration, the one with the least walking and the one with the fewest steps,
 * and one plan can carry several flags. convert shows the title and description from MapUtils2
 * plus a single tag chosen from those flags.
 */
package com.lorvivan.mapmodule.adapter;

import android.view.View;

import com.amap.api.services.route.BusPath;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.MBusPathModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MapUtils2;

/**
 * Lists the bus plans: the lines taken, then time, fare and walking length; the fastest, the
 * least walking and the fewest changes are marked.
 */
public class GuideBusAdapter extends BaseQuickAdapter<MBusPathModel, BaseViewHolder> {

    public GuideBusAdapter(@Nullable List<MBusPathModel> data) {
        super(R.layout.map_rv_bus_guide_item, data);
    }

    /** The plans as models, with the least-time, least-walk and least-step flags set. */
    public static List<MBusPathModel> convertPaths(List<BusPath> paths) {
        List<MBusPathModel> models = new ArrayList<>();
        MBusPathModel fastest = null, leastWalk = null, leastStep = null;
        for (BusPath path : paths) {
            MBusPathModel pathModel = new MBusPathModel(path);
            models.add(pathModel);
            // Strict less-than keeps the earlier plan on ties, and the same holds for all three
            // flags.
            if (fastest == null || pathModel.getDuration() < fastest.getDuration()) {
                fastest = pathModel;
            }
            if (leastWalk == null || pathModel.getWalkDistance() < leastWalk.getWalkDistance()) {
                leastWalk = pathModel;
            }
            if (leastStep == null || pathModel.getSteps().size() < leastStep.getSteps().size()) {
                leastStep = pathModel;
            }
        }
        // fastest is null only when the list is empty, and then leastWalk and leastStep are null
        // too, so one check covers all three.
        if (fastest != null) {
            fastest.setLeastTime(true);
            leastWalk.setLeastWalk(true);
            leastStep.setLeastStep(true);
        }
        return models;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MBusPathModel item) {
        helper.setText(R.id.tv_bus_step, MapUtils2.getBusPathTitle(item));
        helper.setText(R.id.tv_long, MapUtils2.getBusPathDesc(item));
        // Only one tag is shown: time outranks walking, and walking outranks changes. Example: a
        // plan that is both fastest and least walking shows 时间短.
        String tag = item.isLeastTime() ? "时间短" : item.isLeastWalk() ? "步行少" : item.isLeastStep() ? "换乘少" : "";
        helper.setText(R.id.tv_tag, tag);
        // The tag view is hidden when the plan carries no flag.
        helper.getView(R.id.tv_tag).setVisibility(tag.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
