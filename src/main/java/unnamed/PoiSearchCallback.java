/*
 * Passes an AMap POI search result into an Rx emitter as one list. The list holds the POIs when
 * rCode is success and is empty otherwise, so downstream a failed search looks like an empty one.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

public class PoiSearchCallback implements PoiSearch.OnPoiSearchListener {

    public final PoiPresenter presenter;
    public final ObservableEmitter emitter;

    public PoiSearchCallback(PoiPresenter presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 检查返回码，如果成功获取结果，继续处理
        ArrayList<PoiItem> poiItems;
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            poiItems = result.getPois();
        } else {
            poiItems = null;
        }
        // This also covers a successful result whose getPois returns null.
        if(poiItems==null) {
            poiItems= new ArrayList<>();
        }
        emitter.onNext(poiItems);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }
}
