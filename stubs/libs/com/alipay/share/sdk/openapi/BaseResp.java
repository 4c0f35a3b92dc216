package com.alipay.share.sdk.openapi;

import android.os.Bundle;

/**
 * Stand-in for the Alipay share SDK's answer (the SDK is not served): errCode 0 sent, -2 cancelled,
 * -3 sending failed, -4 refused.
 */
public class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public void toBundle(Bundle bundle) {
        bundle.putInt("_alipay_share_errcode", errCode);
        bundle.putString("_alipay_share_errstr", errStr);
        bundle.putString("_alipay_share_transaction", transaction);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("_alipay_share_errcode");
        errStr = bundle.getString("_alipay_share_errstr");
        transaction = bundle.getString("_alipay_share_transaction");
    }
}
