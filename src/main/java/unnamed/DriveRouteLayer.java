package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.lorvivan.mapmodule.weidget.RouteOverlay;

/**
 * Draws a DrivePath on the map: start and end markers, one line through its steps and, when
 * node icons are on, a marker at each step's start.
 */
public class DriveRouteLayer extends RouteOverlay {
    public final DrivePath path;
    public boolean nodeIconVisible = true;
    public boolean colorfulLine;

    public DriveRouteLayer(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, java.util.List<LatLonPoint> throughPoints) {
        super(context);
        this.aMap = aMap;
        this.path = path;
        this.startPoint = MapUtils2.toLatLng(start);
        this.endPoint = MapUtils2.toLatLng(end);
    }

    public void setNodeIconVisible(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void setColorfulLine(boolean colorful) {
        this.colorfulLine = colorful;
    }

    public void addToMap() {
        PolylineOptions line = new PolylineOptions().width(18).color(getThemeColor());
        line.add(startPoint);
        for (DriveStep step : path.getSteps()) {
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
