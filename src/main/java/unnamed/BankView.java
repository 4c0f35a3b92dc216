package unnamed;

import com.lorvivan.shopmodule.model.http.entity.BankModel;

import java.util.List;

/**
 * The bank-card quick-pay screen: the bound cards, the SMS code sent, the payment's outcome.
 */
public interface BankView {
    void onBankListLoaded(List<BankModel> list);

    void onCodeSent(String code);

    void onPayResult(String result);
}
