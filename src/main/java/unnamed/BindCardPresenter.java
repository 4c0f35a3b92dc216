/*
 * Drives the phone-change flow against the server. checkVerifyCode requests an SMS code. When that
 * send result is false it also checks the account, then tells the view either that the number is
 * registered or to start a countdown. bindPhone submits the new number with its code and, on
 * success, rewrites the locally stored user record before notifying the view. Both requests go
 * through LifecycleBinder.bindUntilDestroy with the activity and a LoadingObserver, and each
 * reports errors to its own view callback.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BindCardPresenter {

    public final PhoneChangeView view;
    public final FragmentActivity activity;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BindCardPresenter(FragmentActivity activity, PhoneChangeView view) {
        this.activity = activity;
        this.view = view;

        init();
    }

    public static FragmentActivity getActivity(BindCardPresenter presenter) {
        return presenter.activity;
    }

    public static PhoneChangeView getView(BindCardPresenter presenter) {
        return presenter.view;
    }

    public void init() {
    }

    /**
     * Call after checkVerifyCode has let the user receive a code. A failure goes to onCodeError,
     * and the local user data is left untouched.
     */
    public void bindPhone(String phone, String verifyCode) {
        ApiRequests.changeMobile(activity, phone, verifyCode)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {

                    @Override
                    public void _onError(ApiException e) {
                        view.onCodeError(e);
                    }

                    @Override
                    public void _onNext(Boolean changed) {
                        // 本地成功后，保存手机号至本地
                        UserDataEntity model = LoginChecker.getInstance().getUserData(activity);
                        // The new number is written to both tel and uact before saving, so both
                        // fields agree. The last user and an empty token are stored before
                        // syncUserData runs, and only then is the view told.
                        model.setTel(phone);
                        model.setUact(phone);
                        LoginChecker.getInstance().saveUserData(activity, model);
                        PrefsHelper.setLastUser(activity, phone);
                        PrefsHelper.setToken(activity, "");
                        LoginChecker.getInstance().syncUserData(activity);
                        view.onChangeSuccess(phone);
                    }
                });
    }

    /**
     * If the SMS send reported true, this emits "1" with no second request. If it reported false,
     * it asks LoginApi.checkAccount with the type argument "2" and passes its string on.
     */
    private ObservableSource<String> checkAuthorization(String phone, Boolean result) throws Throwable {
        if (result) return Observable.just("1");
        else return LoginApi.checkAccount(activity, phone, "2");
    }

    public void checkVerifyCode(String phone) {
        ApiRequests.sendSmsCode(activity, phone)
                .flatMap(result -> checkAuthorization(phone, result))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {

                    @Override
                    public void _onError(ApiException e) {
                        view.onCheckError(e);
                    }

                    @Override
                    public void _onNext(String code) {
                        // "1" comes either straight from checkAuthorization or from checkAccount.
                        // Any other string, including null, starts the countdown.
                        if ("1".equals(code)) {
                            view.onPhoneRegistered(phone);
                        } else {
                            view.startCountdown();
                        }
                    }
                });
    }
}
