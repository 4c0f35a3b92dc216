package unnamed;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.lorvivan.mapmodule.R;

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

    /** The turn icon of a route step's action (直行 and unknown actions: straight on). */
    public static int getActionIconRes(String action) {
        if (action == null) {
            return R.mipmap.dir3;
        }
        switch (action) {
            case "右转":
                return R.mipmap.dir1;
            case "左转":
                return R.mipmap.dir2;
            case "向右前方行驶":
            case "靠右":
                return R.mipmap.dir5;
            case "向左前方行驶":
            case "靠左":
                return R.mipmap.dir6;
            case "向左后方行驶":
            case "左转调头":
                return R.mipmap.dir7;
            case "向右后方行驶":
                return R.mipmap.dir8;
            case "减速行驶":
                return R.mipmap.dir4;
            default:
                return R.mipmap.dir3;
        }
    }

    /** The lines of a bus plan joined by " > ", e.g. "1路 > 地铁2号线"; walking only: "步行". */
    public static String getBusPathTitle(BusPath path) {
        StringBuilder sb = new StringBuilder();
        for (BusStep step : path.getSteps()) {
            for (RouteBusLineItem line : step.getBusLines()) {
                String name = line.getBusLineName();
                int bracket = name.indexOf('(');
                if (sb.length() > 0) {
                    sb.append(" > ");
                }
                sb.append(bracket > 0 ? name.substring(0, bracket) : name);
                break;
            }
        }
        return sb.length() == 0 ? "步行" : sb.toString();
    }

    /** "35分钟 | 2元 | 步行600米". */
    public static String getBusPathDesc(BusPath path) {
        return formatDuration((int) path.getDuration()) + " | " + Math.round(path.getCost()) + "元 | 步行"
                + formatDistance((int) path.getWalkDistance());
    }
}
