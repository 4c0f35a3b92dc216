package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's route planner (AMap's server is not reachable). A route is the straight
 * line between the two points, split into steps of at most 500 m; times come from a speed per
 * mode (walk 1.2, ride 4, drive 10, bus 6 m/s). A bus plan walks a tenth of the way to a station,
 * rides, and walks the last tenth; under 1 km no bus is offered. Walking beyond 100 km and riding
 * beyond 500 km answer 3003 (too far), as AMap does.
 */
public class RouteSearch {
    public static final int CODE_TOO_FAR = 3003;
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        FromAndTo ft = query.getFromAndTo();
        double d = PlaceBook.distance(ft.getFrom(), ft.getTo());
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (d > 100000) {
                listener.onWalkRouteSearched(null, CODE_TOO_FAR);
                return;
            }
            WalkPath path = new WalkPath();
            fill(path, ft.getFrom(), ft.getTo(), 1.2, "步行");
            for (double[] s : split(ft.getFrom(), ft.getTo())) {
                WalkStep step = new WalkStep();
                stepOf(s, "步行", 1.2, step::setInstruction, step::setAction, step::setDistance, step::setDuration, step::setPolyline);
                path.getSteps().add(step);
            }
            List<WalkPath> paths = new ArrayList<>();
            paths.add(path);
            listener.onWalkRouteSearched(new WalkRouteResult(ft.getFrom(), ft.getTo(), paths), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        FromAndTo ft = query.getFromAndTo();
        double d = PlaceBook.distance(ft.getFrom(), ft.getTo());
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (d > 500000) {
                listener.onRideRouteSearched(null, CODE_TOO_FAR);
                return;
            }
            RidePath path = new RidePath();
            fill(path, ft.getFrom(), ft.getTo(), 4, "骑行");
            for (double[] s : split(ft.getFrom(), ft.getTo())) {
                RideStep step = new RideStep();
                stepOf(s, "骑行", 4, step::setInstruction, step::setAction, step::setDistance, step::setDuration, step::setPolyline);
                path.getSteps().add(step);
            }
            List<RidePath> paths = new ArrayList<>();
            paths.add(path);
            listener.onRideRouteSearched(new RideRouteResult(ft.getFrom(), ft.getTo(), paths), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo ft = query.getFromAndTo();
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            DrivePath path = new DrivePath();
            fill(path, ft.getFrom(), ft.getTo(), 10, "驾车");
            for (double[] s : split(ft.getFrom(), ft.getTo())) {
                DriveStep step = new DriveStep();
                stepOf(s, "行驶", 10, step::setInstruction, step::setAction, step::setDistance, step::setDuration, step::setPolyline);
                path.getSteps().add(step);
            }
            List<DrivePath> paths = new ArrayList<>();
            paths.add(path);
            listener.onDriveRouteSearched(new DriveRouteResult(ft.getFrom(), ft.getTo(), paths), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        FromAndTo ft = query.getFromAndTo();
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            List<BusPath> paths = new ArrayList<>();
            double d = PlaceBook.distance(ft.getFrom(), ft.getTo());
            if (d >= 1000) {
                paths.add(busPath(ft.getFrom(), ft.getTo(), d));
            }
            listener.onBusRouteSearched(new BusRouteResult(ft.getFrom(), ft.getTo(), paths), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static BusPath busPath(LatLonPoint from, LatLonPoint to, double d) {
        LatLonPoint board = along(from, to, 0.1);
        LatLonPoint alight = along(from, to, 0.9);
        BusStep first = new BusStep();
        RouteBusWalkItem walkIn = new RouteBusWalkItem();
        fill(walkIn, from, board, 1.2, "步行");
        first.setWalk(walkIn);
        RouteBusLineItem line = new RouteBusLineItem();
        line.setBusLineName("专线" + (1 + (int) (d / 1000)) + "路(" + stationName(board) + "--" + stationName(alight) + ")");
        line.setDepartureBusStation(new BusStationItem(stationName(board), board));
        line.setArrivalBusStation(new BusStationItem(stationName(alight), alight));
        List<BusStationItem> pass = new ArrayList<>();
        int stops = Math.max(1, (int) (d * 0.8 / 800));
        for (int i = 1; i < stops; i++) {
            LatLonPoint p = along(board, alight, i / (double) stops);
            pass.add(new BusStationItem(stationName(p) + i, p));
        }
        line.setPassStations(pass);
        line.setDistance((float) (d * 0.8));
        line.setDuration((float) (d * 0.8 / 6));
        List<LatLonPoint> lp = new ArrayList<>();
        lp.add(board);
        lp.add(alight);
        line.setPolyline(lp);
        List<RouteBusLineItem> lines = new ArrayList<>();
        lines.add(line);
        first.setBusLines(lines);
        BusStep last = new BusStep();
        RouteBusWalkItem walkOut = new RouteBusWalkItem();
        fill(walkOut, alight, to, 1.2, "步行");
        last.setWalk(walkOut);
        BusPath path = new BusPath();
        path.getSteps().add(first);
        path.getSteps().add(last);
        path.setDistance((float) d);
        path.setWalkDistance(walkIn.getDistance() + walkOut.getDistance());
        path.setBusDistance(line.getDistance());
        path.setDuration(walkIn.getDuration() + walkOut.getDuration() + (long) line.getDuration());
        // Every plan costs a fixed 2, whatever its length; AMap's cost comes from the real fares.
        path.setCost(2);
        List<LatLonPoint> all = new ArrayList<>();
        all.add(from);
        all.add(board);
        all.add(alight);
        all.add(to);
        path.setPolyline(all);
        return path;
    }

    /** The nearest known place's name plus 站, or the compass direction from the city centre. */
    private static String stationName(LatLonPoint p) {
        PoiItem best = null;
        double bestD = Double.MAX_VALUE;
        for (PoiItem poi : PlaceBook.places()) {
            double dist = PlaceBook.distance(p, poi.getLatLonPoint());
            if (dist < bestD) {
                bestD = dist;
                best = poi;
            }
        }
        return best == null ? "公交站" : best.getTitle() + "站";
    }

    private static void fill(Path path, LatLonPoint from, LatLonPoint to, double speed, String mode) {
        double d = PlaceBook.distance(from, to);
        path.setDistance((float) d);
        path.setDuration((long) Math.ceil(d / speed));
        List<LatLonPoint> line = new ArrayList<>();
        line.add(from);
        line.add(to);
        path.setPolyline(line);
    }

    /** Pieces of at most 500 m: {fromLat, fromLng, toLat, toLng, metres}. */
    private static List<double[]> split(LatLonPoint from, LatLonPoint to) {
        double d = PlaceBook.distance(from, to);
        int n = Math.max(1, (int) Math.ceil(d / 500));
        List<double[]> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            LatLonPoint a = along(from, to, i / (double) n);
            LatLonPoint b = along(from, to, (i + 1) / (double) n);
            out.add(new double[]{a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), d / n});
        }
        return out;
    }

    private interface Set<T> {
        void set(T value);
    }

    private static void stepOf(double[] s, String verb, double speed, Set<String> instruction, Set<String> action,
                               Set<Float> distance, Set<Float> duration, Set<List<LatLonPoint>> polyline) {
        double bearing = Math.toDegrees(Math.atan2(s[3] - s[1], s[2] - s[0]));
        String dir = DIRECTIONS[(int) Math.round(((bearing % 360) + 360) % 360 / 45) % 8];
        instruction.set("向" + dir + verb + Math.round(s[4]) + "米");
        action.set("直行");
        distance.set((float) s[4]);
        duration.set((float) (s[4] / speed));
        List<LatLonPoint> line = new ArrayList<>();
        line.add(new LatLonPoint(s[0], s[1]));
        line.add(new LatLonPoint(s[2], s[3]));
        polyline.set(line);
    }

    private static LatLonPoint along(LatLonPoint a, LatLonPoint b, double f) {
        return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    /** Stand-in for the two ends of a route. */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        /**
         * Only the ends and mode are kept: the pass-by points, avoid polygons and avoid road are
         * dropped, so the straight-line drive ignores them, unlike AMap, which routes through and
         * around them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        /**
         * City, mode and night flag are stored but never read by calculateBusRouteAsyn, and no
         * plan is marked as a night bus; AMap uses the city to pick the transit network and the
         * mode as the planning strategy.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public String getCity() {
            return city;
        }
    }
}
