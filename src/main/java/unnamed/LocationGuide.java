package unnamed;

import androidx.fragment.app.FragmentActivity;

import cn.gov.melnevia.nepsp.model.http.entity.VersionModel;

/**
 * Start-up checks of the main screen: asks the server for the newest app version and hands it to
 * the view, which offers the update and turns on grey mode.
 */
public class LocationGuide {
    public final FragmentActivity activity;
    public final MainView view;

    public LocationGuide(FragmentActivity activity, MainView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Runs the version check; a failed check shows nothing. */
    public void show() {
        ApiRequests2.getAppVersion(activity)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<VersionModel>(activity, false) {
                    @Override
                    public void _onNext(VersionModel value) {
                        view.onVersionResult(value);
                    }

                    @Override
                    public void _onError(ApiException error) {
                    }
                });
    }
}
