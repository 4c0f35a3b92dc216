package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.usermodule.model.http.entity.LoginModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Login calls: sign in by SMS code (a new number gets an account) or by password, and the SMS
 * codes of the login, password-reset and phone-change screens. A code request answers "1" when
 * the number cannot be used for that step, otherwise "0".
 */
public class LoginApi {
    /** sceneFlag of a code request: sign in. */
    public static final String SCENE_LOGIN = "1";
    /** sceneFlag of a code request: reset the password. */
    public static final String SCENE_RESET = "4";

    interface Service {
        @POST("nun/api/login/sendSmsCode")
        Observable<BaseHttpBean<String>> sendCode(@Body HashMap<String, Object> param);
    }

    /** Signs in with a password; account is a phone number or an ID card number. */
    public static Observable<LoginModel> login(FragmentActivity activity, String account, String password) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("account", account);
        data.put("password", password);
        params.put("data", data);
        return ApiRequests.login(activity, params);
    }

    /** Signs in with the SMS code sent to phone; a new number gets an account. */
    public static Observable<LoginModel> register(FragmentActivity activity, String phone, String code) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("mobile", phone);
        data.put("code", code);
        params.put("data", data);
        return ApiRequests.loginByCode(activity, params);
    }

    /** Sends a sign-in code. */
    public static Observable<String> sendCode(FragmentActivity activity, String phone) {
        return checkAccount(activity, phone, SCENE_LOGIN);
    }

    /** Sends a password-reset code. */
    public static Observable<String> submitPhone(FragmentActivity activity, String phone) {
        return checkAccount(activity, phone, SCENE_RESET);
    }

    /** Sends a code for the step sceneFlag names ("2": bind a new phone). */
    public static Observable<String> checkAccount(FragmentActivity activity, String phone, String sceneFlag) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam(activity);
        Map<String, Object> data = new HashMap<>();
        data.put("mobile", phone);
        data.put("sceneFlag", sceneFlag);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity).create(Service.class)
                .sendCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }
}
