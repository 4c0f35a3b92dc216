package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.mapmodule.model.http.entity.HotSearchModel;

import java.util.List;

/**
 * The map search screen's presenter: the organisation search of PoiPresenter plus the hot search
 * words of the current area.
 */
public class HotSearchPresenter extends PoiPresenter {
    public final MapSearchView searchView;

    public HotSearchPresenter(FragmentActivity activity, MapSearchView view) {
        super(activity, view);
        this.searchView = view;
    }

    /** Loads the hot words of the area set by setSearchParams. */
    public void loadHotSearch() {
        MapRequests.getHotSearch(activity, city).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<List<HotSearchModel>>(activity, false) {
            @Override
            public void _onNext(List<HotSearchModel> list) {
                searchView.showHotSearch(list);
            }

            @Override
            public void _onError(ApiException e) {
                searchView.showMessage(e.getErrorMessage());
            }
        });
    }
}
