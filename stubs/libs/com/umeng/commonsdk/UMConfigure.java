package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's SDK configuration (a push/analytics service that is not rebuilt here).
 * It records the app key; nothing is sent anywhere.
 */
public final class UMConfigure {
    private static String appKey;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
    }

    public static String getAppKey() {
        return appKey;
    }
}
