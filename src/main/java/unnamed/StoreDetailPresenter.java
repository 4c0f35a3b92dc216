/*
 * Sends one supplier-info request bound to the activity. On either outcome it calls hideLoading
 * first, then either delivers the model to onSupplierLoaded or shows the error message as a toast.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.SupplierModel;

/**
 * Loads a merchant (supplier) for its store page.
 */
public class StoreDetailPresenter {
    public final FragmentActivity activity;
    public final StoreDetailView view;

    public StoreDetailPresenter(FragmentActivity activity, StoreDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadSupplierDetail(String supplierId) {
        ServiceApiRequests.fetchSupplierInfo(activity, supplierId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<SupplierModel>(activity, true) {
                    @Override
                    public void _onNext(SupplierModel model) {
                        view.hideLoading();
                        view.onSupplierLoaded(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // hideLoading runs on failure too, so the page's loading state also ends
                        // after an error.
                        view.hideLoading();
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }
}
