package unnamed;

import com.lorvivan.usermodule.model.http.entity.ImagePathModel;
import com.lorvivan.usermodule.model.http.entity.UserPenCountModel;

/**
 * The screens that take the elder card photo: the photo shown, the submitted photo's check and
 * the count of photo changes.
 */
public interface EPSCardPhotoView extends BaseView {
    void onPenCountLoaded(UserPenCountModel data);

    void onPenCountLimit(UserPenCountModel data);

    void onFacePhotoLoaded(ImagePathModel data);

    void onPhotoSubmitted(String code);

    void onFaceAuthResult(boolean authenticated);

    void onApiError(ApiException error);

    void onNetworkError(ApiException error);

    void onServerError(ApiException error);

    void onLoadingFinished();
}
