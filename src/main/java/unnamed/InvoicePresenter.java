package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.SubmitInvoiceModel;

/**
 * Invoice titles (list, save, delete) and invoice applications; results go to the view, errors
 * to a toast.
 */
public class InvoicePresenter {
    public final FragmentActivity activity;
    public final InvoiceView view;

    public InvoicePresenter(FragmentActivity activity, InvoiceView view) {
        this.activity = activity;
        this.view = view;
    }

    public void getInvoiceTitleList(String uactId, int pageNum, int pageSize) {
        ServiceApiRequests.fetchInvoiceList(activity, uactId, pageNum, pageSize)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ListModel<InvoiceModel>>(activity, false) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                        view.onInvoiceHeadersLoaded(null);
                    }

                    @Override
                    public void _onNext(ListModel<InvoiceModel> model) {
                        view.onInvoiceHeadersLoaded(model);
                    }
                });
    }

    public void saveInvoiceHeader(InvoiceModel invoiceModel) {
        ServiceApiRequests.saveInvoiceHeader(activity, invoiceModel)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(Boolean result) {
                        view.onInvoiceHeaderSaved(result);
                    }
                });
    }

    public void deleteInvoiceTitle(String invoiceHeaderId) {
        ServiceApiRequests.deleteInvoiceHeader(activity, invoiceHeaderId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(Boolean result) {
                        view.onInvoiceHeaderDeleted(result);
                    }
                });
    }

    public void applyInvoice(SubmitInvoiceModel params) {
        ServiceApiRequests.submitInvoiceRequest(activity, params)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(String id) {
                        view.onInvoiceApplied(id);
                    }
                });
    }

    public void applyCommonInvoice(SubmitInvoiceModel params) {
        ServiceApiRequests.submitClassifiedInvoiceRequest(activity, params)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(String id) {
                        view.onInvoiceRequested(id);
                    }
                });
    }
}
