/*
 * Three callbacks: the merchant, a numbered page of its local stores, and ending the loading
 * state.
 */
package unnamed;

import com.lorvivan.shopmodule.model.http.entity.LocalStoreListModel;
import com.lorvivan.shopmodule.model.http.entity.SupplierModel;

/**
 * A merchant's page, fed by {@link StoreDetailPresenter}.
 */
public interface StoreDetailView {
    void onSupplierLoaded(SupplierModel model);

    void onLocalStoreListLoaded(LocalStoreListModel model, int page);

    void hideLoading();
}
