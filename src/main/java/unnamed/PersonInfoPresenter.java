/*
 * Each request is bound to the activity's destroy and subscribed with a LoadingObserver, whose
 * flag decides whether a loading dialog shows; results go to the PersonInfoView. The avatar path
 * compresses the picture, uploads it as Base64, then calls updateUserInfo with the returned URL. A
 * successful update in turn runs reloadUser. Profile changes send only the fields passed as
 * non-null, so callers pass null for every field they are not changing.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.CityModel;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.HeadIconUpLoadModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * The profile page's requests: the user's data, the region tree, one changed field at a time and
 * a new head icon (compressed, uploaded, then set as the user's icon). A saved change reloads the
 * user and posts event 30000 so other pages show it too.
 */
public class PersonInfoPresenter {
    public final FragmentActivity activity;
    public final PersonInfoView view;

    public PersonInfoPresenter(FragmentActivity activity, PersonInfoView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadUserData(boolean showDialog) {
        // The token kept by PrefsHelper picks the user; showDialog only decides whether the
        // loading dialog shows.
        EpsAuthApi.fetchUserByToken(activity, PrefsHelper.getToken(activity))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserDataEntity>(activity, showDialog) {
                    @Override
                    public void _onNext(UserDataEntity user) {
                        view.onUserDataLoaded(user);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }

    /** The region tree; isNeedShowDialog is handed back so the page knows to open its picker. */
    public void loadCities(boolean isNeedShowDialog) {
        ApiRequests.getCityList(activity, null)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<List<CityModel>>(activity, isNeedShowDialog) {
                    @Override
                    public void _onNext(List<CityModel> cities) {
                        view.onCitiesLoaded(cities, isNeedShowDialog);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // A failure is only toasted; the view gets no callback, so no picker is
                        // opened.
                        AppUtils.showToast(activity, e.getErrorMsg());
                    }
                });
    }

    /** Sends the fields that are not null: birth date, gender key, e-mail, icon, region code, emergency phone. */
    public void updateUserInfo(String brdy, String gend, String email, String userIcon, String uactAttribution,
                               String emergencyPhone) {
        // The common request fields come from RequestDateParam, and the changed fields go in their
        // own map under the "data" key.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        // Example: updateUserInfo(null, "1", null, null, null, null) sends data {gend: "1"} and
        // nothing else.
        put(data, "brdy", brdy);
        put(data, "gend", gend);
        put(data, "email", email);
        put(data, "userIcon", userIcon);
        put(data, "uactAttribution", uactAttribution);
        put(data, "emergencyPhone", emergencyPhone);
        params.put("data", data);
        ApiRequests.updateProfile(activity, params)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean saved) {
                        // Any success emission tells the view the change was saved, with a message
                        // to show, and then fetches the user again so the page shows the stored
                        // values.
                        view.onSaveResult(true, new ApiException(0, "修改成功"));
                        reloadUser();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // The error is toasted here and is also handed to the view with success
                        // false.
                        AppUtils.showToast(activity, e.getErrorMsg());
                        view.onSaveResult(false, e);
                    }
                });
    }

    /** Compresses the picture, uploads it and makes it the user's head icon. */
    public void uploadAvatar(String path) {
        // The compressed copy is written to the app's cache directory, and either outcome leads to
        // upload.
        ImageCompressor.with(activity)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCacheDirectory(activity))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        upload(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the original file at path is uploaded instead.
                        upload(new File(path));
                    }
                }).launch();
    }

    private void upload(File file) {
        String name = file.getName();
        // The extension is whatever follows the last dot, e.g. "IMG_01.png" gives "png"; a name
        // with no dot falls back to "jpg".
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
        // The whole file is read into one Base64 string before the request is built.
        ApiRequests.uploadHeadIcon(activity, FileUtils.readFileAsBase64(file), ext)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<HeadIconUpLoadModel>(activity, true) {
                    @Override
                    public void _onNext(HeadIconUpLoadModel model) {
                        // The view shows the returned URL at once; the updateUserInfo call then
                        // saves it as userIcon, which brings the save callbacks and reloadUser.
                        view.showAvatar(model.getAbsoluteUrl());
                        updateUserInfo(null, null, null, model.getAbsoluteUrl(), null, null);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onAvatarError(e);
                    }
                });
    }

    /** The saved user, to the page and (event 30000) to the other pages. */
    private void reloadUser() {
        // No loading dialog here, since this runs right after a save that showed one.
        EpsAuthApi.fetchUserByToken(activity, PrefsHelper.getToken(activity))
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserDataEntity>(activity, false) {
                    @Override
                    public void _onNext(UserDataEntity user) {
                        view.setUserData(user);
                        // Posted only after the view has the new data; the event carries no
                        // payload.
                        EventBus.getDefault().post(new EventMessage(30000, null));
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.onError(e);
                    }
                });
    }

    private static void put(Map<String, Object> data, String key, String value) {
        // A null value leaves the key out; an empty string is still sent.
        if (value != null) {
            data.put(key, value);
        }
    }
}
