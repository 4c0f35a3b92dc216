package unnamed;

import android.view.View;

import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductListModel;
import com.lorvivan.shopmodule.model.http.entity.ShopProductModel;

import java.util.List;

/**
 * The mall home and the category page: modules, products and nearby stores as they arrive. Each
 * screen takes the answers it shows; the others are ignored.
 */
public interface ShopClassifyView {
    default void findViews(View rootView) {
    }

    /** The categories (module type 3) and their count. */
    default void showClassifyList(List<ShopProductModel> classifyList, int totalCount) {
    }

    default void onLocalStoreLoaded(LocalStoreListModel entities, int totalCount) {
    }

    default void onProductListLoaded(ShopProductListModel entities, int totalCount, boolean more) {
    }

    default void onLoadFinished() {
    }

    /** No categories came back. */
    default void showEmpty() {
    }

    default void showEmpty(String message) {
    }

    /** A page of products; isHot marks the hot-goods request. */
    default void onProductListResult(ShopProductListModel model, int requestPage, boolean isHot) {
    }

    default void onStoreListResult(LocalStoreListModel model, int requestPage) {
    }

    default void onRequestStart() {
    }

    default void onRequestComplete() {
    }

    /** The modules of one type (4 brands, 5 banner, 8 menu). */
    default void onModuleListResult(List<ShopProductModel> result, int type) {
    }
}
