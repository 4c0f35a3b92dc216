/*
 * Sends a phone number, and later an entered verification code, and reports each result to a
 * VerificationView. submitPhone calls LoginApi.submitPhone and starts the view's countdown on
 * success. submitVerifyCode calls ApiRequests.updateStatus and reports success or a check error.
 * Each request is bound to the activity through LifecycleBinder.bindUntilDestroy and observed by a
 * LoadingObserver, whose _onNext and _onError call back into the view.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;

import java.util.HashMap;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class VerificationPresenter {
    public final FragmentActivity activity;
    public final VerificationView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public VerificationPresenter(FragmentActivity activity, VerificationView view) {
        this.activity = activity;
        this.view = view;
        initialize();
    }

    /**
     * Gives the anonymous observers below access to view.
     */
    public static VerificationView getView(VerificationPresenter presenter) {
        return presenter.view;
    }

    public void submitVerifyCode(String mobile, String code, String extra) {
        // The shared request parameters come from the activity, and the verification fields are
        // nested under the key data.
        HashMap<String, Object> requestDateParam = RequestDateParam.getRequestDateParam(this.activity);
        HashMap data = new HashMap();
        data.put("mobile", mobile);
        data.put("code", code);
        data.put("sceneFlag", "4");
        requestDateParam.put("data", data);

        ApiRequests.updateStatus(this.activity, requestDateParam).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<Boolean>(this.activity, true) {

            @Override
            public void _onError(ApiException e) {
                VerificationPresenter.getView(VerificationPresenter.this).onCheckError(e);
            }

            @Override
            public void _onNext(Boolean response) {
                // The Boolean value is not examined, so any emitted response is treated as
                // success.
                VerificationPresenter.getView(VerificationPresenter.this).onVerifySuccess();
            }
        });
    }

    public void initialize() {
    }

    public void submitPhone(String phone) {
        LoginApi.submitPhone(this.activity, phone).to(LifecycleBinder.bindUntilDestroy(this.activity)).subscribe(new LoadingObserver<String>(this.activity, true) {

            @Override
            public void _onError(ApiException e) {
                VerificationPresenter.getView(VerificationPresenter.this).onSendError(e);
            }

            @Override
            public void _onNext(String response) {
                VerificationPresenter.getView(VerificationPresenter.this).startCountdown();
            }
        });
    }
}
