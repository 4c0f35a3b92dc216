/*
 * Application entry point that, on process start, runs the SDK, third-party, router and audio
 * initializers in a fixed order. Between the router and audio steps it stores the server
 * configuration and subscribes to network changes. No state is kept on the instance.
 */
package cn.gov.melnevia.nepsp;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.business.base.utils.NetworkCallbackImpl;

import unnamed.AudioRecorder;
import unnamed.RouterHelper;
import unnamed.SdkInitializer;
import unnamed.ThirdPartyInitializer;

public class YlzApp extends Application {


    /**
     * 注册网络切换监听
     */
    public final void registerNetworkCallback() {
        NetworkCallbackImpl networkCallback = new NetworkCallbackImpl(this);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // The request is built with no added capabilities or transports, so it is left to the
        // platform's defaults.
        NetworkRequest request = builder.build();
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getSystemService can return null, and then no callback is registered and nothing is
        // reported.
        if (connMgr != null) {
            connMgr.registerNetworkCallback(request, networkCallback);
        }
    }

    public final void initServerConfig() {
        Config.setServerConfig(false, "https://api.service-one.example/nepsp-api/", "https://mall.service-two.example/mall-client-api/", "https://web.service-one.example/#/");
        registerNetworkCallback();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SdkInitializer.init(this);
        ThirdPartyInitializer.init(this);
        RouterHelper.init(this);

        // Config is set and the network callback registered only after RouterHelper.init and
        // before AudioRecorder.init.
        initServerConfig();

        AudioRecorder.init(this);
    }

}
