/*
 * Holds two Retrofit service interfaces and static wrappers that build the request body, run the
 * call on the IO scheduler and deliver on the main thread. Each wrapper flatMaps the BaseHttpBean
 * response through HttpResultMapper, so callers receive the inner bean. Voice decoding goes
 * through the general RetrofitManager, while the session call uses ShopRetrofitManager.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.business.base.model.http.entity.DecordVoiceBean;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.SessionBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Speech recognition (a recorded voice query, WAV as base64, to text) and the mall session
 * opened after login.
 */
public final class SpeechApi {
    private SpeechApi() {
    }

    interface Service {
        @POST("cin/rout/ser/decodeVoice")
        Observable<BaseHttpBean<DecordVoiceBean>> decodeVoice(@Body HashMap<String, Object> paramsMap);
    }

    interface MallService {
        @POST("member/session/getSessionId")
        Observable<BaseHttpBean<SessionBean>> getSessionId(@Body HashMap<String, Object> param);
    }

    public static Observable<DecordVoiceBean> decodeVoice(Activity activity, String base64) {
        // The activity must be a FragmentActivity, or this cast throws ClassCastException. The
        // body is the common request parameters plus a data map that holds only the voice string.
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam((FragmentActivity) activity);
        Map<String, Object> data = new HashMap<>();
        data.put("voice", base64);
        params.put("data", data);
        // The service is created anew on each call; nothing is cached here.
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(Service.class)
                .decodeVoice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<DecordVoiceBean>());
    }

    /**
     * Opens a mall session (Config.devBaseUrl) for the signed-in user; the accessToken header
     * names the user.
     */
    public static Observable<SessionBean> getSessionId(FragmentActivity activity) {
        // Only the shop request parameters go into the body; no data entry is added.
        HashMap<String, Object> params = RequestDateParam.getRequestShopDateParam(activity);
        return ShopRetrofitManager.getInstance().getRetrofit(activity).create(MallService.class)
                .getSessionId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new HttpResultMapper<>());
    }
}
