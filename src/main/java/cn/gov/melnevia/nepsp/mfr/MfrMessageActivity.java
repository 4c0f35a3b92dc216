/*
 * Receives a tapped push message through the UmengNotifyClickActivity base class. If the message's
 * raw content is not empty, it routes to "/ylz/splash" and passes the message's url as the "url"
 * extra. The activity then closes itself.
 */
package cn.gov.melnevia.nepsp.mfr;

import cn.gov.melnevia.nepsp.R;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @description: 点击通知打开的首界面
 */
public class MfrMessageActivity extends UmengNotifyClickActivity{

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.mfr_message_layout);
    }

    @Override
    public void onMessage(UMessage uMessage) {
        super.onMessage(uMessage);
        // getRaw() is turned into a string, and only its emptiness decides whether routing
        // happens; the url sent on is taken from the message's url field, not from this text.
        String msg = uMessage.getRaw().toString();
        new StringBuilder().append("onMessage: msg ====").append(msg);
        if (!TextUtils.isEmpty(msg)){
            ARouter.getInstance().build("/ylz/splash").withString("url", uMessage.url).navigation();
        }
        // Called on both branches, so the activity closes whether or not it routed anywhere.
        finish();
    }
}
