/*
 * Runs the contact and region requests for a screen and hands each result to a ContactView,
 * showing errors as toasts. Each request is bound to the activity, so its subscription is disposed
 * at ON_DESTROY. Each one goes through a LoadingObserver built from the same activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.shopmodule.model.http.entity.ContactModel;

import java.util.List;

/**
 * 联系人业务
 */
public class ContactPresenter  {

    /**
     * The FragmentActivity that is used for requests, lifecycle binding and toasts.
     */
    public FragmentActivity activity;

    /**
     * The ContactView that receives the results.
     */
    public ContactView view;

    /**
     * Both stay fixed for the presenter's lifetime, and activity also scopes every subscription.
     */
    public ContactPresenter(FragmentActivity activity, ContactView view){
        this.activity = activity;
        this.view = view;
    }

    public void loadContacts(){
        // Loads the delivery address list; the LoadingObserver is created with true here, as it is
        // for the add and update calls.
        ServiceApiRequests.fetchDeliveryAddresses(activity).to(LifecycleBinder.bindUntilDestroy(
                activity)).subscribe(new LoadingObserver<List<ContactModel>>(activity, true) {
            @Override
            public void _onError(ApiException ex) {
                // Error code 888889 is shown through onContactListFailed with the server's message.
                // Every other error becomes a toast.
                if(ex.getErrorCode() == 888889){
                    view.onContactListFailed(ex.getErrorMessage());
                }else {
                    AppUtils.showToast(activity, ex.getErrorMessage());
                }
            }

            @Override
            public void _onNext(List<ContactModel> response) {
                view.onContactListLoaded(response);
            }
        });
    }

    public void updateContact(ContactModel contact){
        // The success path is the same as addContact: both report through onContactAdded.
        ServiceApiRequests.saveDeliveryAddress(activity,contact).to(LifecycleBinder.bindUntilDestroy(
                activity)).subscribe(new LoadingObserver<ContactModel>(activity, true) {
            @Override
            public void _onError(ApiException ex) {
                // Errors only produce a toast here; this call gives the view no failure callback.
                AppUtils.showToast(activity, ex.getErrorMessage());
            }

            @Override
            public void _onNext(ContactModel response) {
                view.onContactAdded(response);
            }
        });
    }

    public void addContact(ContactModel contact){
        // Reports the model returned by the server through onContactAdded; failures only produce a
        // toast and the view is not told.
        ServiceApiRequests.addDeliveryAddress(activity,contact).to(LifecycleBinder.bindUntilDestroy(
                activity))
                .subscribe(new LoadingObserver<ContactModel>(activity, true) {
            @Override
            public void _onError(ApiException ex) {
                AppUtils.showToast(activity, ex.getErrorMessage());
            }

            @Override
            public void _onNext(ContactModel response) {
                view.onContactAdded(response);
            }
        });
    }

    public void loadCities(){
        // Unlike the other three calls, this LoadingObserver is created with false, and the region
        // list goes to onCitiesLoaded.
        ServiceApiRequests.fetchRegionTree(activity).to(LifecycleBinder.bindUntilDestroy(
                activity)).subscribe(new LoadingObserver<List<CityModel>>(activity,false) {
            @Override
            public void _onError(ApiException ex) {
                AppUtils.showToast(activity, ex.getErrorMessage());
            }

            @Override
            public void _onNext(List<CityModel> response) {
                view.onCitiesLoaded(response);
            }
        });
    }
}
