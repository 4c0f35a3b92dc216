package unnamed;

import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.SupplierModel;

/**
 * A screen listing a merchant's stores, fed by {@link StoreListPresenter#loadStores}.
 */
public interface StoreListView {
    void onStoreListLoaded(LocalStoreListModel model, int pageNo);

    void onLoadFailed();

    void onSupplierLoaded(SupplierModel supplier);

    void showError(String message);

    void showEmpty(String message);
}
