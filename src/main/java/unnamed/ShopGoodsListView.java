package unnamed;

import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;

/**
 * 商品列表页面：ShopProductListPresenter 的结果回调。
 */
public interface ShopGoodsListView {
    /** A page of goods; totalPage is the page that was asked for. */
    void onLoadSuccess(ShopProductListModel response, int totalPage);

    /** The search had no goods to show (result code 888889). */
    void showNoData();
}
