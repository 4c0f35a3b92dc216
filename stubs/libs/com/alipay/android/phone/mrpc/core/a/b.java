package com.alipay.android.phone.mrpc.core.a;

/**
 * Stand-in for the Alipay SDK's request serialiser base (the SDK is not on the class path): the
 * operation type and the request data; {@link #a()} gives the request body.
 */
public abstract class b {
    protected String a;
    protected Object b;

    public b(String operationType, Object requestData) {
        this.a = operationType;
        this.b = requestData;
    }

    public abstract void a(Object extParam);

    public abstract byte[] a();
}
