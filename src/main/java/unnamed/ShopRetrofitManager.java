package unnamed;

import android.content.Context;

import com.lorvivan.business.base.model.http.service.Config;

import retrofit2.Retrofit;

/**
 * Retrofit for the mall API at Config.devBaseUrl, read at each call.
 */
public class ShopRetrofitManager extends RetrofitManager {
    private static final ShopRetrofitManager INSTANCE = new ShopRetrofitManager();

    public static ShopRetrofitManager getInstance() {
        return INSTANCE;
    }

    @Override
    public Retrofit getRetrofit(Context context) {
        return retrofitFor(context, Config.devBaseUrl);
    }
}
