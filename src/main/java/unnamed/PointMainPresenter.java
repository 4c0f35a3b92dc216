/*
 * Fetches the point balance, bound to the activity's destroy, and hands either the result or the
 * error to the view.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.PointPointModel;

/**
 * 我的积分：积分余额。
 */
public class PointMainPresenter {
    public FragmentActivity activity;
    public PointMainView view;

    public PointMainPresenter(FragmentActivity activity, PointMainView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadPoint(boolean renew) {
        // renew is used as the loading-dialog flag and is also handed back unchanged with the
        // result, so a request made to open the history shows progress.
        ServiceApiRequests.fetchPointBalance(activity).to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<PointPointModel>(activity, renew) {
                    @Override
                    public void _onNext(PointPointModel model) {
                        view.onPointLoaded(model, renew);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        view.onPointError(ex);
                    }
                });
    }
}
