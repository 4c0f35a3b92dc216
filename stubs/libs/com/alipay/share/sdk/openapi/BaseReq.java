package com.alipay.share.sdk.openapi;

import android.os.Bundle;

/** Stand-in for the Alipay share SDK's request (the SDK is not served). */
public class BaseReq {
    public String transaction;

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString("_alipay_share_transaction");
    }
}
