/*
 * Callbacks a product detail screen receives. They deliver the loaded product or an empty state,
 * stock and quantity figures by id, the local store list, freight, coupons and an operation
 * result. showProgress and hideProgress switch a progress indicator.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.shopmodule.model.http.entity.CouponModel;
import com.lorvivan.shopmodule.model.http.entity.FreightModel;
import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.ProductDetailModel;

import java.util.List;

public interface ProductDetailView extends BaseView {
    void showProductDetail(ProductDetailModel productDetailModel);
    void showEmptyState();
    void showStock(Integer id, int type);
    void showQuantity(Integer id);
    void showStoreList(LocalStoreListModel localStoreListModel);
    void showResult(BaseStringEntity stringEntity);
    void showProgress();
    void hideProgress();
    void showFreight(FreightModel freightModel);
    void showCoupons(List<CouponModel> couponModelList);
}
