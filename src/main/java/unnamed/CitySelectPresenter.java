/*
 * Requests the level-2 entries of the server's region tree on each call. It hands the list, or the
 * error, to the view unchanged. The request is bound to the activity and ends when the activity is
 * destroyed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.CityModel;

import java.util.List;

/**
 * Loads the cities (administrative level 2) the user can choose from.
 */
public class CitySelectPresenter {
    /** The level of the cities in the region tree. */
    public static final String CITY_LEVEL = "2";

    public final FragmentActivity activity;
    public final CitySelectView view;

    public CitySelectPresenter(FragmentActivity activity, CitySelectView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadCities() {
        ApiRequests2.getCityList(activity, CITY_LEVEL)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<CityModel>>(activity, false) {
                    @Override
                    public void _onNext(List<CityModel> value) {
                        // The list is passed on as received, with no null or empty check.
                        view.onCitiesLoaded(value);
                    }

                    @Override
                    public void _onError(ApiException error) {
                        view.onLoadError(error);
                    }
                });
    }
}
