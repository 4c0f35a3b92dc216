package com.umeng.message;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng's landing activity of a phone maker's push channel: the tapped message's JSON
 * arrives in the intent's "body" extra and is handed to {@link #onMessage(UMessage)}.
 */
public class UmengNotifyClickActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UMessage msg = UmengNotifyClick.read(getIntent());
        if (msg != null) {
            onMessage(msg);
        }
    }

    public void onMessage(UMessage msg) {
    }
}
