package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.bank.BankListModel;

/**
 * Adding a bank card: looks up a card number, sends the bank's SMS code for binding it and binds
 * it with that code. Each result goes to its BankCardView callback; errors are shown as toasts.
 */
public class BankCardPresenter {
    public final FragmentActivity activity;
    public final BankCardView view;

    public BankCardPresenter(FragmentActivity activity, BankCardView view) {
        this.activity = activity;
        this.view = view;
    }

    /** The card's bank and type for the number, to onBankListLoaded. */
    public void queryBankCard(String bankCardNo) {
        ApiRequests.getBankCardInfo(activity, bankCardNo)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<BankListModel>(activity, true) {
                    @Override
                    public void _onNext(BankListModel model) {
                        view.onBankListLoaded(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }

    /** Sends the SMS code to the card's phone; the request id goes to onStringResult. */
    public void sendVerifyCode(String bankCardNo, String phone) {
        ApiRequests.bindBankCard(activity, bankCardNo, phone)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {
                    @Override
                    public void _onNext(String requestId) {
                        view.onStringResult(requestId);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }

    /** Binds the card of that request with the SMS code; success goes to onBooleanResult. */
    public void bindBankCard(String requestId, String smsCode) {
        ApiRequests.verifySmsCode(activity, requestId, smsCode)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean bound) {
                        view.onBooleanResult(bound);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }
}
