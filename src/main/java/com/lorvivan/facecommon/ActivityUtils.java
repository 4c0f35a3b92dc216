package com.lorvivan.facecommon;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

/** Result codes the liveness screen hands back for the SDK's failures. */
final class ActivityUtils {
    private ActivityUtils() {
    }

    /** A distinct result code per failure (above RESULT_FIRST_USER and the screen's own 2, 3 and 22). */
    static int convertResultCode(ResultCode code) {
        return 100 + code.ordinal();
    }
}
