/*
 * Signs in with the stored user id once the device fingerprint has matched. Sign-in runs as a
 * chain: the fingerLogin call returns a token, which is saved before that token is used to fetch
 * the user. The view is closed only after the whole chain succeeds, and any failure along the way
 * reaches showError.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.LoginModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Signs in the last user of this device after the fingerprint matched on the device.
 */
public class FingerHelper {
    private final FragmentActivity activity;
    private final FingerView view;

    /**
     * Retrofit interface for the single fingerprint sign-in endpoint; the body is the common
     * request map.
     */
    interface Service {
        @POST("nun/api/login/fingerLogin")
        Observable<BaseHttpBean<LoginModel>> fingerLogin(@Body HashMap<String, Object> param);
    }

    public FingerHelper(FragmentActivity activity, FingerView view) {
        this.activity = activity;
        this.view = view;
    }

    /** Server sign-in for the stored user; the token and the user are stored as after any login. */
    public void startVerify() {
        // Common request map; the id goes in a nested "data" map under the key "psnId".
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("psnId", PrefsHelper.getId(activity));
        params.put("data", data);
        RetrofitManager.getInstance().getRetrofit(activity).create(Service.class)
                .fingerLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>())
                .flatMap(model -> {
                    // The token is saved before the user fetch, so if that fetch fails the new
                    // token is still stored.
                    PrefsHelper.setToken(activity, model.getAccessToken());
                    return EpsAuthApi.fetchUserByToken(activity, model.getAccessToken());
                })
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<UserDataEntity>(activity, true) {
                    @Override
                    public void _onNext(UserDataEntity user) {
                        // After the user loads, the re-login flag is cleared and event code 10000
                        // is posted on the EventBus before the page closes.
                        PrefsHelper.setReLogin(activity, false);
                        EventBus.getDefault().post(new EventMessage(10000, null));
                        view.onFinish();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }
}
