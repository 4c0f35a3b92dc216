package com.alipay.share.sdk.openapi;

import android.content.Intent;

/** Stand-in for the Alipay share SDK's API (the SDK is not served). */
public interface IAPApi {
    /** Passes an intent from the Alipay app to the handler; false when it is not one. */
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);
}
