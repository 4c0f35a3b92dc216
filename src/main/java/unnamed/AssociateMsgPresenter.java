/*
 * Drives the two steps of associating an account by phone. sendCode asks the server to send a code
 * to that phone, and submit sends the phone and code for checking. Each call is tied to the
 * activity's destruction and reports back through ResultView.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Associates another account by its phone: a code is sent to that phone, and the code its owner
 * reads out completes the association.
 */
public class AssociateMsgPresenter {
    private final FragmentActivity activity;
    private final ResultView view;

    public AssociateMsgPresenter(FragmentActivity activity, ResultView view) {
        this.activity = activity;
        this.view = view;
    }

    public void sendCode(String phone) {
        ApiRequests.sendPhoneCode(activity, phone)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean sent) {
                        // A sent code produces no message; the view only hides its loading state.
                        view.hideLoading();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // A failed send goes to showFailure, while a failed check in submit goes
                        // to showError, so the view can treat the two steps differently.
                        view.showFailure(e);
                    }
                });
    }

    public void submit(String phone, String code) {
        ApiRequests.verifyPhoneCode(activity, phone, code)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        view.showMessage("关联成功");
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }
}
