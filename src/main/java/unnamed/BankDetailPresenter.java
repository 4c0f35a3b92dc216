/*
 * Fetches a single bound card record and gives the returned model to the page's showBankInfo.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

/**
 * Loads one bound card by its record id.
 */
public class BankDetailPresenter {
    private final FragmentActivity activity;
    private final BankDetailView view;

    public BankDetailPresenter(FragmentActivity activity, BankDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * recordId goes into the request unchanged, and the model reaches showBankInfo as the server
     * returns it.
     */
    public void loadBankDetail(String recordId) {
        ApiRequests.getBankRecord(activity, recordId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<BankListModel>(activity, true) {
                    @Override
                    public void _onNext(BankListModel model) {
                        view.showBankInfo(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                    }
                });
    }
}
