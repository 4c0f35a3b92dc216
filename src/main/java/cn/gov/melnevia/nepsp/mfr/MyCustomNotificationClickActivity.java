package cn.gov.melnevia.nepsp.mfr;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opened by a tap on a notification that EPSUMPushService built: hands the message's url to the
 * splash page, as the vendor-channel clicks do, then closes.
 */
public class MyCustomNotificationClickActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String body = getIntent().getStringExtra("body");
        if (!TextUtils.isEmpty(body)) {
            try {
                UMessage msg = new UMessage(new JSONObject(body));
                ARouter.getInstance().build("/ylz/splash").withString("url", msg.url).navigation();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
