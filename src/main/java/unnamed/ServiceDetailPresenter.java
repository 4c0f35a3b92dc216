/*
 * Requests one service office by id together with the user's coordinates and passes the loaded
 * office or the error to a ServiceDetailView.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.shopmodule.model.http.entity.ServiceModel;

/**
 * Loads one elderly-care service office, with its distance from where the user is.
 */
public class ServiceDetailPresenter {
    public final FragmentActivity activity;
    public final ServiceDetailView view;

    public ServiceDetailPresenter(FragmentActivity activity, ServiceDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadServiceDetail(String officeId, double lat, double lon) {
        // Coordinates are sent as text through String.valueOf, so 30.5 goes as "30.5"; the
        // subscription is bound to the activity, so an answer arriving after its destruction
        // reaches no view.
        ServiceApiRequests.fetchServiceOfficeDetail(activity, officeId, String.valueOf(lat), String.valueOf(lon))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<ServiceModel>(activity, true) {
                    @Override
                    public void _onError(ApiException e) {
                        view.onServiceDetailError(e);
                    }

                    @Override
                    public void _onNext(ServiceModel model) {
                        view.onServiceDetailLoaded(model);
                    }
                });
    }
}
