/*
 * Presenter that sends identity, real-name and auth-code requests for an activity and reports the
 * results to an AuthView. Each call gets an observable from ApiRequests or EpsAuthApi and ties it
 * to the activity's lifetime with LifecycleBinder. It then subscribes a LoadingObserver whose
 * _onError and _onNext hooks forward to the view. A successful identity check also rewrites the
 * stored user data and posts an event before telling the view.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.AuthResultModel;
import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;

import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;

public class AuthPresenter {

    public final FragmentActivity activity;
    public final AuthView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public AuthPresenter(FragmentActivity activity, AuthView view) {
        this.activity = activity;
        this.view = view;

        // The constructor calls initialize as its last step, after both fields are assigned, so an
        // override of initialize can use them.
        this.initialize();
    }

    public void initialize() {

    }

    public void submitIdentityAuth(String usrName, final String idNo, String phoneNum) {
        // The shared date parameters from RequestDateParam form the outer map, and the user fields
        // are nested under the "data" key.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", usrName);
        map.put("idCard", idNo.toUpperCase());
        map.put("faceImg", phoneNum);
        params.put("data", map);
        // bindUntilDestroy links the subscription to the activity's destruction, so callbacks are
        // not meant to reach the view after that.
        ApiRequests.getAuthResult(activity, params).to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<AuthResultModel>(activity, true) {
            @Override
            public void _onError(ApiException e) {
                view.showAuthError(e);
            }

            @Override
            public void _onNext(AuthResultModel result) {
                // Reads the stored user record, updates certification status, ID number and name,
                // then saves it back through the same LoginChecker instance.
                UserDataEntity userDataEntity = LoginChecker.getInstance().getUserData(activity);
                userDataEntity.setCrtfStas("2");
                userDataEntity.setIdCard(idNo);
                userDataEntity.setPsnName(usrName);
                LoginChecker.getInstance().saveUserData(activity, userDataEntity);
                // Posts an EventMessage with code 10001 and no payload on the default bus, before
                // the view callback runs.
                EventBus.getDefault().post(new EventMessage(10001, null));
                view.onIdentityAuthSuccess();
            }
        });
    }

    public void submitFaceAuth(String fullName, String identityNum, String phone, String realNameImg) {
        ApiRequests.submitRealName(activity, fullName, identityNum, phone, realNameImg)
                .to(LifecycleBinder.bindUntilDestroy(activity)).subscribe(new LoadingObserver<Boolean>(activity, true) {
            @Override
            public void _onError(ApiException e) {
                view.showAuthError(e);
            }

            @Override
            public void _onNext(Boolean result) {
                view.onFaceAuthResult(result);
            }
        });
    }

    public void fetchAuthCode() {
        EpsAuthApi.requestAuthByIdCard(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSAuthCodeModel>(activity, false) {
                    @Override
                    public void _onError(ApiException e) {
                        view.showAuthCodeError(e);
                    }

                    @Override
                    public void _onNext(EPSAuthCodeModel authCodeModel) {
                        // Only the auth state is taken from the response; the rest of the model is
                        // not passed to the view.
                        view.onAuthStateLoaded(authCodeModel.getAuthState());
                    }
                });
    }
}
