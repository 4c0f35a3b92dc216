package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.BaseHttpBean;
import com.lorvivan.business.base.model.http.entity.DecordVoiceBean;
import com.lorvivan.business.base.model.http.entity.RequestDateParam;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Speech recognition: a recorded voice query (WAV, base64) to text.
 * (Written by i16 for the map search's voice input; i4 owns this class: keep i4's copy.)
 */
public final class SpeechApi {
    private SpeechApi() {
    }

    interface Service {
        @POST("cin/rout/ser/decodeVoice")
        Observable<BaseHttpBean<DecordVoiceBean>> decodeVoice(@Body HashMap<String, Object> paramsMap);
    }

    public static Observable<DecordVoiceBean> decodeVoice(Activity activity, String base64) {
        HashMap<String, Object> params = RequestDateParam.getRequestDateParam((FragmentActivity) activity);
        Map<String, Object> data = new HashMap<>();
        data.put("voice", base64);
        params.put("data", data);
        return RetrofitManager.getInstance().getRetrofit(activity)
                .create(Service.class)
                .decodeVoice(params)
                .subscribeOn(SchedulerProvider.subscribeScheduler())
                .observeOn(SchedulerProvider.observeScheduler())
                .flatMap(new HttpResultMapper<DecordVoiceBean>());
    }
}
