/*
 * Fetches the parts of a product page, each by its own request bound to the activity, and hands
 * each answer to one ProductDetailView method. The calls are independent, so the page may call
 * them in any order and each result arrives on its own. Only the detail, the click record and the
 * quantity check report failures: the detail shows the empty state and the other two toast the
 * server's message. The remaining loads leave the view untouched on error.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;
import com.lorvivan.shopmodule.model.http.entity.FreightModel;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.ProductDetailModel;

import java.util.List;

/**
 * 商品详情：详情、优惠券、运费模板、附近门店、购物车件数，以及加购/购买前的校验。
 */
public class ShopDataPresenter {
    /**
     * Both fields are public and set only in the constructor; every request passes activity both
     * to the call and to its lifecycle binding.
     */
    public FragmentActivity activity;
    public ProductDetailView view;

    public ShopDataPresenter(FragmentActivity activity, ProductDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Of the loaders, only the detail passes true to LoadingObserver, as do the two checks at the
     * end; the side loads pass false.
     */
    public void loadProductDetail(String productId) {
        ServiceApiRequests.fetchProductDetail(activity, productId).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ProductDetailModel>(activity, true) {
                    @Override
                    public void _onNext(ProductDetailModel model) {
                        view.showProductDetail(model);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        // A failed detail leaves nothing to show, so the view switches to its
                        // empty state.
                        view.showEmptyState();
                    }
                });
    }

    public void loadCoupons(String productId) {
        ServiceApiRequests.fetchCouponList(activity, productId).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<CouponModel>>(activity, false) {
                    @Override
                    public void _onNext(List<CouponModel> coupons) {
                        view.showCoupons(coupons);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                    }
                });
    }

    /**
     * Freight rules are keyed by the supplier id, not the product id.
     */
    public void loadFreight(String supplierId) {
        ServiceApiRequests.fetchFreightRule(activity, supplierId).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<FreightModel>(activity, false) {
                    @Override
                    public void _onNext(FreightModel freight) {
                        view.showFreight(freight);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                    }
                });
    }

    /**
     * storeIds and the paging values go through unchanged; showStoreList gets the list without the
     * page number, so the view must track which page it asked for.
     */
    public void loadLocalStores(String supplierId, List<String> storeIds, int pageNum, int pageSize) {
        ServiceApiRequests.fetchNearbyLocalStores(activity, supplierId, storeIds, pageNum, pageSize).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<LocalStoreListModel>(activity, false) {
                    @Override
                    public void _onNext(LocalStoreListModel stores) {
                        view.showStoreList(stores);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                    }
                });
    }

    /** The pieces in the member's cart of the scene. */
    public void loadStringEntity(String sceneType) {
        ServiceApiRequests.fetchSceneConfig(activity, sceneType).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<BaseStringEntity>(activity, false) {
                    @Override
                    public void _onNext(BaseStringEntity entity) {
                        view.showResult(entity);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                    }
                });
    }

    /** Records the products opened for adding (type 1) or buying (type 2); the SKU choice follows. */
    public void uploadFiles(List<String> productIds, String sceneType, int type) {
        // type goes into the request and comes back with the Integer result to showStock, so the
        // view can tell whether the add or the buy path asked.
        ServiceApiRequests.recordProductClick(activity, productIds, sceneType, type).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Integer>(activity, true) {
                    @Override
                    public void _onNext(Integer result) {
                        view.showStock(result, type);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        AppUtils.showToast(activity, ex.getErrorMessage());
                    }
                });
    }

    /** Puts count of the sku into the cart, within its stock and limit. */
    public void queryOrderCount(String skuId, int count, String sceneType) {
        // The server's Integer answer goes straight to showQuantity; any failure arrives through
        // _onError, whose message is toasted.
        ServiceApiRequests.checkSkuAvailability(activity, skuId, count, sceneType).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Integer>(activity, true) {
                    @Override
                    public void _onNext(Integer result) {
                        view.showQuantity(result);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        AppUtils.showToast(activity, ex.getErrorMessage());
                    }
                });
    }
}
