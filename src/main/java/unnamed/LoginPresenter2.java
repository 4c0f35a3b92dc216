/*
 * Runs the login screen's requests for one activity. verifyAccount, fetchSessionId, fetchUserInfo,
 * loginWithCode, login and register each start an RxJava chain, pass it through LifecycleBinder
 * with the activity, and handle the outcome in a LoadingObserver subclass. Password login and
 * registration have the same shape: they store the returned access token through PrefsHelper,
 * fetch the user with that token, save the user through LoginChecker and clear the re-login flag.
 * On success they then bind the push alias, tell the view, and fetch a session id. Every chain
 * reads the activity and view set in the constructor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.lorvivan.business.base.model.http.entity.SessionBean;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.LoginModel;
import com.lorvivan.usermodule.model.http.entity.MiLiUserInfoModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class LoginPresenter2 {
    public final LoginView view;
    public final CompositeDisposable disposables;
    public final FragmentActivity activity;

    /**
     * All fields are assigned before init runs, so init already sees the activity and view.
     */
    public LoginPresenter2(FragmentActivity activity, LoginView view) {
        this.disposables = new CompositeDisposable();
        this.activity = activity;
        this.view = view;
        init();
    }

    public void init() {
    }

    /**
     * 验证手机号码
     */
    public void verifyAccount(final String phone) {
        final FragmentActivity activity = this.activity;
        // Sends the phone to sendSmsCode. Only a false result reaches the view, as onUnregistered
        // with the same phone; a true result or an error causes no view call.
        ApiRequests.sendSmsCode(activity, phone)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, false) {
                    @Override
                    public void _onNext(Boolean result) {
                        if (!result) {
                            view.onUnregistered(phone);
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                    }
                });
    }

    /**
     * 获取sessionId
     */
    public void fetchSessionId() {
        final FragmentActivity activity = this.activity;
        SpeechApi.getSessionId(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<SessionBean>(activity, true) {
                    @Override
                    public void _onNext(SessionBean sessionBean) {
                        new StringBuilder().append("getSessionId: ").append(sessionBean.getSessionId());
                        // Stores the session id in preferences and does not notify the view.
                        PrefsHelper.setUserSessionId(activity, sessionBean.getSessionId());
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // A failure is shown as a toast with the exception's message and leaves
                        // the stored session id unchanged.
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo() {
        final FragmentActivity activity = this.activity;
        ApiRequests.getMiLiUserInfo(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<MiLiUserInfoModel>(activity, false) {
                    @Override
                    public void _onNext(MiLiUserInfoModel miLiUserInfoModel) {
                        // Hands the fetched user info straight to the view; errors become a toast
                        // instead.
                        view.onMiLiInfo(miLiUserInfoModel);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }

                });
    }

    /**
     * 验证码登录
     */
    public void loginWithCode(final String code) {
        final FragmentActivity activity = this.activity;
        // Calls sendSmsCode with the code first. When it emits true, loginIfNeeded sends the code
        // through LoginApi.sendCode; otherwise it substitutes "1".
        ApiRequests.sendSmsCode(activity, code)
                .flatMap(needLogin -> loginIfNeeded(code, needLogin))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {
                    @Override
                    public void _onNext(String needReq) {
                        // For example, sendSmsCode emits false, loginIfNeeded yields "1" and the
                        // view gets onUnregistered(code). Any other string from LoginApi.sendCode
                        // starts the countdown instead.
                        if ("1".equals(needReq)) {
                            view.onUnregistered(code);
                        } else {
                            view.startCountdown();
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Errors from either request are passed to the view unchanged.
                        view.showError(e);
                    }
                });
    }

    private ObservableSource<String> loginIfNeeded(String code, Boolean needLogin) throws Throwable {
        // needLogin is unboxed here, so a null value throws inside flatMap and ends the chain with
        // an error.
        if (needLogin) {
            return LoginApi.sendCode(activity, code);
        } else {
            return Observable.just("1");
        }
    }

    /**
     * 绑定推送别名
     */
    public void bindPushAlias(String sessionId) {
        // Registers the given id as a push alias of type "NEPSP". The callback ignores both the
        // success flag and the message, so the outcome of the binding is not reported anywhere.
        PushAgent.getInstance(activity).addAlias(sessionId, "NEPSP", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
    }

    /**
     * 登录
     */
    public void login(final String account, final String password) {
        final FragmentActivity activity = this.activity;
        // The steps run in order: LoginApi.login, then loginWithModel, then saveUserData. An error
        // at any step skips the rest and reaches _onError.
        LoginApi.login(activity, account, password)
                .flatMap(this::loginWithModel)
                .flatMap(this::saveUserData)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserDataEntity>(activity, true) {
                    @Override
                    public void _onNext(UserDataEntity userDataEntity) {
                        // The alias uses the user's getUactId value. fetchSessionId then starts a
                        // separate request whose outcome does not affect this login.
                        bindPushAlias(userDataEntity.getUactId());
                        view.onLoginSuccess();
                        fetchSessionId();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // The account is passed back to the view alongside the failure.
                        view.onLoginFailed(e, account);
                    }
                });
    }

    private ObservableSource<UserDataEntity> loginWithModel(LoginModel loginModel) throws Throwable {
        // The token is saved before the user fetch and stays saved even if that fetch fails.
        PrefsHelper.setToken(activity, loginModel.getAccessToken());
        return EpsAuthApi.fetchUserByToken(activity, loginModel.getAccessToken());
    }

    private ObservableSource<UserDataEntity> saveUserData(UserDataEntity userDataEntity) throws Throwable {
        // Saves the user, then clears the re-login flag, then re-emits the same entity so the
        // subscriber receives it.
        LoginChecker.getInstance().saveUser(activity, userDataEntity);
        PrefsHelper.setReLogin(activity, false);
        return Observable.just(userDataEntity);
    }

    /**
     * 注册
     */
    public void register(final String account, final String password) {
        final FragmentActivity activity = this.activity;
        // The same pipeline as login, except that it starts from LoginApi.register and the two
        // preference writes in the last step run in the opposite order.
        LoginApi.register(activity, account, password)
                .flatMap(this::loginWithModelRetry)
                .flatMap(this::persistUserData)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserDataEntity>(activity, true) {
                    @Override
                    public void _onNext(UserDataEntity userDataEntity) {
                        bindPushAlias(userDataEntity.getUactId());
                        view.onLoginSuccess();
                        fetchSessionId();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onLoginFailed(e, account);
                    }
                });
    }

    private ObservableSource<UserDataEntity> loginWithModelRetry(LoginModel loginModel) throws Throwable {
        PrefsHelper.setToken(activity, loginModel.getAccessToken());
        return EpsAuthApi.fetchUserByToken(activity, loginModel.getAccessToken());
    }

    private ObservableSource<UserDataEntity> persistUserData(UserDataEntity userDataEntity) throws Throwable {
        // Clears the re-login flag before saving the user, the reverse of the order in
        // saveUserData.
        PrefsHelper.setReLogin(activity, false);
        LoginChecker.getInstance().saveUser(activity, userDataEntity);
        return Observable.just(userDataEntity);
    }
}
