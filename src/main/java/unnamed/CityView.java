/*
 * Callbacks for a city picker screen: a location code with its address, a local value, city lists
 * with an isBirth flag, the selected city, and result errors.
 */
package unnamed;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;

import java.util.List;

public interface CityView extends CityBaseView
{
    void showLocation(String addrCode, String address);
    
    void showLocalValue(LocalValueBean nation);
    
    void showCities(List<CityModel> list, boolean isBirth);
    
    void showSelectedCity(String birthDate);
    
    void onCityResult(boolean isBirth, ApiException e);
}
