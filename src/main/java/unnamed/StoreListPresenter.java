package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.StoreListModel;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Pages through the stores of one supermarket, nearest first, for the store list.
 */
public class StoreListPresenter extends ListPresenter<StoreListModel> {
    private String supermarketId;
    private String supermarketStoreId;
    private String lat;
    private String lon;
    private String cityCode;
    public int pageNum = 1;
    public int pageSize = 20;

    public StoreListPresenter(FragmentActivity activity, IView view) {
        super(activity, view);
    }

    /** The supermarket, the store to leave out and where the user is. */
    public void setSearchParams(String supermarketId, String supermarketStoreId, String lat, String lon, String cityCode) {
        this.supermarketId = supermarketId;
        this.supermarketStoreId = supermarketStoreId;
        this.lat = lat;
        this.lon = lon;
        this.cityCode = cityCode;
    }

    public void setPage(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<StoreListModel> requestPage(int pageNum, int pageSize) {
        return ServiceApiRequests.fetchSupermarketStores(activity, supermarketId, supermarketStoreId, lat, lon, cityCode, pageNum, pageSize);
    }

    /** The merchant store list's screen (loadStores), when this presenter serves it. */
    public StoreListView storeListView;

    public StoreListPresenter(FragmentActivity activity, StoreListView view) {
        super(activity, null);
        this.storeListView = view;
    }

    /** One page of a merchant's stores near the user; ids narrows them to those stores. */
    public void loadStores(String supplierId, List<String> ids, int pageNum, int pageSize) {
        ServiceApiRequests.fetchNearbyLocalStores(activity, supplierId, ids, pageNum, pageSize)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<LocalStoreListModel>(activity, pageNum <= 1) {
                    @Override
                    public void _onNext(LocalStoreListModel model) {
                        storeListView.onStoreListLoaded(model, pageNum);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        storeListView.onLoadFailed();
                        storeListView.showError(e.getErrorMessage());
                    }
                });
    }
}
