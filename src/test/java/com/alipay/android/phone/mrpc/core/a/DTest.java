/*
 * Checks d, which reads an RPC answer body into the type the caller asks for, and e, which writes
 * an RPC request as a URL-encoded form. A resultStatus of 1000 gives back the "result" value. Any
 * other status, or none at all, throws RpcException.
 */
package com.alipay.android.phone.mrpc.core.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alipay.android.phone.mrpc.core.RpcException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An RPC request written as the form the server reads, and an RPC answer read into the type
 * the caller asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class DTest {

    /**
     * Fields are package-private and have no setters. d fills them from the result object's keys
     * of the same names.
     */
    public static class Coupon {
        String name;
        int amount;
    }

    /**
     * Bodies are handed to d as UTF-8 bytes, the way they come off the wire.
     */
    private static byte[] body(String json) {
        return json.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void resultIsReadIntoTheAskedType() {
        // Status 1000 maps the "result" object into Coupon: name "满减券" and amount 5.
        Coupon c = (Coupon) new d(Coupon.class, body("{\"resultStatus\":1000,\"result\":{\"name\":\"满减券\",\"amount\":5}}")).a();
        assertEquals("满减券", c.name);
        assertEquals(5, c.amount);
        // With String as the target, a result that is itself a JSON string is returned unescaped.
        // "{\"a\":1}" in the body comes back as {"a":1}.
        assertEquals("{\"a\":1}", new d(String.class, body("{\"resultStatus\":1000,\"result\":\"{\\\"a\\\":1}\"}")).a());
    }

    @Test
    public void otherStatusFailsWithItAndTheTips() {
        try {
            // Status 4002 becomes the exception's code, and "tips" becomes its message.
            new d(Coupon.class, body("{\"resultStatus\":4002,\"tips\":\"系统繁忙\"}")).a();
            fail();
        } catch (RpcException e) {
            assertEquals(4002, e.getCode());
            assertEquals("系统繁忙", e.getMessage());
        }
        try {
            // With no resultStatus the code is 10. The message starts with "response  =" and the
            // raw body, followed by a colon.
            new d(Coupon.class, body("{\"tips\":\"无状态\"}")).a();
            fail();
        } catch (RpcException e) {
            assertEquals(10, e.getCode());
            assertTrue(e.getMessage().startsWith("response  ={\"tips\":\"无状态\"}:"));
        }
    }

    @Test
    public void requestIsWrittenAsAForm() {
        // Arguments are request id 7, operation type and the parameter list. request.a(map) sets
        // the extra parameters, and request.a() returns the encoded form bytes.
        e request = new e(7, "alipay.coupon.query", java.util.Collections.singletonList("u1"));
        request.a(java.util.Collections.singletonMap("channel", "app"));
        String form = new String(request.a(), StandardCharsets.UTF_8);
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        // The form is decoded back into name/value pairs so that each field can be checked on its
        // own.
        for (org.apache.http.NameValuePair p : org.apache.http.client.utils.URLEncodedUtils.parse(form, StandardCharsets.UTF_8)) {
            fields.put(p.getName(), p.getValue());
        }
        assertEquals("alipay.coupon.query", fields.get("operationType"));
        assertEquals("7", fields.get("id"));
        // The parameter list is sent as a JSON array, and the map as a JSON object.
        assertEquals("[\"u1\"]", fields.get("requestData"));
        assertEquals("{\"channel\":\"app\"}", fields.get("extParam"));
    }
}
