/*
 * Each of the three loads runs its own request bound to the activity and reports to ShopJiFenView.
 * Failures of the recommendation and balance loads only call onRefreshDone, so the view stops
 * refreshing without new data, while the paged load reports a failure as a null page.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.PointPointModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.List;

/**
 * 积分商城首页：推荐商品、积分商品分页与积分余额。
 */
public class ShopJiFenPresenter {
    public FragmentActivity activity;
    public ShopJiFenView view;

    public ShopJiFenPresenter(FragmentActivity activity, ShopJiFenView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The recommended goods of a type. */
    public void loadRecommend(int type) {
        // The two empty strings are passed as blank values; type is sent back with the products so
        // one view can tell the lists apart.
        ServiceApiRequests.fetchProductsByType(activity, type, "", "")
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<ShopProductModel>>(activity, false) {
                    @Override
                    public void _onNext(List<ShopProductModel> products) {
                        view.onProductsReady(products, type);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        view.onRefreshDone();
                    }
                });
    }

    /** A page of the goods that take points. */
    public void loadProducts(int pageNum, int pageSize) {
        // searchProducts takes the page size before the page number: loadProducts(2, 10) sends
        // pageSize 10 and pageNum 2. The blank strings, the null and the final 1 are the same on
        // every call.
        ServiceApiRequests.searchProducts(activity, pageSize, pageNum, "", "", "", "", "", "", "", "", null, 1)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ShopProductListModel>(activity, false) {
                    @Override
                    public void _onNext(ShopProductListModel products) {
                        view.onProductsLoaded(products, pageNum);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        // Sending null with the same page number lets the view end that page's
                        // loading without data.
                        view.onProductsLoaded(null, pageNum);
                    }
                });
    }

    /** The member's points balance. */
    public void loadUserPoints() {
        ServiceApiRequests.fetchPointBalance(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<PointPointModel>(activity, false) {
                    @Override
                    public void _onNext(PointPointModel points) {
                        view.onPointLoaded(points);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        view.onRefreshDone();
                    }
                });
    }
}
