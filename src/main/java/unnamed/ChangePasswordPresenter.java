/*
 * Builds and sends the card password change. The request is the common parameter map with a nested
 * "data" map holding the sign-in token, an app id, and the SHA-256 hex digests from CipherUtil of
 * the old and new passwords. Success and failure both go straight to the view. The request ends
 * when the activity is destroyed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.usermodule.model.http.entity.EPSCardModel;

import java.util.HashMap;

/**
 * Replaces the elder card password: the old one is checked by the server, both are sent hidden.
 */
public class ChangePasswordPresenter {
    private final FragmentActivity activity;
    private final ChangePasswordView view;

    public ChangePasswordPresenter(FragmentActivity activity, ChangePasswordView view) {
        this.activity = activity;
        this.view = view;
    }

    public void changePassword(String oldPassword, String newPassword) {
        HashMap<String, Object> param = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> data = new HashMap<>();
        data.put("authCode", PrefsHelper.getToken(activity));
        data.put("appId", "YOUR_APP_ID");
        // A null old password is hashed as an empty string instead.
        data.put("pwd", CipherUtil.encrypt(oldPassword == null ? "" : oldPassword));
        data.put("newPwd", CipherUtil.encrypt(newPassword));
        // The fields sit under the "data" key inside the common parameter map, not beside the
        // common parameters.
        param.put("data", data);
        ApiRequests.getEpsCardByMap2(activity, param).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSCardModel>(activity, true) {
                    @Override
                    public void _onNext(EPSCardModel model) {
                        view.onResetSuccess();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }
}
