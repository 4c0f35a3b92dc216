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
     * Despite its name, this holds the FragmentActivity that is used for requests, lifecycle
     * binding and toasts.
     */
    public FragmentActivity view;

    /**
     * This holds the ContactView that receives the results.
     */
    public ContactView activity;

    public ContactPresenter(FragmentActivity activity, ContactView view){
        this.view = activity;
        this.activity = view;
    }

    public void loadContacts(){
        // The request is bound to the activity's ON_DESTROY, so no result is delivered after the
        // activity is destroyed.
        ServiceApiRequests.fetchDeliveryAddresses(view).to(LifecycleBinder.bindUntilDestroy(
                view)).subscribe(new LoadingObserver<List<ContactModel>>(view, true) {
            @Override
            public void _onError(ApiException ex) {
                // Error code 888889 is shown through onContactListFailed with the server's message.
                // Every other error becomes a toast.
                if(ex.getErrorCode() == 888889){
                    activity.onContactListFailed(ex.getErrorMessage());
                }else {
                    AppUtils.showToast(view, ex.getErrorMessage());
                }
            }

            @Override
            public void _onNext(List<ContactModel> response) {
                activity.onContactListLoaded(response);
            }
        });
    }

    public void updateContact(ContactModel contact){
        // The success path is the same as addContact: both report through onContactAdded.
        ServiceApiRequests.saveDeliveryAddress(view,contact).to(LifecycleBinder.bindUntilDestroy(
                view)).subscribe(new LoadingObserver<ContactModel>(view, true) {
            @Override
            public void _onError(ApiException ex) {
                AppUtils.showToast(view, ex.getErrorMessage());
            }

            @Override
            public void _onNext(ContactModel response) {
                activity.onContactAdded(response);
            }
        });
    }

    public void addContact(ContactModel contact){
        // This is bound to ON_DESTROY like the other requests.
        ServiceApiRequests.addDeliveryAddress(view,contact).to(LifecycleBinder.bindUntilDestroy(
                view))
                .subscribe(new LoadingObserver<ContactModel>(view, true) {
            @Override
            public void _onError(ApiException ex) {
                AppUtils.showToast(view, ex.getErrorMessage());
            }

            @Override
            public void _onNext(ContactModel response) {
                activity.onContactAdded(response);
            }
        });
    }

    public void loadCities(){
        // Unlike the other requests, this passes false as the LoadingObserver flag.
        ServiceApiRequests.fetchRegionTree(view).to(LifecycleBinder.bindUntilDestroy(
                view)).subscribe(new LoadingObserver<List<CityModel>>(view,false) {
            @Override
            public void _onError(ApiException ex) {
                AppUtils.showToast(view, ex.getErrorMessage());
            }

            @Override
            public void _onNext(List<CityModel> response) {
                activity.onCitiesLoaded(response);
            }
        });
    }
}
