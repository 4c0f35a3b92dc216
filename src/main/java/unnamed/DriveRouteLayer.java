package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

/**
 * Draws a DrivePath on the map: start and end markers, one line through its steps and, when
 * node icons are on, a marker at each step's start.
 */
public class DriveRouteLayer extends StepRouteLayer {
    public final DrivePath path;

    public DriveRouteLayer(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, java.util.List<LatLonPoint> throughPoints) {
        super(context, aMap, start, end);
        this.path = path;
    }

    public boolean colorfulLine;

    public void setColorfulLine(boolean colorful) {
        this.colorfulLine = colorful;
    }

    @Override
    public void addToMap() {
        drawSteps(path.getSteps(), DriveStep::getPolyline, DriveStep::getInstruction);
    }
}
