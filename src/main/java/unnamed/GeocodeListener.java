/*
 * Forwards the result of one AMap reverse-geocode search to the RxJava emitter that
 * MapPresenter.createReverseGeocodeObservable creates. It turns the callback API into a single
 * emission or an error.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * The address is emitted only when the search succeeds and has a formatted address. Any other
 * outcome emits an error to the subscriber.
 */
public class GeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {


    private final MapPresenter presenter;
    private final ObservableEmitter emitter;

    public GeocodeListener(
            MapPresenter presenter,
            ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // tryOnError is used so that an error arriving after the subscriber has disposed is
        // dropped instead of being sent to the global RxJava error handler.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // onComplete is never called, so the stream ends only through disposal or an
                // error.
                emitter.onNext(regeocodeResult.getRegeocodeAddress());
            } else {
                emitter.tryOnError(new Exception("Reverse geocode returned no formatted address"));
            }
        } else {
            emitter.tryOnError(new Exception("Reverse geocode failed with code " + resultCode));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

    }
}
