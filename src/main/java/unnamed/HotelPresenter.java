/*
 * Requests hotel filter data and discounted-hotel search results for a FragmentActivity and hands
 * each successful result to a HotelView. Both requests take the same path: a ServiceApiRequests
 * call is scoped with LifecycleBinder.bindUntilDestroy(activity) and subscribed with a
 * LoadingObserver. A failure shows the ApiException message as a toast instead of reaching the
 * view.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.HotelDetailListModel;
import com.lorvivan.shopmodule.model.http.entity.HotelFilterModel;

import java.util.List;

public class HotelPresenter {
    public FragmentActivity activity;
    public HotelView view;

    public HotelPresenter(FragmentActivity activity, HotelView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Filters are requested by code, and the view's onFilterLoaded runs only for a successful
     * result.
     */
    public void loadFilter(String code){
        ServiceApiRequests.fetchHotelFilters(activity, code).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<HotelFilterModel>(activity,true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity,e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(HotelFilterModel model) {
                        view.onFilterLoaded(model);
                    }
                });
    }

    /**
     * startTime and endTime are passed on as plain strings, so their format is whatever
     * searchHotelDiscounts expects; the resulting list goes to onHotelListLoaded unchanged.
     */
    public void loadHotelList(String brandCode,String positionCode,String startTime,String endTime,double maxLat,double maxLong){
        ServiceApiRequests.searchHotelDiscounts(activity, brandCode, positionCode,startTime,endTime,maxLat,maxLong)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<HotelDetailListModel>>(activity,true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity,e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(List<HotelDetailListModel> hotels) {
                        view.onHotelListLoaded(hotels);

                    }
                });

    }

}
