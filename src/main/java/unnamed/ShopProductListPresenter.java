/*
 * Loads one page of shop products through ServiceApiRequests.searchProducts, bound to the
 * activity's lifecycle. On success it passes the model and the page size to the view. Error code
 * 888889 triggers the view's no-data state, and any other error is shown as a toast.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;

import java.util.List;

public class ShopProductListPresenter {

    public FragmentActivity activity;
    public ShopGoodsListView view;

    public ShopProductListPresenter(FragmentActivity activity, ShopGoodsListView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * 加载商品列表数据
     */
    public void loadProductList(int pageNum, int pageSize, String orgId, String brandId, String goodsName, String minPrice, String maxPrice, String sortField, String sortType, String categoryId, List<String> tagNames, int totalPage) {
        // Every filter argument, including totalPage, is passed to the request unchanged without
        // any checks here.
        ServiceApiRequests.searchProducts(activity, pageNum, pageSize, orgId, brandId, goodsName, minPrice, maxPrice, sortField, sortType, categoryId, tagNames, totalPage)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ShopProductListModel>(activity, false) {
                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() == 888889) {
                            view.showNoData();
                        } else {
                            AppUtils.showToast(activity, e.getMsg());
                        }
                    }

                    @Override
                    public void _onNext(ShopProductListModel data) {
                        view.onLoadSuccess(data, pageSize);
                    }
                });
    }

}
