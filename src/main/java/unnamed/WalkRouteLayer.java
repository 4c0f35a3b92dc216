package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.lorvivan.mapmodule.weidget.RouteOverlay;

/**
 * Draws a WalkPath on the map: start and end markers, one line through its steps and, when
 * node icons are on, a marker at each step's start.
 */
public class WalkRouteLayer extends RouteOverlay {
    public final WalkPath path;
    public boolean nodeIconVisible = true;


    public WalkRouteLayer(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = aMap;
        this.path = path;
        this.startPoint = MapUtils2.toLatLng(start);
        this.endPoint = MapUtils2.toLatLng(end);
    }

    public void setNodeIconVisible(boolean visible) {
        this.nodeIconVisible = visible;
    }


    public void addToMap() {
        PolylineOptions line = new PolylineOptions().width(18).color(getThemeColor());
        line.add(startPoint);
        for (WalkStep step : path.getSteps()) {
            for (LatLonPoint p : step.getPolyline()) {
                line.add(MapUtils2.toLatLng(p));
            }
            if (nodeIconVisible && !step.getPolyline().isEmpty()) {
                LatLng at = MapUtils2.toLatLng(step.getPolyline().get(0));
                addMarker(new MarkerOptions().position(at).title(step.getInstruction()).visible(visible));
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
