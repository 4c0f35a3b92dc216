/*
 * Fetches an invoice and an order by id and passes each result to the InvoiceDetailView. Each is a
 * separate request bound to the activity until it is destroyed. An error from either shows the
 * server's message in a toast. The two requests are independent, so the view decides when to ask
 * for the order.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

/**
 * Loads one invoice and the order behind it for the invoice detail screen.
 */
public class InvoiceDetailPresenter {
    public final FragmentActivity activity;
    public final InvoiceDetailView view;

    public InvoiceDetailPresenter(FragmentActivity activity, InvoiceDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    public void getInvoiceDetail(String invoiceId) {
        ServiceApiRequests.fetchInvoiceDetail(activity, invoiceId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<InvoiceModel>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(InvoiceModel model) {
                        view.showInvoiceDetail(model);
                    }
                });
    }

    public void getOrderDetail(String orderId) {
        ServiceApiRequests.fetchOrderInfo(activity, orderId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<OrderModel>(activity, false) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(OrderModel model) {
                        view.bindOrder(model);
                    }
                });
    }
}
