package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;
import com.lorvivan.business.base.model.http.entity.SessionBean;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Calls of the mall session service (Config.devBaseUrl).
 */
public class SpeechApi {

    interface Service {
        @POST("member/session/getSessionId")
        Observable<BaseHttpBean<SessionBean>> getSessionId(@Body HashMap<String, Object> param);
    }

    /**
     * Opens a mall session for the signed-in user (the accessToken header names the user).
     */
    public static Observable<SessionBean> getSessionId(FragmentActivity activity) {
        HashMap<String, Object> p = RequestDateParam.getRequestShopDateParam(activity);
        return ShopRetrofitManager.getInstance().getRetrofit(activity).create(Service.class)
                .getSessionId(p)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerTransformer.mainThread())
                .flatMap(new HttpResultMapper<>());
    }
}
