/*
 * Maps four known error codes from the liveness cloud to fixed Chinese messages. Any other code
 * gets a generic message with the number appended.
 */
package com.lorvivan.facecommon.util;

import android.content.Context;

/** Text for the liveness cloud's internal error codes. */
public final class CloudInternalCodeHelper {
    private CloudInternalCodeHelper() {
    }

    public static String getCloudInternalCodeMessage(Context context, int code) {
        switch (code) {
            case 1001:
                return "API_KEY或API_SECRET错误";
            case 1002:
                return "API_KEY已过期";
            case 1003:
                return "账户余额不足";
            case 1004:
                return "请求过于频繁";
            default:
                // Example: code 2001 ends up here, and the number is shown in parentheses after
                // the text.
                return "未知错误(" + code + ")";
        }
    }
}
