/*
 * Sends each invoice title and application request through one helper, send. send binds the
 * request to the activity's lifecycle, optionally shows loading, passes the result to the matching
 * InvoiceView method and toasts the server message on error. Only the title list has a failure
 * action: it calls onInvoiceHeadersLoaded(null), so the list screen hears back even when loading
 * fails. The list is fetched without a loading indicator, while save, delete and both applications
 * show one.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.SubmitInvoiceModel;

import io.reactivex.rxjava3.core.Observable;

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
        send(ServiceApiRequests.fetchInvoiceList(activity, uactId, pageNum, pageSize), false,
                view::onInvoiceHeadersLoaded, () -> view.onInvoiceHeadersLoaded(null));
    }

    public void saveInvoiceHeader(InvoiceModel invoiceModel) {
        send(ServiceApiRequests.saveInvoiceHeader(activity, invoiceModel), true, view::onInvoiceHeaderSaved, null);
    }

    public void deleteInvoiceTitle(String invoiceHeaderId) {
        send(ServiceApiRequests.deleteInvoiceHeader(activity, invoiceHeaderId), true, view::onInvoiceHeaderDeleted, null);
    }

    public void applyInvoice(SubmitInvoiceModel params) {
        send(ServiceApiRequests.submitInvoiceRequest(activity, params), true, view::onInvoiceApplied, null);
    }

    public void applyCommonInvoice(SubmitInvoiceModel params) {
        // Classified applications use their own endpoint and answer through onInvoiceRequested,
        // not onInvoiceApplied.
        send(ServiceApiRequests.submitClassifiedInvoiceRequest(activity, params), true, view::onInvoiceRequested, null);
    }

    /** Sends a request; its answer goes to done, an error to a toast and then to failed (if any). */
    private <T> void send(Observable<T> request, boolean showLoading, Consumer<T> done, Runnable failed) {
        // The explicit type argument fixes T for bindUntilDestroy, so the bound stream keeps the
        // request's item type for the observer.
        request.to(LifecycleBinder.<T>bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<T>(activity, showLoading) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                        // failed is null for every request except the title list.
                        if (failed != null) {
                            failed.run();
                        }
                    }

                    @Override
                    public void _onNext(T result) {
                        done.accept(result);
                    }
                });
    }
}
