package com.alipay.android.phone.mrpc.core;

/** Stand-in for the Alipay SDK's RPC failure (the SDK is not on the class path): a code and a message. */
public class RpcException extends RuntimeException {
    private final int code;

    public RpcException(Integer code, String msg) {
        super(msg);
        this.code = code;
    }

    public RpcException(Integer code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
