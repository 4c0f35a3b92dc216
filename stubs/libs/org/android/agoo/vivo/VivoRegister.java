package org.android.agoo.vivo;

import android.content.Context;

/** Stand-in for a phone maker's push channel; there is none here, so it registers nothing. */
public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
