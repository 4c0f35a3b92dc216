package unnamed;

import com.lorvivan.shopmodule.model.http.entity.ServiceModel;

/**
 * The service office's detail screen.
 */
public interface ServiceDetailView {
    void onServiceDetailLoaded(ServiceModel model);

    void onServiceDetailError(ApiException exception);
}
