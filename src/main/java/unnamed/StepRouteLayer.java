/*
 * Holds the map and the start and end points, converted to LatLng once in the constructor, for
 * route overlays drawn from step lists. drawSteps builds one polyline and the step markers, then
 * adds the start and end markers. removeFromMap and zoomToSpan only delegate to the base overlay.
 */
package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.lorvivan.mapmodule.weidget.RouteOverlay;

import java.util.List;
import java.util.function.Function;

/**
 * A route drawn from its steps (driving, riding, walking): start and end markers, one line
 * through the steps and, when node icons are on, a marker at each step's start.
 */
public abstract class StepRouteLayer extends RouteOverlay {
    /**
     * Read when drawSteps runs, so changing it after drawing does not touch markers already added.
     */
    public boolean nodeIconVisible = true;

    protected StepRouteLayer(Context context, AMap aMap, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = aMap;
        this.startPoint = MapUtils2.toLatLng(start);
        this.endPoint = MapUtils2.toLatLng(end);
    }

    public abstract void addToMap();

    public void setNodeIconVisible(boolean visible) {
        this.nodeIconVisible = visible;
    }

    protected <S> void drawSteps(List<S> steps, Function<S, List<LatLonPoint>> polyline, Function<S, String> instruction) {
        PolylineOptions line = new PolylineOptions().width(18).color(getThemeColor());
        line.add(startPoint);
        // Example: two steps of three and two points give a line of 1 + 3 + 2 + 1 = 7 vertices and
        // two markers; a step with no points adds neither vertices nor a marker.
        for (S step : steps) {
            List<LatLonPoint> points = polyline.apply(step);
            for (LatLonPoint p : points) {
                line.add(MapUtils2.toLatLng(p));
            }
            if (nodeIconVisible && !points.isEmpty()) {
                LatLng at = MapUtils2.toLatLng(points.get(0));
                addMarker(new MarkerOptions().position(at).title(instruction.apply(step)).visible(visible));
            }
        }
        line.add(endPoint);
        addPolyline(line);
        addStartEndMarkers();
    }

    public void removeFromMap() {
        clear();
    }

    public void zoomToSpan(int padding) {
        zoomToFit(padding);
    }
}
