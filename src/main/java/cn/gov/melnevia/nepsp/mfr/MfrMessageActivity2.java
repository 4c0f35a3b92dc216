/*
 * A plain Activity that passes its intents to an UmengNotifyClick helper instead of extending an
 * Umeng base class. The launching intent goes through onCreate, and later intents go through
 * onNewIntent. The helper reports the tapped message through onMessage, and the raw text is then
 * shown in tvBody.
 */
package cn.gov.melnevia.nepsp.mfr;

import cn.gov.melnevia.nepsp.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

/**
 * @description: 点击通知打开的首界面
 */
public class MfrMessageActivity2 extends Activity{

    /**
     * The helper is created along with the activity, so it already exists when onCreate hands it
     * the first intent.
     */
    public final UmengNotifyClick notifyClick = new UmengNotifyClick(){
        @Override
        public void onMessage(UMessage msg) {
            //用户点击通知时触发。
            String text = msg.getRaw().toString();
            new StringBuilder().append("msg: ").append(text);
            if (!TextUtils.isEmpty(text)) {
                // The TextView is changed inside runOnUiThread, so the update runs on the main
                // thread whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView txt = findViewById(R.id.tvBody);
                        // findViewById returns null if mfr_message_layout has no tvBody, and the
                        // text is then dropped.
                        if (txt != null) {
                            txt.setText(text);
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.mfr_message_layout);
        // setContentView comes first, so tvBody can be found when the helper reports the message.
        notifyClick.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles an intent delivered to an activity that already exists, which onCreate does not
        // see.
        notifyClick.onNewIntent(intent);
    }
}
