package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.ImagePathModel;
import com.lorvivan.usermodule.model.http.entity.UserPenCountModel;

/**
 * The elder card photo: shows a photo, fetches how often it may still be changed, and submits
 * it for the face comparison.
 */
public class EPSCardPhotoPresenter {
    private final FragmentActivity activity;
    private final EPSCardPhotoView view;

    public EPSCardPhotoPresenter(FragmentActivity activity, EPSCardPhotoView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Hands the base64 photo to the view to show. */
    public void setFaceImage(String base64) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("photoBase64", base64);
        view.onFacePhotoLoaded(GsonProvider.getGson().fromJson(json, ImagePathModel.class));
    }

    /** The photo changes left; a negative count means none. */
    public void fetchPenCount(String uactId) {
        ApiRequests.getUserPenCount(activity, uactId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserPenCountModel>(activity, false) {
                    @Override
                    public void _onNext(UserPenCountModel data) {
                        view.onPenCountLimit(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onApiError(e);
                    }
                });
    }

    /** Submits the photo; the answer says whether it is of this person. */
    public void submitFaceInfo(String psnName, String certNo, String photo, String userId) {
        ApiRequests.submitUserCert(activity, psnName, certNo, photo, userId)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserPenCountModel>(activity, true) {
                    @Override
                    public void _onNext(UserPenCountModel data) {
                        view.onLoadingFinished();
                        view.onPenCountLoaded(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onLoadingFinished();
                        view.onServerError(e);
                    }
                });
    }
}
