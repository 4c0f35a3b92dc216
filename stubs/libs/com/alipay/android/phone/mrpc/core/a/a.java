package com.alipay.android.phone.mrpc.core.a;

import java.lang.reflect.Type;

/**
 * Stand-in for the Alipay SDK's response deserialiser base (the SDK is not on the class path):
 * the wanted type and the response body; {@link #a()} gives the decoded value.
 */
public abstract class a {
    protected Type a;
    protected byte[] b;

    public a(Type type, byte[] body) {
        this.a = type;
        this.b = body;
    }

    public abstract Object a();
}
