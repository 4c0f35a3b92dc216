/*
 * Finds what lies near a map point by running an AMap reverse geocode and a POI search at the same
 * time. Each search is wrapped in an Observable whose callback listener feeds that Observable's
 * emitter. searchNearby zips the two, puts the geocoded place at the head of the POI list and
 * hands the list to the view, or shows an error toast.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

public class PoiSearchPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final FragmentActivity activity;
    public final PoiView view;
    /**
     * Created lazily on the first reverse geocode and then reused. It holds one listener at a
     * time, so each call replaces the listener set by the call before it.
     */
    public GeocodeSearch geocodeSearch;

    public PoiSearchPresenter(FragmentActivity activity, PoiView view) {
        this.activity = activity;
        this.view = view;

        init();
    }

    public void init() {

    }

    private void reverseGeocode(LatLng latLng, ObservableEmitter<PoiItem> emitter) throws Throwable {
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(activity);
        }
        geocodeSearch.setOnGeocodeSearchListener(new ReverseGeocodeListener(this, latLng, emitter));
        // Search radius is 300 around the point, with coordinate type GeocodeSearch.AMAP.
        RegeocodeQuery rgQuery = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 300, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(rgQuery);
    }

    public Observable<PoiItem> reverseGeocodeObservable(LatLng latLng) {
        return Observable.create((emitter) -> {
            reverseGeocode(latLng, emitter);
        });
    }

    private void searchPoi(String keyword, String city, double lat, double lng, ObservableEmitter<ArrayList<PoiItem>> emitter) throws Throwable {
        // The empty second argument leaves the POI type open. With searchNearby's empty keyword,
        // the query is limited only by city and by the 5000 circle set below. It fetches page 0,
        // with up to 20 results.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(activity, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearchListener(this, emitter));
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    public final Observable<ArrayList<PoiItem>> poiObservable(String keyword, double lat, double lng, String city) {
        return Observable.create((emitter)-> {
            searchPoi(keyword, city, lat, lng, emitter);
        });
    }

    /**
     * Serves as the zip combiner: it changes the given list in place, inserting item at index 0 so
     * the reverse-geocoded place shows first.
     */
    public static ArrayList<PoiItem> prependItem(PoiItem item, ArrayList<PoiItem> poiItems) throws Throwable {
        poiItems.add(0, item);
        return poiItems;
    }

    public void searchNearby(LatLng latLng, String currentCity) {
        // zip emits once both sources have emitted, pairing the first place with the first POI
        // list. An error from either source ends the stream.
        Observable.zip(reverseGeocodeObservable(latLng), poiObservable("", latLng.latitude, latLng.longitude, currentCity), PoiSearchPresenter::prependItem).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ArrayList<PoiItem>>(activity, false) {
                    @Override
                    public void _onError(ApiException exception) {
                        AppUtils.showToast(PoiSearchPresenter.this.activity, exception.getErrorMessage());
                    }

                    @Override
                    public void _onNext(ArrayList<PoiItem> poiItems) {
                        PoiSearchPresenter.this.view.showPoiList(poiItems);
                    }
                });
    }
}
