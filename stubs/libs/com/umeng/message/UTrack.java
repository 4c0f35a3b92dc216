package com.umeng.message;

import android.app.Notification;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Umeng's message tracking: keeps the ids of the messages shown. */
public class UTrack {
    private static final UTrack INSTANCE = new UTrack();
    private final List<String> shown = new ArrayList<>();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public synchronized void trackMsgShow(UMessage msg, Notification notification) {
        shown.add(msg.msg_id);
    }

    public synchronized List<String> getShownMessages() {
        return new ArrayList<>(shown);
    }
}
