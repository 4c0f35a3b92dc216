package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.mapmodule.model.http.entity.OrgListModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * The signed-in user's kept places, pinned first, each with its distance from the given point.
 */
public class CollectMapPresenter extends ListPresenter<OrgListModel> {
    public final double latitude;
    public final double longitude;
    public int pageNum = 1;
    public int pageSize = 10;

    public CollectMapPresenter(FragmentActivity activity, IView view, double latitude, double longitude) {
        super(activity, view);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The first page and the page size the list starts with. */
    public void setPage(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<OrgListModel> requestPage(int pageNum, int pageSize) {
        return ApiRequests.getNearbyOrgs(activity, pageNum, pageSize, latitude, longitude);
    }
}
