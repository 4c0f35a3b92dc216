/*
 * Loads the mall home page's data for a ShopClassifyView: module lists by type, product pages and
 * local store pages. Each request is bound to the activity and hands its result back with the
 * arguments it was made with (type, pageNum, isHot), so the view can tell apart answers that
 * arrive together. Only product pages call onRequestStart; onRequestComplete follows every failure
 * and every product page, but not a successful module or store load.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.List;

/**
 * 商城首页：模块（按类型）、商品分页和附近门店。
 */
public class ShopClassifyPresenter {
    public FragmentActivity activity;
    public ShopClassifyView view;

    public ShopClassifyPresenter(FragmentActivity activity, ShopClassifyView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The modules of one type; the answer goes back with its type. */
    public void requestModuleList(int type, String areaCode, String cityCode) {
        // The type is echoed back with the result because several types can be loading at once.
        ServiceApiRequests.fetchProductsByType(activity, type, areaCode, cityCode)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<ShopProductModel>>(activity, false) {
                    @Override
                    public void _onNext(List<ShopProductModel> result) {
                        view.onModuleListResult(result, type);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        // A failed module load shows no message; the view only hears that the
                        // request ended.
                        view.onRequestComplete();
                    }
                });
    }

    /** A page of products in the area; isHot sends the page to the hot grid. */
    public void requestProductList(int pageSize, int pageNum, String areaCode, String cityCode, boolean isHot) {
        // The view is told a load started before the request goes out.
        view.onRequestStart();
        // Only page size, page number, area and city vary; every other search argument is fixed.
        ServiceApiRequests.searchProducts(activity, pageSize, pageNum, "", "", areaCode, cityCode, "", "", "", "", null, 2)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ShopProductListModel>(activity, false) {
                    @Override
                    public void _onNext(ShopProductListModel model) {
                        // The page is handed over before onRequestComplete, so the view has the
                        // data when the loading state ends.
                        view.onProductListResult(model, pageNum, isHot);
                        view.onRequestComplete();
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        // A failed hot page leaves the view as it is; a failed normal page shows
                        // the server's message as the empty state.
                        if (!isHot) {
                            view.showEmpty(ex.getMsg());
                        }
                        view.onRequestComplete();
                    }
                });
    }

    /** A page of the stores of an area. */
    public void requestStoreList(int pageSize, int pageNum, String area) {
        ServiceApiRequests.fetchLocalStores(activity, pageSize, pageNum, area)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<LocalStoreListModel>(activity, false) {
                    @Override
                    public void _onNext(LocalStoreListModel model) {
                        // A successful store page does not call onRequestComplete; only a failure
                        // does.
                        view.onStoreListResult(model, pageNum);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        view.onRequestComplete();
                    }
                });
    }
}
