package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's SDK configuration (a push and analytics service that is not rebuilt
 * here): there is nothing to configure.
 */
public final class UMConfigure {
    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
