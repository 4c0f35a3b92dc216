/*
 * Supplies ListPresenter with the request for one page of the signed-in user's invoices, filtered
 * by invoiceFlag. loadInvoiceList hands the page number and size to the base class's loadData, and
 * requestPage builds the network call for a page.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.shopmodule.model.http.entity.InvoiceListModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * Pages through the signed-in user's invoices with one invoice flag ("" all, "1" issued, "0" in
 * progress).
 */
public class InvoiceListPresenter extends ListPresenter<InvoiceListModel> {
    public final String invoiceFlag;

    public InvoiceListPresenter(FragmentActivity activity, IView view, String invoiceFlag) {
        super(activity, view);
        this.invoiceFlag = invoiceFlag;
    }

    public void loadInvoiceList(int pageNum, int pageSize) {
        loadData(pageNum, pageSize, false);
    }

    @Override
    public Observable<InvoiceListModel> requestPage(int pageNum, int pageSize) {
        // With no signed-in user, the account id is sent as an empty string instead of failing
        // here.
        UserDataEntity user = LoginChecker.getInstance().getUserData(activity);
        return ServiceApiRequests.fetchInvoiceRecords(activity, user == null ? "" : user.getUactId(), invoiceFlag, pageNum, pageSize);
    }
}
