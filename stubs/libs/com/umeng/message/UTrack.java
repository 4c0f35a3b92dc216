package com.umeng.message;

import android.app.Notification;

import com.umeng.message.entity.UMessage;

/** Stand-in for Umeng's message statistics; nothing is reported here. */
public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgShow(UMessage msg, Notification notification) {
    }

    /** Result of an alias call. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
