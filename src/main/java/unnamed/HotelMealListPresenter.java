/*
 * Loads pages of hotel meals for a list screen: requestPage fetches one page and, as each page
 * model arrives, hands it with its page number to the view before passing it on down the stream.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.HotelMealListModel;

import io.reactivex.rxjava3.core.Observable;

public class HotelMealListPresenter extends ListPresenter<HotelMealListModel> {

    public HotelMealListPresenter(FragmentActivity activity, IView baseView) {
        super(activity, baseView);
    }

    @Override
    public Observable<HotelMealListModel> requestPage(int pageNum, int pageSize) {
        return ServiceApiRequests.fetchHotelMeals(activity, pageNum, pageSize)
                .doOnNext(model -> storeMeal(pageNum,model));
    }

    /**
     * Runs inside doOnNext, so an exception thrown by the view fails that page's stream.
     */
    private void storeMeal(int page, HotelMealListModel model) throws Throwable {
        baseView.onHotelMealListLoaded(model,page);
    }
}
