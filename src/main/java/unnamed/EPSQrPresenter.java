/*
 * Builds a request body from RequestDateParam with a nested "data" map holding the stored auth
 * code. It sends the body through ApiRequests.getEpsQrCode and hands the result or the error to
 * the EPSQrView.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.usermodule.model.http.entity.EPSQrModel;

import java.util.HashMap;

/**
 * Asks the server for a new elder code for the current auth code.
 */
public class EPSQrPresenter {
    private final FragmentActivity activity;
    private final EPSQrView view;
    /**
     * Must be set with setAuthCode before loadQrCode; otherwise null is put under "authCode".
     */
    private String authCode;

    public EPSQrPresenter(FragmentActivity activity, EPSQrView view) {
        this.activity = activity;
        this.view = view;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /** refresh: a timer reload, which keeps the code shown when it fails. */
    public void loadQrCode(boolean refresh) {
        HashMap<String, Object> param = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> data = new HashMap<>();
        data.put("authCode", authCode);
        param.put("data", data);
        ApiRequests.getEpsQrCode(activity, param)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSQrModel>(activity, false) {
                    @Override
                    public void _onNext(EPSQrModel model) {
                        view.showQrCode(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // The refresh flag is passed on as the view's showDialog argument.
                        view.onRequestError(e, refresh);
                    }
                });
    }
}
