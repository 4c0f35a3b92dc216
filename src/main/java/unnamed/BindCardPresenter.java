package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;

public class BindCardPresenter {

    public final BindCardView view;
    public final FragmentActivity activity;
    public final DisposableBag disposables = new DisposableBag();

    public BindCardPresenter(FragmentActivity activity, BindCardView view) {
        this.activity = activity;
        this.view = view;

        // init runs from the constructor. A subclass override would run before the subclass's own
        // fields are initialized.
        init();
    }

    public static FragmentActivity getActivity(BindCardPresenter presenter) {
        return presenter.activity;
    }

    public static BindCardView getView(BindCardPresenter presenter) {
        return presenter.view;
    }

    public void init() {
    }

    /**
     * On success, the new number replaces tel and uact in the stored user data. That data is
     * saved, the number becomes the last user, and the token is cleared to "". Only then is the
     * data synced and the view told.
     */
    public void bindPhone(String phone, String verifyCode) {
        HttpApi.changeMobile(activity, phone, verifyCode)
                .compose(LifecycleTransformers.bindUntilDestroy(activity))
                .subscribe(new ApiObserver<Boolean>(activity, true) {

                    @Override
                    public void _onError(ApiException e) {
                        view.onChangeMobileFailed(e);
                    }

                    @Override
                    public void _onNext(Boolean aBoolean) {
                        // 本地成功后，保存手机号至本地
                        UserDataEntity model = UserInfoManager.getInstance().getUserData(activity);
                        // getUserData is expected to return an existing record; a null here would
                        // throw.
                        model.setTel(phone);
                        model.setUact(phone);
                        UserInfoManager.getInstance().saveUserData(activity, model);
                        UserPrefs.setLastUser(activity, phone);
                        UserPrefs.setToken(activity, "");
                        UserInfoManager.getInstance().syncUserData(activity);
                        view.onChangeMobileSuccess(phone);
                    }
                });
    }

    /**
     * A true result from sendSmsCode short-circuits to "1" without calling the server again. A
     * false result asks checkAccount with "2".
     */
    private ApiSource checkAuthorization(String phone, Boolean aBoolean) throws Throwable {
        if (aBoolean) return ApiObservable.just("1");
        else return LoginApi.checkAccount(activity, phone, "2");
    }

    public void checkVerifyCode(String phone) {
        HttpApi.sendSmsCode(activity, phone)
                .flatMap(aBoolean -> checkAuthorization(phone, aBoolean))
                .compose(LifecycleTransformers.bindUntilDestroy(activity))
                .subscribe(new ApiObserver<String>(activity, true) {

                    @Override
                    public void _onError(ApiException e) {
                        view.onCheckFailed(e);
                    }

                    @Override
                    public void _onNext(String code) {
                        // Only "1" passes the check. Any other code, including null, is treated as
                        // a rejection.
                        if ("1".equals(code)) {
                            view.onCheckPassed(phone);
                        } else {
                            view.onCheckRejected();
                        }
                    }
                });
    }
}
