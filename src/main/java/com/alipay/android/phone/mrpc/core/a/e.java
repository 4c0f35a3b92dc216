/*
 * Serializes an RPC request into form-encoded UTF-8 bytes from the optional extParam, the
 * operation type, the request id and the request data, in that order.
 */
package com.alipay.android.phone.mrpc.core.a;

import com.alipay.android.phone.mrpc.core.RpcException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import unnamed.JsonEncoder;

/**
 * 
 * 序列化网络请求
 * 
 */
public final class e extends b {

    public Object d;
    public int    c;

    public e(int requestId, String operationType, Object requestData) {
        super(operationType, requestData);
        this.c = requestId;
    }

    @Override
    public final void a(Object extParam) {
        this.d = extParam;
    }

    @Override
    public final byte[] a() {
        try {
            List<NameValuePair> kvs = new ArrayList<NameValuePair>();
            // extParam is sent only after a(Object) has set d, so with no extParam the pair is
            // left out.
            if (this.d != null) {
                kvs.add(new BasicNameValuePair("extParam", JsonEncoder.toJson(this.d)));
            }
            kvs.add(new BasicNameValuePair("operationType", this.a));
            kvs.add(new BasicNameValuePair("id", this.c + ""));
            Objects.toString(b);
            
            // Null request data is sent as the text []. For example, operation type x with id 3
            // and nothing else encodes to operationType=x&id=3&requestData=%5B%5D.
            kvs.add(new BasicNameValuePair("requestData", b == null ? "[]" : JsonEncoder
                .toJson(b)));

            return URLEncodedUtils.format(kvs, "utf-8").getBytes();
        } catch (Exception e) {
            // Any encoding failure becomes code 9, with the request data text in the message and
            // the original exception as the cause.
            throw new RpcException(Integer.valueOf(9), "request  ="
                    + this.b + ":" + (e == null ? "" : e.getMessage()), e);
        }
    }
}
