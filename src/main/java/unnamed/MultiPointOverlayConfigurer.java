/*
 * Adds to the multi-point overlay interface a setter that takes map configuration and two float
 * coordinate arrays.
 */
package unnamed;

import com.autonavi.amap.mapcore.interfaces.IMultiPointOverlay;
import com.autonavi.base.amap.mapcore.MapConfig;

/**
 * 多点图层
 */
public interface MultiPointOverlayConfigurer extends IMultiPointOverlay {

    void setPointData(MapConfig mapConfig, float[] longs, float[] lats);

}
