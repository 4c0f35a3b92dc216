package unnamed;

import com.lorvivan.shopmodule.model.http.entity.PointPointModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.List;

/**
 * 积分商城首页：推荐商品、积分商品分页与积分余额。
 */
public interface ShopJiFenView extends BaseView {
    void showDefaultEmpty();

    void showEmpty(String msg);

    /** The recommended goods of a type (1 精选好物, 2 好物推荐). */
    void onProductsReady(List<ShopProductModel> products, int type);

    /** A page of the goods that take points; null when it failed. */
    void onProductsLoaded(ShopProductListModel products, int page);

    void onPointLoaded(PointPointModel points);

    void onRefreshDone();
}
