package org.android.agoo.honor;

import android.content.Context;

/** Stand-in for a phone maker's push channel; there is none here, so it registers nothing. */
public final class HonorRegister {
    private HonorRegister() {
    }

    public static void register(Context context) {
    }
}
