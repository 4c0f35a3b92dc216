package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map controller. It keeps the markers and lines on the map and the camera;
 * camera moves apply at once and are reported to the camera listener on the main thread, as
 * AMap reports the end of an animation.
 */
public class AMap implements Marker.MarkerHost {
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private AMapGestureListener gestureListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private View infoWindow;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    /** The markers on the map now. */
    public List<Marker> getMapScreenMarkers() {
        // Gives every marker added, with no check against the visible region, unlike the SDK,
        // which gives only the markers on screen.
        return new ArrayList<>(markers);
    }

    /** The lines on the map now (stand-in accessor). */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindow = null;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
        notifyCamera();
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /**
     * The duration is ignored and the camera jumps before the callback is posted. The SDK animates
     * over the duration and calls onCancel when another move interrupts it, which never happens
     * here.
     */
    public void animateCamera(CameraUpdate update, long duration, CancelableCallback callback) {
        apply(update);
        handler.post(() -> {
            notifyCamera();
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    private void notifyCamera() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    private void apply(CameraUpdate u) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        if (u.bounds != null) {
            target = u.bounds.getCenter();
            zoom = fitZoom(u.bounds, u.padding);
        }
        if (u.target != null) {
            target = u.target;
        }
        if (!Float.isNaN(u.zoom)) {
            zoom = Math.max(3, Math.min(20, u.zoom));
        }
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
    }

    private float fitZoom(LatLngBounds b, int padding) {
        double w = Math.max(1, viewWidth() - 2 * padding), h = Math.max(1, viewHeight() - 2 * padding);
        for (int z = 20; z > 3; z--) {
            double scale = 256 * Math.pow(2, z);
            double[] sw = Projection.world(b.southwest, scale), ne = Projection.world(b.northeast, scale);
            if (Math.abs(ne[0] - sw[0]) <= w && Math.abs(sw[1] - ne[1]) <= h) {
                return z;
            }
        }
        return 3;
    }

    int viewWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    /** The info window view shown now, made by the adapter (stand-in accessor). */
    public View getInfoWindow() {
        return infoWindow;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only a flag: no location dot is drawn and no position is followed, unlike the SDK.
        this.myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /** The map has no tiles to load: the listener hears at once (on the main thread). */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) {
            handler.post(listener::onMapLoaded);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setAMapGestureListener(AMapGestureListener listener) {
        // The listener is kept but never called here, because no touches reach this view; the SDK
        // calls it for map gestures.
        this.gestureListener = listener;
    }

    /** A tap on a marker, as the renderer would report it (stand-in entry for a touch). */
    public boolean clickMarker(Marker marker) {
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
            marker.showInfoWindow();
        }
        return consumed;
    }

    /** A tap on the map away from markers (stand-in entry for a touch). */
    public void clickMap(LatLng latLng) {
        infoWindow = null;
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    @Override
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    @Override
    public void showInfoWindow(Marker marker) {
        if (infoWindowAdapter != null) {
            View v = infoWindowAdapter.getInfoWindow(marker);
            infoWindow = v != null ? v : infoWindowAdapter.getInfoContents(marker);
        }
    }

    @Override
    public LatLng fromScreenLocation(int x, int y) {
        return getProjection().fromScreenLocation(new Point(x, y));
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
