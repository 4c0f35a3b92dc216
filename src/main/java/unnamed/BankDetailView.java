package unnamed;

import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

/**
 * One bound card's page.
 */
public interface BankDetailView extends BaseView {
    void showBankInfo(BankListModel model);
}
