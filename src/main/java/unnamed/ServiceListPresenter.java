/*
 * Supplies ListPresenter with pages of service offices from one category. requestPage builds each
 * page's request from the category fixed at construction plus the page number and size it is
 * given.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.ServiceListModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * Pages through the service offices of one category (first and second class).
 */
public class ServiceListPresenter extends ListPresenter<ServiceListModel> {
    /**
     * Both classes are set once and sent with every page, so a different category needs a new
     * presenter.
     */
    public final String firstClass;
    public final String secondClass;

    public ServiceListPresenter(FragmentActivity activity, IView view, String firstClass, String secondClass) {
        super(activity, view);
        this.firstClass = firstClass;
        this.secondClass = secondClass;
    }

    @Override
    public Observable<ServiceListModel> requestPage(int pageNum, int pageSize) {
        return ServiceApiRequests.fetchServiceOffices(activity, firstClass, secondClass, pageNum, pageSize);
    }
}
