package unnamed;

import com.lorvivan.business.base.model.http.entity.CityModel;

import java.util.List;

/**
 * The city choice as {@link CitySelectPresenter} sees it.
 */
public interface CitySelectView {
    void onCitiesLoaded(List<CityModel> cityModels);

    void onLoadError(ApiException error);
}
