/*
 * Turns an AMap bus route's list of steps into a flat list of display rows and draws each row as
 * one item of a timeline. buildStepDetails puts a start marker first and an end marker last.
 * Between them it adds one BusStepDetailModel for each kind of leg a step holds, in the order
 * walk, bus, railway, taxi. Each bus and railway row gets the next color from a resource array.
 * The adapter is then given that list, and convert picks the section to show first by position
 * (the first row is departure, the last is arrival) and otherwise by the row's leg flags.
 */
package com.lorvivan.mapmodule.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvivan.business.base.utils.vector.VectorChildFinder;
import com.lorvivan.business.base.utils.vector.VectorDrawableCompat;
import com.lorvivan.mapmodule.R;
import com.lorvivan.mapmodule.model.http.entity.BusStepDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MapUtils2;

public class GuideBusDetailAdapter extends BaseQuickAdapter<BusStepDetailModel, BaseViewHolder> {

    public GuideBusDetailAdapter(@Nullable List<BusStepDetailModel> data) {
        super(R.layout.map_rv_guide_bug_detail, data);
    }

    /**
     * Builds the rows in route order. The map_line_colors array must have at least as many entries
     * as there are bus and railway legs, because colorIndex only ever grows. Example: steps
     * [walk+bus, walk+railway] give start, walk, bus with colors[0], walk, railway with colors[1],
     * end.
     */
    public static List<BusStepDetailModel> buildStepDetails(FragmentActivity activity, List<BusStep> busSteps) {
        List<BusStepDetailModel> modelList = new ArrayList<>();
        // The start marker carries no step; convert shows the departure section for position 0, so
        // this marker must stay first.
        BusStepDetailModel startModel = new BusStepDetailModel(null);
        startModel.setStart(true);
        modelList.add(startModel);
        String[] colors = activity.getResources().getStringArray(R.array.map_line_colors);
        int colorIndex = 0;
        for (BusStep step : busSteps) {
            // A walk row is added only for a walk with a positive distance, so zero-length
            // transfers give no row.
            if (step.getWalk() != null && step.getWalk().getDistance() > 0) {
                BusStepDetailModel modelWalk = new BusStepDetailModel(step);
                // Each row is built from the whole step, so the other leg fields are cleared to
                // leave only this leg's data on the model.
                modelWalk.setRailway(null);
                modelWalk.setTaxi(null);
                modelWalk.setBusLines(null);
                modelWalk.setBusLine(null);
                modelWalk.setWalk(true);
                modelList.add(modelWalk);
            }
            if (step.getBusLine() != null) {
                BusStepDetailModel modelLine = new BusStepDetailModel(step);
                modelLine.setWalk(null);
                modelLine.setRailway(null);
                modelLine.setTaxi(null);
                modelLine.setBus(true);
                // Bus and railway rows share one colorIndex, so colors are handed out in leg order
                // whatever the mode.
                modelLine.setColorValue(colors[colorIndex]);
                modelList.add(modelLine);
                colorIndex++;
            }

            if (step.getRailway() != null) {
                BusStepDetailModel modelRailway = new BusStepDetailModel(step);
                modelRailway.setRailway(true);
                modelRailway.setWalk(null);
                modelRailway.setTaxi(null);
                modelRailway.setBusLines(null);
                modelRailway.setBusLine(null);
                modelRailway.setWalk(false);
                modelRailway.setColorValue(colors[colorIndex]);
                colorIndex++;
                modelList.add(modelRailway);
            }
            // Taxi rows get no color value.
            if (step.getTaxi() != null) {
                BusStepDetailModel modelTaxi = new BusStepDetailModel(step);
                modelTaxi.setWalk(null);
                modelTaxi.setRailway(null);
                modelTaxi.setBusLines(null);
                modelTaxi.setBusLine(null);
                modelTaxi.setWalk(false);
                modelTaxi.setTaxi(true);
                modelList.add(modelTaxi);
            }
        }
        // The end marker must stay last, because convert treats position getItemCount() - 1 as the
        // arrival section.
        BusStepDetailModel endModel = new BusStepDetailModel(null);
        endModel.setEnd(true);
        modelList.add(endModel);
        return modelList;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BusStepDetailModel item) {
        View iclPosition = helper.getView(R.id.icl_position);
        View iclWalk = helper.getView(R.id.icl_walk);
        View iclBus = helper.getView(R.id.icl_bus);
        ImageView ivPosition = helper.getView(R.id.iv_position);
        TextView tvPosition = helper.getView(R.id.tv_position);
        View viewTop = helper.getView(R.id.view_top);
        View viewBottom = helper.getView(R.id.view_bottom);
        TextView tvWalkDis = helper.getView(R.id.tv_walk_distance);
        View viewLine = helper.getView(R.id.view_line);
        ImageView ivStartPo = helper.getView(R.id.iv_start_position);
        TextView tvStartStation = helper.getView(R.id.tv_start_station);
        TextView tvBusLineName = helper.getView(R.id.tv_bus_line_name);
        TextView tvBusDir = helper.getView(R.id.tv_bus_direct);
        TextView tvNextStation = helper.getView(R.id.tv_next_station);
        TextView tvEndStation = helper.getView(R.id.tv_end_station);
        ImageView ivEndPositon = helper.getView(R.id.iv_end_position);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        RecyclerView rvStationList = helper.getView(R.id.rv_station_list);
        rvStationList.setLayoutManager(new LinearLayoutManager(getContext()));
        int iPosition = getItemPosition(item);
        // The departure row keeps viewTop and hides viewBottom, and the arrival row below does the
        // opposite, each with its own ring drawable.
        if (iPosition == 0) {
            viewTop.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.GONE);
            iclPosition.setVisibility(View.VISIBLE);
            iclWalk.setVisibility(View.GONE);
            iclBus.setVisibility(View.GONE);
            ivPosition.setImageResource(R.drawable.map_shape_ring_green);
            tvPosition.setText("出发");
        } else if (iPosition == getItemCount() - 1) {
            viewTop.setVisibility(View.GONE);
            viewBottom.setVisibility(View.VISIBLE);
            iclPosition.setVisibility(View.VISIBLE);
            iclWalk.setVisibility(View.GONE);
            iclBus.setVisibility(View.GONE);
            ivPosition.setImageResource(R.drawable.map_shape_ring_theme);
            tvPosition.setText("到达终点");
        } else if (item.isWalk() && item.getWalk() != null && item.getWalk().getDistance() > 0) {
            iclPosition.setVisibility(View.GONE);
            iclWalk.setVisibility(View.VISIBLE);
            iclBus.setVisibility(View.GONE);
            // The distance is cast to int before formatting, which drops any fraction, e.g. 152.7
            // is formatted as 152.
            tvWalkDis.setText(new StringBuilder("步行").append(MapUtils2.formatDistance((int) item.getWalk().getDistance())));
        } else if (item.isBus() && item.getBusLines().size() > 0) {
            iclPosition.setVisibility(View.GONE);
            iclWalk.setVisibility(View.GONE);
            iclBus.setVisibility(View.VISIBLE);
            RouteBusLineItem busLineItem = item.getBusLines().get(0);
            String busLineType = busLineItem.getBusLineType();
            String terminalType;
            // A line type containing "地铁" picks the subway station suffix and, further down, the
            // subway icon; any other type uses the bus station suffix.
            if (busLineType.contains("地铁")) {
                terminalType = "地铁站";
            } else {
                terminalType = "公交站";
            }
            List<BusStationItem> busStationItems = busLineItem.getPassStations();
            StringBuilder builderStation = new StringBuilder(busLineItem.getDepartureBusStation().getBusStationName());
            builderStation.append(" ").append(terminalType);
            // The entrance name is added only when one exists, joined by a bare "-".
            if (item.getEntrance() != null) {
                builderStation.append("-").append(item.getEntrance().getName());
            }
            tvStartStation.setText(builderStation);
            String colorValue = item.getColorValue();
            // Color.parseColor throws for a value it cannot parse, so this branch relies on
            // buildStepDetails having set a color string such as "#RRGGBB" on every bus row.
            viewLine.setBackgroundColor(Color.parseColor(colorValue));
            // Recolors the path named "stroke" in the end ring icon; a null result means no path
            // by that name was found, and the recoloring is then skipped.
            VectorDrawableCompat.VFullPath bStop = new VectorChildFinder(getContext(), R.drawable.map_ic_ring, ivEndPositon).findPathByName("stroke");
            if (bStop != null) {
                bStop.setStrokeColor(Color.parseColor(colorValue));
            }
            // Starts from the bus icon and swaps in the subway icon for subway lines; the "card"
            // path of whichever icon is chosen takes the line color.
            VectorChildFinder bPosition = new VectorChildFinder(getContext(), R.drawable.map_ic_bus, ivStartPo);
            if (busLineType.contains("地铁")) {
                bPosition = new VectorChildFinder(getContext(), R.drawable.map_ic_subway, ivStartPo);
            }
            VectorDrawableCompat.VFullPath bBack = bPosition.findPathByName("card");
            if (bBack != null) {
                bBack.setFillColor(Color.parseColor(colorValue));
            }
            DrawableCompat.wrap(tvBusLineName.getBackground()).setTint(Color.parseColor(colorValue));
            // 处理名称
            String busName = busLineItem.getBusLineName();
            String busShortName = busName;
            // Example: "地铁2号线(Alpha--Beta)" loses its "地铁" prefix, its short name becomes "2号线",
            // and the direction becomes "Beta方向". The prefix is removed only when the name
            // contains "(", and a name without "(" is shown whole.
            if (busName.contains("(")) {
                if (busName.startsWith("地铁")) {
                    busName = busName.replace("地铁", "");
                }
                busShortName = busName.substring(0, busName.indexOf("("));
            }
            String busDir = "";
            // The direction is the text between the first "--" and the first ")". The startDir <
            // endDir check leaves busDir empty when ")" comes first, as in "X)--Y", where startDir
            // is 4 and endDir is 1.
            if (busName.contains("--") && busName.contains(")")) {
                int startDir = busName.indexOf("--") + 2;
                int endDir = busName.indexOf(")");
                if (startDir < endDir) {
                    busDir = busName.substring(startDir, endDir) + "方向";
                }
            }
            tvBusLineName.setText(busShortName);
            tvBusDir.setText(busDir);
            // 下一站
            int stationCount = busLineItem.getPassStationNum() + 1;
            StringBuilder builderNextStation = new StringBuilder();
            // With at least one pass station, the first pass station is shown as next; with none,
            // the arrival station is shown.
            if (busStationItems.size() > 0) {
                builderNextStation.append("下一站:")
                        .append(busStationItems.get(0).getBusStationName());
            } else {
                builderNextStation.append("下一站:")
                        .append(busLineItem.getArrivalBusStation().getBusStationName());
            }
            builderNextStation.append(" | ").append("共").append(stationCount).append("站");
            tvNextStation.setText(builderNextStation);
            StringBuilder stopStation = new StringBuilder(busLineItem.getArrivalBusStation().getBusStationName());
            stopStation.append(" ").append(terminalType);
            // The exit name is joined with a spaced " - ", unlike the entrance's bare "-".
            if (item.getExit() != null) {
                stopStation.append(" - ").append(item.getExit().getName());
            }
            tvEndStation.setText(stopStation);
        } else if (item.isRailway() && item.getRailway() != null) {
            iclPosition.setVisibility(View.GONE);
            iclWalk.setVisibility(View.GONE);
            iclBus.setVisibility(View.VISIBLE);
            RouteRailwayItem railwayItem = item.getRailway();
            tvStartStation.setText(railwayItem.getDeparturestop().getName() + " 火车站");
            tvBusLineName.setText(railwayItem.getTrip());
            String terminalRailType = railwayItem.getType();
            StringBuilder builderNextStation = new StringBuilder();
            int stationCount = railwayItem.getViastops().size() + 1;
            if (railwayItem.getViastops().size() > 0) {
                builderNextStation.append("下一站:")
                        .append(railwayItem.getViastops().get(0).getName());
            } else {
                builderNextStation.append("下一站:")
                        .append(railwayItem.getArrivalstop().getName());
            }
            builderNextStation.append(" | ").append("共").append(stationCount).append("站");
            tvNextStation.setText(builderNextStation);
            tvEndStation.setText(railwayItem.getArrivalstop().getName() + " 火车站");
            String colorValue = item.getColorValue();
            viewLine.setBackgroundColor(Color.parseColor(colorValue));
            VectorDrawableCompat.VFullPath bStop = new VectorChildFinder(getContext(), R.drawable.map_ic_ring, ivEndPositon).findPathByName("stroke");
            if (bStop != null) {
                bStop.setStrokeColor(Color.parseColor(colorValue));
            }
            // Railway rows always use the subway icon, whatever the railway type.
            VectorChildFinder bPosition = new VectorChildFinder(getContext(), R.drawable.map_ic_subway, ivStartPo);
            VectorDrawableCompat.VFullPath bBack = bPosition.findPathByName("card");
            if (bBack != null) {
                bBack.setFillColor(Color.parseColor(colorValue));
            }
            DrawableCompat.wrap(tvBusLineName.getBackground()).setTint(Color.parseColor(colorValue));
        } else if (item.isTaxi()) {
            item.getTaxi();
        }
    }
}
