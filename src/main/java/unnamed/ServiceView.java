package unnamed;

import java.util.List;

import cn.gov.melnevia.nepsp.model.http.entity.ServiceModel;

/**
 * A service category page as {@link ServicePresenter} sees it.
 */
public interface ServiceView {
    void onServicesLoaded(List<ServiceModel> services);

    /** A failed load; isToast: the page keeps its content and only a toast tells of it. */
    void onResult(ApiException exception, boolean isToast);
}
