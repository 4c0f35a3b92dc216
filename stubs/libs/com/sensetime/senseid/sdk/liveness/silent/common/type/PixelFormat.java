package com.sensetime.senseid.sdk.liveness.silent.common.type;

/** Stand-in for the SenseID liveness SDK's frame formats. */
public enum PixelFormat {
    NV21
}
