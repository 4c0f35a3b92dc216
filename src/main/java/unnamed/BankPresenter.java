/*
 * Runs the bank-card payment requests for one screen. Each public method sends one
 * ServiceApiRequests call and ties the subscription to the activity through LifecycleBinder. On
 * success it passes the result to one BankView callback. Failures never reach the view; they are
 * shown to the user as a toast or a dialog.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.BankModel;

import java.util.List;

public class BankPresenter {

    /**
     * Receives only successful results; it is set once in the constructor.
     */
    public final BankView view;
    public final FragmentActivity activity;

    public BankPresenter(FragmentActivity activity, BankView view) {
        this.activity = activity;
        this.view = view;
    }


    public void loadBankList() {

        // Passes false to LoadingObserver, as saveInfo does, whereas uploadData passes true.
        ServiceApiRequests.fetchBankList(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<BankModel>>(activity, false) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(List<BankModel> list) {

                        view.onBankListLoaded(list);

                    }
                });
    }

    public void uploadData(String realName, String cardNo, String bankNo, String phone, String bankCode) {
        // Sends all five card and phone fields in one request; the returned string goes to
        // onPayResult.
        ServiceApiRequests.confirmSmsPayment(activity, realName, cardNo, bankNo, phone, bankCode)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        // Shows the error in a one-button dialog whose click listener is empty, so
                        // pressing the button adds no action of its own. The lambda parameter
                        // named view shadows the field only inside the lambda.
                        DialogHelper.createSingleButtonDialog(activity, "提示", e.getErrorMessage(), "确定", view -> {
                        });
                    }

                    @Override
                    public void _onNext(String result) {
                        view.onPayResult(result);
                    }
                });

    }

    public void saveInfo(String orderNo, String bankCardNo, String SMSCode) {
        // Sends the order number, card number and SMS code; the returned string goes to
        // onCodeSent, and errors become a toast.
        ServiceApiRequests.confirmBankCardPayment(activity, orderNo, bankCardNo, SMSCode)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, false) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                    @Override
                    public void _onNext(String result) {
                        view.onCodeSent(result);
                    }
                });

    }
}
