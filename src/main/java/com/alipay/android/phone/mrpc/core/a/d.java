/*
 * Decodes an RPC response body into JSON. resultStatus must be 1000, and the result field is then
 * returned either as a string or decoded into the target type a.
 */
package com.alipay.android.phone.mrpc.core.a;

import com.alipay.android.phone.mrpc.core.RpcException;

import java.lang.reflect.Type;

import org.json.JSONObject;

import unnamed.JsonDecoder;

/**
 * 格式化JSON串数据统一解析
 * 
 */
public final class d extends a {

    /**
     * 构造函数
     */
    public d(Type type, byte[] responseBody) {
        super(type, responseBody);
    }

    @Override
    public final Object a() {
        try {
            // The bytes are decoded with the platform default charset.
            String strBody = new String(b);
            Thread.currentThread().getId();
            JSONObject job = new JSONObject(strBody);
            int statusCode = job.getInt("resultStatus");
            // Any other status throws RpcException carrying that status and the tips text, and the
            // first catch rethrows it unchanged.
            if(statusCode != 1000){
                String codeMsg = job.optString("tips");//返回错误信息
                throw new RpcException(Integer.valueOf(statusCode), codeMsg);
            }
            if (a == String.class) {
                return job.optString("result");
            } else {
                return JsonDecoder.fromJson(job.optString("result"), a);
            }
        } catch (RpcException e) {
            throw e;
        } catch (Exception e) {
            // Other failures, such as unparsable JSON or a missing resultStatus, become code 10
            // with the body text and the cause's message.
            throw new RpcException(Integer.valueOf(10), "response  ="
                    + new String(b) + ":" + (e==null?"":e.getMessage()));
        }
    }
}
