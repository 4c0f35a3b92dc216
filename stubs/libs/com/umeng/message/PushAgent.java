package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng's push client. There is no push server here: registration always fails
 * with "no push service", so no message ever reaches the handlers.
 */
public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }

    /** Binding an alias needs the push server, so it always fails here. */
    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "no push service");
    }
}
