package unnamed;

import com.lorvivan.business.base.model.http.entity.ListModel;
import com.lorvivan.shopmodule.model.http.entity.InvoiceModel;

/**
 * What InvoicePresenter hands back to the invoice title and apply screens.
 */
public interface InvoiceView {
    void onInvoiceHeadersLoaded(ListModel<InvoiceModel> model);

    /** An invoice was applied for; the answer is the new invoice id. */
    void onInvoiceApplied(String id);

    void onInvoiceHeaderDeleted(Boolean result);

    /** A classified (common) invoice was applied for; the answer is the new invoice id. */
    void onInvoiceRequested(String message);

    void onInvoiceHeaderSaved(Boolean result);
}
