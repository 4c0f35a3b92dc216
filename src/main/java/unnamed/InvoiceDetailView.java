package unnamed;

import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

/**
 * The invoice detail screen: the invoice, then the order it was issued for.
 */
public interface InvoiceDetailView {
    void showInvoiceDetail(InvoiceModel invoiceModel);

    void bindOrder(OrderModel orderModel);
}
