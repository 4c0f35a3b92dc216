package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Alipay share SDK's factory (the SDK is not served). The API reads the
 * Alipay app's intent: {@code _alipay_share_command} 1 is a request, 2 an answer (see BaseResp).
 */
public final class APAPIFactory {
    public static final String EXTRA_COMMAND = "_alipay_share_command";
    public static final int COMMAND_REQ = 1;
    public static final int COMMAND_RESP = 2;

    private APAPIFactory() {
    }

    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return (Intent intent, IAPAPIEventHandler handler) -> {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || handler == null) {
                return false;
            }
            switch (extras.getInt(EXTRA_COMMAND)) {
                case COMMAND_REQ:
                    BaseReq req = new BaseReq();
                    req.fromBundle(extras);
                    handler.onReq(req);
                    return true;
                case COMMAND_RESP:
                    BaseResp resp = new BaseResp();
                    resp.fromBundle(extras);
                    handler.onResp(resp);
                    return true;
                default:
                    return false;
            }
        };
    }
}
