/*
 * Each getBankList call sends one list request. The answer goes to onBankListResult, and a failure
 * goes to onError as its ApiException, so the page handles both outcomes.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

import java.util.List;

/**
 * Loads the signed-in user's bound cards for the cards page.
 */
public class BankListPresenter {
    private final FragmentActivity activity;
    private final BankListView view;

    public BankListPresenter(FragmentActivity activity, BankListView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The cards in their saved order. */
    public void getBankList() {
        // Nothing is cached here, so every call asks the server again.
        ApiRequests.getBankCardList(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<BankListModel>>(activity, true) {
                    @Override
                    public void _onNext(List<BankListModel> list) {
                        view.onBankListResult(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }
}
