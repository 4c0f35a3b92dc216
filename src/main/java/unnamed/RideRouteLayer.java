package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

/**
 * Draws a RidePath on the map: start and end markers, one line through its steps and, when
 * node icons are on, a marker at each step's start.
 */
public class RideRouteLayer extends StepRouteLayer {
    public final RidePath path;

    public RideRouteLayer(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end);
        this.path = path;
    }

    @Override
    public void addToMap() {
        drawSteps(path.getSteps(), RideStep::getPolyline, RideStep::getInstruction);
    }
}
