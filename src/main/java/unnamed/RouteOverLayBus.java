/*
 * Draws a bus plan from a list of BusStepDetailModel onto the given AMap through the RouteOverlay
 * base. addToMap walks the steps in order, drawing a grey line for each walking part and, for each
 * bus part, its first bus line's polyline and a boarding marker, then adds the start and end
 * markers. removeFromMap and zoomToSpan pass straight to the base's clear and zoomToFit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteBusLineItem;
import com.lorvivan.mapmodule.model.http.entity.BusStepDetailModel;
import com.lorvivan.mapmodule.weidget.RouteOverlay;

import java.util.List;

/**
 * Draws a bus plan on the map: walking parts in grey, each bus line in its row colour with a
 * marker at the boarding station, and the start and end markers.
 */
public class RouteOverLayBus extends RouteOverlay {
    public final List<BusStepDetailModel> steps;

    public RouteOverLayBus(Context context, AMap aMap, List<BusStepDetailModel> steps, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = aMap;
        this.steps = steps;
        // Start and end are converted to LatLng once here, for addStartEndMarkers.
        this.startPoint = MapUtils2.toLatLng(start);
        this.endPoint = MapUtils2.toLatLng(end);
    }

    public void addToMap() {
        for (BusStepDetailModel step : steps) {
            // The walk and bus checks are independent, so a step flagged as both draws both lines.
            if (step.isWalk() && step.getWalk() != null) {
                PolylineOptions line = new PolylineOptions().width(12).color(Color.GRAY);
                for (LatLonPoint p : step.getWalk().getPolyline()) {
                    line.add(MapUtils2.toLatLng(p));
                }
                addPolyline(line);
            }
            // When a step lists several bus lines only the first is drawn; an empty list draws
            // nothing for the bus part.
            if (step.isBus() && !step.getBusLines().isEmpty()) {
                RouteBusLineItem bus = step.getBusLines().get(0);
                // A colour text such as "#FF8800" goes through Color.parseColor, which throws
                // IllegalArgumentException for text it does not accept; no colour falls back to
                // the theme colour.
                int color = step.getColorValue() == null ? getThemeColor() : Color.parseColor(step.getColorValue());
                // Bus lines are 18 wide against 12 for walking.
                PolylineOptions line = new PolylineOptions().width(18).color(color);
                for (LatLonPoint p : bus.getPolyline()) {
                    line.add(MapUtils2.toLatLng(p));
                }
                addPolyline(line);
                // The marker sits on the departure station, titled with its name, with the
                // change-station icon.
                addMarker(new MarkerOptions().position(MapUtils2.toLatLng(bus.getDepartureBusStation().getLatLonPoint()))
                        .title(bus.getDepartureBusStation().getBusStationName()).icon(getChangeStationIcon()));
            }
        }
        // The start and end markers go on last, after every step's lines.
        addStartEndMarkers();
    }

    public void removeFromMap() {
        clear();
    }

    public void zoomToSpan(int padding) {
        zoomToFit(padding);
    }
}
