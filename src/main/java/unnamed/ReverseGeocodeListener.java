/*
 * Adapts an AMap reverse geocode callback to an RxJava emitter, turning a successful result into
 * one POI for the looked-up point. Failures reach the emitter as errors. The plain geocode
 * callback does nothing.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

public class ReverseGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * This field uses a raw type, though the constructor only accepts ObservableEmitter<PoiItem>.
     */
    private final ObservableEmitter emitter;
    private final PoiSearchPresenter presenter;
    private final LatLng latLng;

    public ReverseGeocodeListener(PoiSearchPresenter presenter, LatLng latLng, ObservableEmitter<PoiItem> emitter) {
        this.presenter = presenter;
        this.latLng = latLng;
        this.emitter = emitter;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Emits only when the result code is 1000 and there is a formatted address. Any other
        // outcome emits an error.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // Only the formatted address is null-checked, but the stored text joins province,
                // city, district and township directly. String concatenation writes any null part
                // as "null".
                String address = regeocodeResult.getRegeocodeAddress().getProvince() +
                        regeocodeResult.getRegeocodeAddress().getCity() +
                        regeocodeResult.getRegeocodeAddress().getDistrict() +
                        regeocodeResult.getRegeocodeAddress().getTownship();
                // The POI takes the requested coordinates, not coordinates from the result, and
                // uses "regeo" as its id.
                PoiItem poiItem = new PoiItem("regeo", new LatLonPoint(latLng.latitude, latLng.longitude), "[位置]", address);//设置poi名称为"[位置]"
                emitter.onNext(poiItem);
            } else {
                // tryOnError does nothing if downstream is already disposed, whereas onError would
                // pass the error to the global handler.
                emitter.tryOnError(new Exception("Reverse geocode returned no formatted address"));
            }
        } else {
            emitter.tryOnError(new Exception("Reverse geocode failed with code " + resultCode));
        }
    }
}
