package unnamed;

import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import java.util.List;

/**
 * The card order page: the cards to order, the saved order and failures.
 */
public interface BankOrderView extends BaseView {
    void showBankList(List<BankListModel> list);

    void onSaveSuccess(Boolean result);

    void onOrderResult(ApiException exception);
}
