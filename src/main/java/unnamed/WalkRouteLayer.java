package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
 * Draws a WalkPath on the map: start and end markers, one line through its steps and, when
 * node icons are on, a marker at each step's start.
 */
public class WalkRouteLayer extends StepRouteLayer {
    public final WalkPath path;

    public WalkRouteLayer(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end);
        this.path = path;
    }

    @Override
    public void addToMap() {
        drawSteps(path.getSteps(), WalkStep::getPolyline, WalkStep::getInstruction);
    }
}
