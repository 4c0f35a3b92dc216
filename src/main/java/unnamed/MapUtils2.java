package unnamed;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Map helpers: conversions between the map and search coordinate types, straight-line
 * distances, and distance and duration texts (米/公里, 分钟/小时).
 */
public final class MapUtils2 {
    private MapUtils2() {
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /** Metres between two points. */
    public static float calculateDistance(LatLonPoint start, LatLonPoint end) {
        return AMapUtils.calculateLineDistance(toLatLng(start), toLatLng(end));
    }

    /** Metres between two points given as latitude, longitude pairs. */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        return AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    /** "850米", "1.2公里". */
    public static String formatDistance(int meters) {
        if (meters < 1000) {
            return meters + "米";
        }
        return String.format("%.1f公里", meters / 1000f);
    }

    public static String formatDistance(Double meters) {
        return formatDistance(meters == null ? 0 : (int) Math.round(meters));
    }

    /** "12分钟", "1小时5分钟" (at least 1 minute). */
    public static String formatDuration(int seconds) {
        int minutes = Math.max(1, (seconds + 59) / 60);
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟");
    }

    /** The straight-line distance between two points as text. */
    public static String getDistanceText(LatLng from, LatLng to) {
        return formatDistance((int) AMapUtils.calculateLineDistance(from, to));
    }
}
