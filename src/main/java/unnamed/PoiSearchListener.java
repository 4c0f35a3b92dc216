/*
 * Turns one AMap POI search callback into one item on an RxJava emitter, giving the matched POIs
 * as a list.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

public class PoiSearchListener implements PoiSearch.OnPoiSearchListener {

    private final ObservableEmitter<ArrayList<PoiItem>> emitter;
    private final PoiSearchPresenter presenter;

    public PoiSearchListener(PoiSearchPresenter presenter, ObservableEmitter<ArrayList<PoiItem>> emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A failed search still emits, as an empty list. The emitter is never completed or errored
        // here, so a downstream zip still gets a value to pair.
        ArrayList<PoiItem> poiItems = new ArrayList<>();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            poiItems.addAll(result.getPois());
        }
        emitter.onNext(poiItems);
    }
}
