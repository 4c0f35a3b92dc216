package com.alipay.share.sdk.openapi;

/** Stand-in for the Alipay share SDK's callback (the SDK is not served). */
public interface IAPAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
