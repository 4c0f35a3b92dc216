package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AMap's geocoder. A point's address is its nearest district in the
 * {@link PlaceBook}, with the book's places inside the query radius, nearest first.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        DistrictItem d = PlaceBook.nearestDistrict(query.getPoint());
        List<PoiItem> pois = new ArrayList<>();
        for (PoiItem p : PlaceBook.places()) {
            PoiItem m = PlaceBook.measured(p, query.getPoint());
            if (m.getDistance() <= query.getRadius()) {
                pois.add(m);
            }
        }
        pois.sort(Comparator.comparingInt(PoiItem::getDistance));
        String district = d == null ? "" : d.getName();
        // Every point gets a Beijing address built from the nearest district in the book, however
        // far away it lies; AMap answers with the point's real region.
        String address = "北京市" + district + (pois.isEmpty() ? "" : pois.get(0).getSnippet());
        // As AMap, a municipality has a province and no separate city name.
        return new RegeocodeAddress(address, "北京市", "", d == null ? "" : d.getCitycode(), district, d == null ? "" : d.getAdcode(), pois);
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                // This always reports success, while AMap passes an error code when a search
                // fails.
                listener.onRegeocodeSearched(new RegeocodeResult(query, getFromLocation(query)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
