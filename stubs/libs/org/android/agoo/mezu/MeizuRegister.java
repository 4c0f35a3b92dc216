package org.android.agoo.mezu;

import android.content.Context;

/** Stand-in for a phone maker's push channel; there is none here, so it registers nothing. */
public final class MeizuRegister {
    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
