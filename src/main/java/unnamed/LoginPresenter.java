/*
 * Runs the login flow for a screen as one chained observable sequence. The login call comes first.
 * Its access token is stored and used to fetch the user. The user is then saved locally and
 * re-emitted. The subscriber registers the user's account id as a push alias and tells the view of
 * success, or passes any error to the view. The chain goes through
 * LifecycleBinder.bindUntilDestroy with the activity before it is subscribed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.LoginModel;

public class LoginPresenter {
    public final FragmentActivity activity;
    public final LoginView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public LoginPresenter(FragmentActivity activity, LoginView view) {
        this.activity = activity;
        this.view = view;
        init();
    }

    public void init() {}

    /**
     * Registers the key as an alias of type NEPSP with the push agent; the callback does nothing
     * with the outcome or message.
     */
    public void addPushAlias(String aliasKey) {
        PushAgent mPushAgent = PushAgent.getInstance(activity);
        String alias = aliasKey;
        mPushAgent.addAlias(alias, "NEPSP", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {

            }
        });
    }

    /**
     * Second step of the chain: the token is written to preferences before the user is requested
     * with it, so it stays stored even if that fetch fails.
     */
    private ObservableSource<?> loadToken(LoginModel model) throws Throwable {
        PrefsHelper.setToken(activity,model.getAccessToken());
       return EpsAuthApi.fetchUserByToken(activity,model.getAccessToken());
    }

    /**
     * Third step: clears the re-login flag and saves the user, then emits the same entity so the
     * subscriber receives it.
     */
    private ObservableSource<?> saveUser(UserDataEntity e) throws Throwable {
        PrefsHelper.setReLogin(activity,false);
        LoginChecker.getInstance().saveUserData(activity,e);
       return Observable.just(e);
    }

    public void login(String logCode, String password) {
        LoginApi.login(activity, logCode, password)

                .flatMap(this::loadToken)
                .flatMap(this::saveUser)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserDataEntity>(activity, true) {
                    @Override
                    public void _onNext(UserDataEntity response) {
                        // The push alias is added before the view is notified.
                        addPushAlias(response.getUactId());
                        view.onLoginSuccess(response);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onLoginError(e);
                    }
                });
    }
}
