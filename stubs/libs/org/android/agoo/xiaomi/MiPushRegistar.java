package org.android.agoo.xiaomi;

import android.content.Context;

/** Stand-in for a phone maker's push channel; there is none here, so it registers nothing. */
public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
