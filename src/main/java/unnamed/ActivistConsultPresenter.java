/*
 * Runs two independent queries for the rights consultation page and hands each result to the view.
 * requestActivist sends the query type as given and delivers the count model through
 * onActivistCount. requestConsultPhone delivers the phone number for a category code through
 * onConsultPhone. Both subscriptions end with the activity, and a failure in either only toasts
 * the server message, so the view hears nothing on error.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.newsmodule.model.http.entity.ActivistModel;

/**
 * Reads the consultation counts ("1" a visit, "2" a call) and the consultant's phone of a
 * category.
 */
public class ActivistConsultPresenter {
    /**
     * Serves both as the context of each request and as the lifecycle that both subscriptions are
     * bound to.
     */
    public final FragmentActivity activity;
    public final ActivistConsultView view;

    public ActivistConsultPresenter(FragmentActivity activity, ActivistConsultView view) {
        this.activity = activity;
        this.view = view;
    }

    public void requestActivist(String queryType) {
        NewsApi2.queryActivist(activity, queryType)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ActivistModel>(activity, false) {
                    @Override
                    public void _onNext(ActivistModel model) {
                        view.onActivistCount(model);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }

    public void requestConsultPhone(int typeCode) {
        NewsApi2.getUpholdRightsStatus(activity, typeCode)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<String>(activity, true) {
                    @Override
                    public void _onNext(String phone) {
                        view.onConsultPhone(phone);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getErrorMessage());
                    }
                });
    }
}
