/*
 * Receives the cart screen's results: the cart list or an empty cart, confirmations of selecting,
 * deleting and changing counts, and the cart's item number.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.shopmodule.model.http.entity.ShopCarListModel;

/**
 * 购物车页面：CarPresenter 的结果回调。
 */
public interface ShopCarView {
    void onCartEmpty();

    void onCartListLoaded(ShopCarListModel model);

    void onSelectSuccess();

    void onDeleteSuccess();

    void onChangeNumberSuccess();

    void onCartNumLoaded(BaseStringEntity entity);
}
