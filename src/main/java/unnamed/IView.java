package unnamed;

import com.lorvivan.business.base.model.http.entity.ListModel;

/**
 * A screen that shows a paged list loaded by a {@link ListPresenter}.
 */
public interface IView {
    /** A page arrived; curPage is the page that was asked for. */
    void onDataLoaded(ListModel value, int curPage);

    /** A page as the order presenter hands it over before the screen gets it. */
    default void onPageLoaded(ListModel value, int curPage) {
    }

    void showContent();

    void showEmpty(String message);

    void showError(String message);

    void showMessage(String message);

    /** The hotel meal list's early report of a page (HotelMealListPresenter); the page then arrives in onDataLoaded. */
    default void onHotelMealListLoaded(ListModel value, int page) {
    }
}
