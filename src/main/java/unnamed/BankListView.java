package unnamed;

import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import java.util.List;

/**
 * The bound cards page: the list, a yes/no answer and failures.
 */
public interface BankListView extends BaseView {
    void onBankListResult(List<BankListModel> models);

    void onBooleanResult(Boolean result);

    void onError(ApiException exception);
}
