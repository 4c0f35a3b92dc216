package com.lorvivan.webview;

import static cn.gov.melnevia.nepsp.TestSupport.backend;
import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.lorvivan.business.base.model.http.service.Config;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.PayEndpoints;

/**
 * W2: the cashier page, reached from a web page that opens the checkstand, paying by Alipay.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWebViewActivityTest {
    private static final String ORDER = "{\"orderId\":\"%s\",\"payment\":2,\"payAmount\":1250,"
            + "\"supermarketName\":\"惠民超市\",\"supermarketId\":\"31\",\"orderSource\":0}";
    private final Application app = RuntimeEnvironment.getApplication();

    /** A page in the web view opens the checkstand; the cashier screen takes over. */
    private ActivityController<PayWebViewActivity> openCheckstand() {
        WebView page;
        try (ActivityController<WebViewActivity> web = WebViewActivityTest.openUserProtocol()) {
            page = web.get().webView;
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, Config.checkstandUrl + "C77"));
            assertTrue(web.get().isFinishing());
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PayWebViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PayWebViewActivity.class, next).setup();
    }

    /** The page calls WebViewJavascriptBridge.callHandler(name, data). */
    private static void callHandler(PayWebViewActivity cashier, String name, String data) throws Exception {
        JSONObject m = new JSONObject().put("handlerName", name).put("data", data);
        String url = "yy://return/_fetchQueue/" + Uri.encode(new JSONArray().put(m).toString());
        assertTrue(shadowOf(cashier.webView).getWebViewClient().shouldOverrideUrlLoading(cashier.webView, url));
    }

    private void alipayInstalled() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayEntry";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    /** Pays order in the Alipay app; true when that app was opened with the order's QR code. */
    private String payByAlipay(ActivityController<PayWebViewActivity> c, String orderId) throws Exception {
        alipayInstalled();
        callHandler(c.get(), "payOrder", String.format(ORDER, orderId));
        until(() -> PayEndpoints.payments(backend()).status(orderId) != null, 3000);
        Intent[] out = new Intent[1];
        until(() -> (out[0] = shadowOf(app).getNextStartedActivity()) != null, 3000);
        return out[0].getDataString();
    }

    @Test
    public void payByAlipayShowsSuccess() throws Exception {
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            assertTrue(texts(c.get()).contains("收银台"));
            assertEquals(Config.checkstandUrl + "C77", shadowOf(c.get().webView).getLastLoadedUrl());

            String alipay = payByAlipay(c, "9001");
            assertTrue(alipay.startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
            assertTrue(alipay.contains(Uri.encode("https://qr.alipay.com/9001")));

            PayEndpoints.payments(backend()).pay("9001");
            c.pause().resume();
            until(() -> toastShown("支付成功"), 3000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(c.get().isFinishing());
            assertTrue(toastShown("/shop/payOrderResult"));
        }
    }

    @Test
    public void backFromAlipayWithoutPayingIsAPayError() throws Exception {
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            payByAlipay(c, "9002");
            c.pause().resume();
            until(() -> backend().requests().contains("api/offlineshopping/payment/queryPayStatus"), 3000);
            until(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return c.get().isFinishing();
            }, 3000);
            assertTrue(toastShown("/shop/orderPayError"));
            assertFalse(toastShown("支付成功"));
        }
    }

    @Test
    public void messageForAnUnknownHandlerIsDropped() throws Exception {
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            backend().clearRequests();
            callHandler(c.get(), "shareOrder", String.format(ORDER, "9003"));
            c.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).getNextStartedActivity());
            assertTrue(backend().requests().isEmpty());
            assertFalse(c.get().isFinishing());
        }
    }
}
