/*
 * Hands out one shared Retrofit for the app API, built on one OkHttpClient whose header
 * interceptor is tied to an application context. getRetrofit and its two aliases pass
 * Config.baseUrl to retrofitFor, which gets the client from httpClient and rebuilds the Retrofit
 * only when there is none yet, the client was replaced or the address differs. Both builders are
 * synchronized on the single instance, so concurrent first calls build one client and one
 * Retrofit.
 */
package unnamed;

import android.content.Context;

import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.model.http.service.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app API at Config.baseUrl. The address is read at each call, so a changed
 * server setting takes effect on the next request.
 */
public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private OkHttpClient client;
    private Context clientApp;
    private Retrofit retrofit;

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public Retrofit getRetrofit(Context context) {
        return retrofitFor(context, Config.baseUrl);
    }

    public Retrofit getClient(Context context) {
        return getRetrofit(context);
    }

    public Retrofit with(Context context) {
        return getRetrofit(context);
    }

    synchronized Retrofit retrofitFor(Context context, String baseUrl) {
        OkHttpClient http = httpClient(context);
        // The callFactory identity check catches a client rebuilt for another application context;
        // the text comparison catches a changed Config.baseUrl.
        if (retrofit == null || retrofit.callFactory() != http || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(http)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    synchronized OkHttpClient httpClient(Context context) {
        // One client per application: its header interceptor reads that application's token.
        if (client == null || clientApp != context.getApplicationContext()) {
            // Compared by identity with the application context, so every activity of the same
            // application reuses the one client.
            clientApp = context.getApplicationContext();
            // Connect timeout 15 s, read timeout 30 s.
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor(context))
                    .build();
        }
        return client;
    }
}
