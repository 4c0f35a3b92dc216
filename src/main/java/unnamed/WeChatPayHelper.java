package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat pay through the WeChat app: register the app, then send the signed order the cashier
 * page gives.
 */
public final class WeChatPayHelper {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static IWXAPI api;

    private WeChatPayHelper() {
    }

    public static void register(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
        api.registerApp(APP_ID);
    }

    /**
     * Sends the pay request. {@code data} holds WeChat's signed fields (appid, partnerid,
     * prepayid, package, noncestr, timestamp, sign); {@code from} comes back in the answer's
     * extData. False when WeChat could not be asked.
     */
    public static boolean pay(int from, String data) {
        if (api == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(data);
            PayReq req = new PayReq();
            req.appId = json.optString("appid", APP_ID);
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
            req.extData = String.valueOf(from);
            return api.sendReq(req);
        } catch (JSONException e) {
            return false;
        }
    }
}
