package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.EPSAuthCodeModel;

/**
 * Fetches the signed-in user's elder-card auth code (its state tells whether a card exists).
 */
public class EPSAuthCodePresenter {
    private final FragmentActivity activity;
    private final EPSAuthCodeView view;

    public EPSAuthCodePresenter(FragmentActivity activity, EPSAuthCodeView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Asks the server again for the auth code. */
    public void refresh() {
        EpsAuthApi.requestAuthByUactId(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<EPSAuthCodeModel>(activity, true) {
                    @Override
                    public void _onNext(EPSAuthCodeModel model) {
                        view.onAuthCodeLoaded(model);
                        view.onLoadSuccess();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }
}
