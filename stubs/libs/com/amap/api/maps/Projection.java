package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's screen projection: Web Mercator at the camera's zoom, 256-px tiles, the
 * camera target at the centre of the map view.
 */
public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /**
     * Tilt and bearing are ignored here, so points map as on a flat, north-up map; the SDK's
     * projection follows a rotated, tilted camera.
     */
    public LatLng fromScreenLocation(Point point) {
        double scale = 256 * Math.pow(2, map.getCameraPosition().zoom);
        double[] c = world(map.getCameraPosition().target, scale);
        double x = c[0] + point.x - map.viewWidth() / 2.0;
        double y = c[1] + point.y - map.viewHeight() / 2.0;
        double lng = x / scale * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = 256 * Math.pow(2, map.getCameraPosition().zoom);
        double[] c = world(map.getCameraPosition().target, scale);
        double[] p = world(latLng, scale);
        return new Point((int) Math.round(p[0] - c[0] + map.viewWidth() / 2.0), (int) Math.round(p[1] - c[1] + map.viewHeight() / 2.0));
    }

    static double[] world(LatLng p, double scale) {
        double x = (p.longitude + 180) / 360 * scale;
        double s = Math.sin(Math.toRadians(p.latitude));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * scale;
        return new double[]{x, y};
    }
}
