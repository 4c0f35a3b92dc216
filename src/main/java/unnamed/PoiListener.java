/*
 * Delivers one AMap POI search result, always as a list, to the emitter that
 * MapPresenter.searchPoi passes in.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

public class PoiListener implements PoiSearch.OnPoiSearchListener {

    private final MapPresenter presenter;
    private final ObservableEmitter emitter;

    public PoiListener(MapPresenter presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        ArrayList<PoiItem> results = null;
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            // The POIs are read only on success; any other code leaves results null.
            results = poiResult.getPois();
        }
        // A failed or empty search still emits an empty list and never an error, so the zip in
        // MapPresenter.searchOrgs still gets its POI side.
        ArrayList<PoiItem> pois = results == null ? new ArrayList<>() : results;
        this.emitter.onNext(pois);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int error) {

    }
}
