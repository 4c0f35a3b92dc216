/*
 * Sends a new login password for a phone number. The common request map gets a nested "data" map
 * with the keys "mobile" and "password". The call runs on an IO thread; its response is unwrapped
 * on the main thread, and the view then gets onResetSuccess or showError. A loading dialog is
 * shown, and the subscription ends when the activity is destroyed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.RequestDateParam;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Sets a new login password for a phone number that has just passed the SMS or ID card check.
 */
public class ForgetPwdResetPresenter {
    public final FragmentActivity activity;
    public final ForgetPwdResetView view;

    public ForgetPwdResetPresenter(FragmentActivity activity, ForgetPwdResetView view) {
        this.activity = activity;
        this.view = view;
    }

    public void resetPassword(String phone, String password) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("mobile", phone);
        data.put("password", password);
        params.put("data", data);
        // subscribeOn puts the network call on the IO scheduler; because observeOn comes before
        // the mapper, unwrapping and the callbacks run on the main thread.
        RetrofitManager.getInstance().getRetrofit(activity).create(UserApiService.class)
                .resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>())
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, true) {
                    @Override
                    public void _onNext(Boolean ok) {
                        // The Boolean value is not checked; any value that arrives counts as
                        // reset.
                        view.onResetSuccess();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        view.showError(e);
                    }
                });
    }
}
