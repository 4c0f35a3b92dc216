/*
 * Callback contract that hands string, boolean and bank list results to a view, on top of
 * BaseView.
 */
package unnamed;

import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

public interface BankCardView extends BaseView {
    void onStringResult(String data);

    void onBooleanResult(Boolean data);

    void onBankListLoaded(BankListModel bankListModel);
}
