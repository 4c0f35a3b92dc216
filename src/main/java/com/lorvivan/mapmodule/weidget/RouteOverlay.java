/*
 * Holds the map objects that make up one drawn route on an AMap so they can be removed together.
 * Callers set the public aMap, startPoint and endPoint fields first: addPolyline, addMarker and
 * addStartEndMarkers use aMap without a null check, and getBounds reads both points. Each non-null
 * object returned by an add call is recorded in markers or polylines, where clear can later remove
 * it. clear also removes the start and end markers and recycles up to five bitmaps.
 */
package com.lorvivan.mapmodule.weidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.lorvivan.mapmodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制路线
 */
public class RouteOverlay {
    public Context context;
    public AMap aMap;
    public Marker startMarker;
    public Marker endMarker;
    public LatLng startPoint;
    public LatLng endPoint;
    /**
     * Only markers from addMarker are tracked here. The start and end markers are held separately,
     * and setMarkersVisible does not change them.
     */
    public List<Marker> markers = new ArrayList<>();
    public List<Polyline> polylines = new ArrayList<>();


    /**
     * Holds the last value passed to setMarkersVisible. It is not applied to markers added
     * afterwards.
     */
    public boolean visible = true;

    /**
     * Optional bitmaps. recycleBitmaps recycles and nulls each non-null one, so a second call does
     * nothing.
     */
    public Bitmap firstBitmap, secondBitmap, thirdBitmap, fourthBitmap, fifthBitmap;


    public RouteOverlay(Context context) {
        this.context = context;
    }


    public void addPolyline(PolylineOptions options) {
        if (options == null) {
            return;
        }
        // A null result is dropped rather than stored, so clear never calls remove on null.
        Polyline polyline = aMap.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    /**
     * 添加首尾的标记位
     */
    public void addStartEndMarkers() {
        // Needs startPoint and endPoint set. Calling this again replaces both references, so clear
        // then removes only the newest pair.
        startMarker = aMap.addMarker(new MarkerOptions().position(startPoint).icon(getStartIcon()));
        endMarker = aMap.addMarker(new MarkerOptions().position(endPoint).icon(getEndIcon()));
    }

    /**
     * 添加标记位
     */
    public void addMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        Marker marker = aMap.addMarker(options);
        if (marker != null) {
            markers.add(marker);
        }
    }

    public final void recycleBitmaps() {
        if (firstBitmap != null) {
            firstBitmap.recycle();
            firstBitmap = null;
        }
        if (secondBitmap != null) {
            secondBitmap.recycle();
            secondBitmap = null;
        }
        if (thirdBitmap != null) {
            thirdBitmap.recycle();
            thirdBitmap = null;
        }
        if (fourthBitmap != null) {
            fourthBitmap.recycle();
            fourthBitmap = null;
        }
        if (fifthBitmap != null) {
            fifthBitmap.recycle();
            fifthBitmap = null;
        }
    }

    public BitmapDescriptor getChangeStationIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_guide_change_station);
    }

    public int getRouteColor() {
        return Color.parseColor("#537edc");
    }

    public BitmapDescriptor getChangeStationIconSecond() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_guide_change_station);
    }

    public int getRouteColorSecondary() {
        return Color.parseColor("#537edc");
    }

    public BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_end_point);
    }

    /**
     * The bounds cover only the two endpoints, not the polyline, so route points outside that
     * rectangle are not considered when the camera fits.
     */
    public LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return b.build();
    }

    public BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.map_guide_start);
    }

    public int getThemeColor() {
        return context.getResources().getColor(R.color.business_main_theme_color);
    }

    /**
     * Removes every tracked object from the map, then recycles the bitmaps. The markers and
     * polylines lists keep their entries afterwards.
     */
    public void clear() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        recycleBitmaps();
    }

    public void setMarkersVisible(boolean visible) {
        // Errors from setVisible are caught and printed, so a failing marker ends the loop without
        // reaching the caller.
        try {
            this.visible = visible;
            if (markers != null && markers.size() > 0) {
                for (int i = 0; i < markers.size(); i++) {
                    markers.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 移动镜头到当前的视角。
     */
    public void zoomToFit(int paddingDp) {
        // Passing -1 for width and height selects the newLatLngBounds overload that takes no view
        // size. paddingDp is passed on unchanged, so zoomToFit(70) uses padding 70.
        animateCameraToBounds(-1, -1, paddingDp);
    }


    public void animateCameraToBounds(int width, int height, int padding) {
        // Does nothing when startPoint or aMap is null. endPoint is not checked here, so a null
        // endPoint throws inside getBounds, and that error is caught and printed below.
        if (startPoint != null) {
            if (aMap == null) return;
            try {
                LatLngBounds bounds = getBounds();
                CameraUpdate cu;
                // Either dimension being -1 picks the padding-only form. The explicit width and
                // height are used only when both differ from -1.
                if (width == -1 || height == -1) {
                    cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                } else {
                    cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                }
                aMap.animateCamera(cu);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a fixed padding value. No method shown here reads it.
     */
    public float getCameraPadding() {
        return 70f;
    }
}
