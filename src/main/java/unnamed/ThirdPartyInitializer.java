package unnamed;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Registers the app with WeChat, whose login, share, pay and mini-program calls answer through
 * the wxapi activities.
 */
public final class ThirdPartyInitializer {
    private ThirdPartyInitializer() {
    }

    public static void init(Application app) {
        WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID");
    }
}
