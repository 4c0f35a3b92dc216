package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceBook;

import java.util.ArrayList;

/**
 * Stand-in for AMap's district search. A city keyword (name, city code or adcode) gives the
 * districts of that city from the {@link PlaceBook}; a district keyword gives that district.
 */
public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        DistrictSearchQuery q = query;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDistrictSearched(new DistrictResult(q, search(q == null ? "" : q.getKeywords())));
            }
        });
    }

    private static ArrayList<DistrictItem> search(String keyword) {
        ArrayList<DistrictItem> out = new ArrayList<>();
        String k = keyword == null ? "" : keyword;
        for (DistrictItem d : PlaceBook.districts()) {
            // Beijing keywords give the book's districts in a flat list, whereas AMap returns the
            // city as one item with its districts under getSubDistrict.
            boolean city = k.equals("北京市") || k.equals("北京") || k.equals(d.getCitycode()) || k.equals("110000") || k.equals("110100");
            if (city || k.equals(d.getName()) || k.equals(d.getAdcode())) {
                out.add(d);
            }
        }
        return out;
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
