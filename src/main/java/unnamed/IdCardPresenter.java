/*
 * Sends a name and ID number to the account check and passes the answer to the IdCardView. The
 * view gets the found account's phone number, a not-registered notice for error code 600020, or
 * the error itself.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.CheckAccModel;

/**
 * Finds the account of a name and ID card number after the face check.
 */
public class IdCardPresenter {
    public final FragmentActivity activity;
    public final IdCardView view;

    public IdCardPresenter(FragmentActivity activity, IdCardView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * The request is bound to the activity until it is destroyed. The observer's true flag is the
     * same show-loading switch the other presenters pass.
     */
    public void submitIdCard(String name, String idCard) {
        ApiRequests.checkAccount(activity, name, idCard)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<CheckAccModel>(activity, true) {
                    @Override
                    public void _onNext(CheckAccModel model) {
                        view.onIdCardVerified(model.getTel());
                    }

                    @Override
                    public void _onError(ApiException e) {
                        if (e.getCode() == 600020) {
                            view.showNotRegistered();
                        } else {
                            view.onIdCardError(e);
                        }
                    }
                });
    }
}
