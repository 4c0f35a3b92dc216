/*
 * Loads the services of one category and hands the list or the error to a ServiceView.
 * setServiceId has to come before loadServices, because the request reads serviceId when it is
 * made; init does nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import cn.gov.melnevia.nepsp.model.http.entity.ServiceModel;

/**
 * Loads the services of one category (server-configured).
 */
public class ServicePresenter {
    public final FragmentActivity activity;
    public final ServiceView view;
    public String serviceId;

    public ServicePresenter(FragmentActivity activity, ServiceView view) {
        this.activity = activity;
        this.view = view;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void init() {
    }

    /** isRefresh: a pull to refresh, whose failure only shows a toast. */
    public void loadServices(boolean isRefresh) {
        // If setServiceId was never called, serviceId is still null and is sent as null.
        ApiRequests2.getServices(activity, serviceId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<ServiceModel>>(activity, false) {
                    @Override
                    public void _onNext(List<ServiceModel> value) {
                        view.onServicesLoaded(value);
                    }

                    @Override
                    public void _onError(ApiException error) {
                        // isRefresh is passed on as onResult's isToast, so a failed pull to
                        // refresh only shows a toast.
                        view.onResult(error, isRefresh);
                    }
                });
    }
}
