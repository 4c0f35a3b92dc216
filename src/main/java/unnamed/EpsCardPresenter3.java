/*
 * Binds a card by sending the user's encrypted password in a request and reporting the outcome to
 * an EventEpsCardView. The request map starts from the shared date parameters. The subscription is
 * passed through LifecycleBinder.bindUntilDestroy for the activity. Errors go to view.showError,
 * and on success the password given to bindCard goes to view.onPasswordChecked.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.EPSCardModel;

import java.util.HashMap;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class EpsCardPresenter3 {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final EventEpsCardView view;
    public final FragmentActivity activity;

    public EpsCardPresenter3(FragmentActivity activity, EventEpsCardView view) {
        this.activity = activity;
        this.view = view;
        init();
    }

    public void bindCard(final String password) {
        HashMap<String, Object> param = RequestDateParam.getRequestDateParam(activity);
        // The user data must be non-null here, since getPsnId is called on it directly.
        UserDataEntity entity = LoginChecker.getInstance().getUserData(activity);
        HashMap<String, Object> data = new HashMap<>();
        data.put("appUserId", entity.getPsnId());
        data.put("authCode", PrefsHelper.getToken(activity));
        data.put("appId", "YOUR_APP_ID");
        // Only the encrypted form of the password goes into the request map.
        data.put("pwd", CipherUtil.encrypt(password));
        // The user fields are nested under the "data" key rather than merged into the top-level
        // parameters.
        param.put("data", data);
        ApiRequests.getEpsCardByMap(activity, param).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSCardModel>(activity, true) {
            @Override
            public void _onError(ApiException e) {
                view.showError(e);
            }

            // The returned model is not read. Only the password passed to bindCard goes to the
            // view.
            @Override
            public void _onNext(EPSCardModel entity) {
                view.onPasswordChecked(password);
            }
        });
    }

    /**
     * Called from the constructor after both fields are set. Its body is empty.
     */
    public void init() {
    }
}
