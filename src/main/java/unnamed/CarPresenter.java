/*
 * Sends the shopping cart requests for one scene type and reports each outcome to the view. Every
 * request is bound to the activity's lifecycle and ends when the activity is destroyed. Every
 * error is shown as a toast carrying the server's message. Only a failed quantity change also
 * reloads the list, which brings the view back to the server's state. The presenter keeps no cart
 * state of its own; every result goes straight to the view.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.shopmodule.model.http.entity.ShopCarListModel;

import java.util.List;

/**
 * 购物车业务：列表、数量、选中、删除。sceneType 区分购物车（积分兑换、适老用品）。
 */
public class CarPresenter {
    public FragmentActivity activity;
    public ShopCarView view;

    public CarPresenter(FragmentActivity activity, ShopCarView view) {
        this.activity = activity;
        this.view = view;
    }

    /** 购物车列表；没有商品时回调 onCartEmpty。 */
    public void getCartList(String sceneType) {
        ServiceApiRequests.fetchShoppingCart(activity, sceneType).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ShopCarListModel>(activity, false) {
                    @Override
                    public void _onNext(ShopCarListModel model) {
                        // A null list is handled the same as an empty one, so onCartListLoaded
                        // never receives a cart without items.
                        if (model.getCarts() == null || model.getCarts().isEmpty()) {
                            view.onCartEmpty();
                        } else {
                            view.onCartListLoaded(model);
                        }
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        AppUtils.showToast(activity, ex.getErrorMessage());
                    }
                });
    }

    /** 购物车商品数量 */
    public void getCartNum(String sceneType) {
        // The count arrives as a string entity and is passed to the view unchanged; nothing is
        // parsed here.
        ServiceApiRequests.fetchSceneConfig(activity, sceneType).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<BaseStringEntity>(activity, false) {
                    @Override
                    public void _onNext(BaseStringEntity entity) {
                        view.onCartNumLoaded(entity);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        AppUtils.showToast(activity, ex.getErrorMessage());
                    }
                });
    }

    /** 选中（checked 1）或取消选中（0） */
    public void selectGoods(List<String> skuIds, int checked, String sceneType) {
        // checked is forwarded exactly as given. The Integer the server returns is ignored, and
        // only onSelectSuccess tells the view that the call succeeded.
        ServiceApiRequests.updateCartCheckState(activity, skuIds, checked, sceneType).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Integer>(activity, true) {
                    @Override
                    public void _onNext(Integer result) {
                        view.onSelectSuccess();
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        AppUtils.showToast(activity, ex.getErrorMessage());
                    }
                });
    }

    /** 删除商品，skuIds 以逗号分隔 */
    public void deleteGoods(String skuIds, String sceneType) {
        // skuIds stays one comma-separated string all the way to the request. The returned string
        // is ignored, and the view hears only onDeleteSuccess.
        ServiceApiRequests.checkSkuValidity(activity, skuIds, sceneType).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {
                    @Override
                    public void _onNext(String result) {
                        view.onDeleteSuccess();
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        AppUtils.showToast(activity, ex.getErrorMessage());
                    }
                });
    }

    /** 修改商品数量 */
    public void changeNumber(String skuId, int num, String sceneType) {
        // The Integer the server returns is ignored on success. The view is expected to show the
        // quantity it already asked for.
        ServiceApiRequests.checkSkuLimit(activity, skuId, num, sceneType).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Integer>(activity, true) {
                    @Override
                    public void _onNext(Integer result) {
                        view.onChangeNumberSuccess();
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        // The toast comes first, then a fresh list request. That request reports
                        // its own errors with another toast, or calls onCartEmpty if the cart is
                        // now empty.
                        AppUtils.showToast(activity, ex.getErrorMessage());
                        // 数量未改成功：重新加载，数量回到服务器上的值
                        getCartList(sceneType);
                    }
                });
    }
}
