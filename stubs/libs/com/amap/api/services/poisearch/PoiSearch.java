package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AMap's POI search. It answers from the {@link PlaceBook}: places whose type
 * matches one of the "|"-separated types and whose name, type or address holds the keyword,
 * inside the bound (with their distance) or else in the city, nearest first when a bound is
 * set, one page at a time. Results arrive on the main thread.
 */
public class PoiSearch {
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored here, and no request leaves the process: every answer is built from
     * the PlaceBook.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Query q = query;
        SearchBound b = bound;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(search(q, b), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void searchPOIIdAsyn(String id) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PoiItem found = null;
            for (PoiItem p : PlaceBook.places()) {
                if (p.getPoiId().equals(id)) {
                    found = p;
                }
            }
            if (listener != null) {
                listener.onPoiItemSearched(found, found == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    static PoiResult search(Query q, SearchBound b) {
        List<PoiItem> hits = new ArrayList<>();
        for (PoiItem p : PlaceBook.places()) {
            if (!typeMatches(q.getCategory(), p.getTypeDes()) || !keywordMatches(q.getQueryString(), p)) {
                continue;
            }
            if (b != null) {
                PoiItem m = PlaceBook.measured(p, b.getCenter());
                if (m.getDistance() <= b.getRange()) {
                    hits.add(m);
                }
            } else if (PlaceBook.inCity(p, q.getCity())) {
                hits.add(p);
            }
        }
        if (b != null && (q.isDistanceSort() || b.isDistanceSort())) {
            hits.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int size = Math.max(1, q.getPageSize());
        int page = Math.max(1, q.getPageNum());
        ArrayList<PoiItem> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            out.add(hits.get(i));
        }
        return new PoiResult(q, out, (hits.size() + size - 1) / size);
    }

    static boolean typeMatches(String types, String typeDes) {
        if (types == null || types.trim().isEmpty()) {
            return true;
        }
        for (String t : types.split("\\|")) {
            for (String seg : typeDes.split(";")) {
                if (!t.isEmpty() && (seg.equals(t) || seg.startsWith(t) || t.startsWith(seg))) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean keywordMatches(String keyword, PoiItem p) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim();
        return p.getTitle().contains(k) || p.getTypeDes().contains(k) || (p.getSnippet() != null && p.getSnippet().contains(k));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** Stand-in for a POI query: keyword, types and city, with paging. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean distanceSort = true;
        private String extensions = "base";
        private String special;

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        /**
         * Stored but never read by search, so results are the same for any value; AMap returns
         * richer details, such as photos, only when this is "all".
         */
        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setSpecial(boolean special) {
            this.special = String.valueOf(special);
        }

        /**
         * Ignored in this stub; AMap's query uses it to keep results inside the given city, which
         * search already does whenever no bound is set.
         */
        public void setCityLimit(boolean limit) {
        }
    }

    /** Stand-in for a circular search bound. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int range) {
            this(center, range, true);
        }

        public SearchBound(LatLonPoint center, int range, boolean distanceSort) {
            this.center = center;
            this.range = range;
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }
}
