/*
 * Callbacks through which the delivery-address screen receives the contact list or a failure
 * message, a newly added contact, and the list of cities.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.shopmodule.model.http.entity.ContactModel;

import java.util.List;

/**
 * 收货地址页面：ContactPresenter 的结果回调。
 */
public interface ContactView {
    void onContactListLoaded(List<ContactModel> list);

    void onContactListFailed(String msg);

    void onContactAdded(ContactModel model);

    void onCitiesLoaded(List<CityModel> list);
}
