/*
 * Receives the results of the base-information form's pickers. These are the leaf region list,
 * tagged with which address asked for it, and each chosen address as a code and a name. They also
 * include the chosen nation, blood type and office, and a load error carrying the same address
 * tag.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;

import java.util.List;

/**
 * The base-information form's pickers: the regions loaded and each value picked.
 */
public interface CityPickerListener extends BaseView {
    void onCitiesLoaded(List<CityModel> data, boolean currentAddress);

    void setCurrentAddress(String addressCode, String addressName);

    void setHjAddress(String addressCode, String addressName);

    void setBloodType(LocalValueBean bloodType);

    void setNation(LocalValueBean nation);

    void setOrgName(LocalValueBean orgName);

    void onRequestError(boolean currentAddress, ApiException e);
}
