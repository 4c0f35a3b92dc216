package unnamed;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.LocalValueBean;

import java.util.List;

/**
 * View callbacks for city selection: location, local value, city list, selected city and result.
 */
public interface CityView extends CityBaseView
{
    void showLocation(String p0, String p1);
    
    void showLocalValue(LocalValueBean p0);
    
    void showCities(List<CityModel> list, boolean b);
    
    void showSelectedCity(String p0);
    
    void onCityResult(boolean p0, ApiException p1);
}
