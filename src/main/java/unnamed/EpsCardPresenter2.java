/*
 * Sends the stored auth code, nested under "data" in the RequestDateParam map, to
 * ApiRequests.getEpsCardTwo. The card or the error is then passed to the EpsCardView.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.usermodule.model.http.entity.EPSCardModel2;

import java.util.HashMap;

/**
 * Fetches the elder card that an auth code stands for.
 */
public class EpsCardPresenter2 {
    private final FragmentActivity activity;
    private final EpsCardView view;
    /**
     * Must be set with setAuthCode before fetchEpsCard; a null value is sent as it is.
     */
    private String authCode;

    public EpsCardPresenter2(FragmentActivity activity, EpsCardView view) {
        this.activity = activity;
        this.view = view;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * showDialog goes both to LoadingObserver and to onLoadError, so the view's error handling can
     * match how the call was started.
     */
    public void fetchEpsCard(boolean showDialog) {
        HashMap<String, Object> param = RequestDateParam.getRequestDateParam(activity);
        HashMap<String, Object> data = new HashMap<>();
        data.put("authCode", authCode);
        param.put("data", data);
        ApiRequests.getEpsCardTwo(activity, param)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSCardModel2>(activity, showDialog) {
                    @Override
                    public void _onNext(EPSCardModel2 model) {
                        view.onEpsCardLoaded(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onLoadError(e, showDialog);
                    }
                });
    }
}
