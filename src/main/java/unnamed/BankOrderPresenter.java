/*
 * Backs a reordering page. loadBankList fetches the bound cards for showBankList, and the page
 * rearranges them. saveBankOrder sends the rearranged list back, and the server's answer goes to
 * onSaveSuccess. Failures of either request arrive at onOrderResult.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import java.util.List;

/**
 * Loads the bound cards and saves the order the user gave them.
 */
public class BankOrderPresenter {
    private final FragmentActivity activity;
    private final BankOrderView view;

    public BankOrderPresenter(FragmentActivity activity, BankOrderView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadBankList() {
        ApiRequests.getBankCardList(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<BankListModel>>(activity, true) {
                    @Override
                    public void _onNext(List<BankListModel> list) {
                        view.showBankList(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onOrderResult(e);
                    }
                });
    }

    /** Saves each card's position (recordId with srt from 1). */
    public void saveBankOrder(List<BankListModel> list) {
        // The order of the list is what gets saved, so the page must pass the cards in the order
        // it shows. Passing the list from loadBankList unchanged saves the current order.
        ApiRequests.saveBankList(activity, list)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean saved) {
                        // saved can be false without an error; it is passed through for the page
                        // to check.
                        view.onSaveSuccess(saved);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onOrderResult(e);
                    }
                });
    }
}
