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
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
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
import org.robolectric.shadows.ShadowDialog;

import stub.backend.PayEndpoints;
import unnamed.AppUtils;
import unnamed.LoginChecker;
import unnamed.PrefsHelper;

/**
 * The cashier page, reached from a web page that opens the checkstand, paying by Alipay.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWebViewActivityTest {
    /**
     * The order the page hands to payOrder; %s takes the order id. Payment 2 is the Alipay path in
     * these tests, and supermarketId 31 is what the timeout test expects in the pay-code URL.
     */
    private static final String ORDER = "{\"orderId\":\"%s\",\"payment\":2,\"payAmount\":1250,"
            + "\"supermarketName\":\"惠民超市\",\"supermarketId\":\"31\",\"orderSource\":0}";
    /**
     * Every started intent the tests read is taken from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A page in the web view opens the checkstand; the cashier screen takes over. */
    private ActivityController<PayWebViewActivity> openCheckstand() {
        // Declared outside the try so the web view can still be named after the web screen's
        // controller closes.
        WebView page;
        try (ActivityController<WebViewActivity> web = WebViewActivityTest.openUserProtocol()) {
            page = web.get().webView;
            // The web view client claims the checkstand URL, and the web screen finishes as it
            // hands over.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, Config.checkstandUrl + "C77"));
            assertTrue(web.get().isFinishing());
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PayWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The cashier is built from the exact intent that was started, so its extras are the real
        // ones.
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
        // Lets the package manager resolve the alipays: scheme, so the cashier sees Alipay as
        // installed.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    /** Pays order in the Alipay app; true when that app was opened with the order's QR code. */
    private String payByAlipay(ActivityController<PayWebViewActivity> c, String orderId) throws Exception {
        alipayInstalled();
        callHandler(c.get(), "payOrder", String.format(ORDER, orderId));
        // Waits until the stub backend has a payment record for this order; only then is the
        // Alipay intent awaited.
        until(() -> PayEndpoints.payments(backend()).status(orderId) != null, 3000);
        Intent[] out = new Intent[1];
        // The one-slot array lets the lambda hand out the intent it polled.
        until(() -> (out[0] = shadowOf(app).getNextStartedActivity()) != null, 3000);
        // Returns the Alipay intent's data URI, not a boolean.
        return out[0].getDataString();
    }

    @Test
    public void payByAlipayShowsSuccess() throws Exception {
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            assertTrue(texts(c.get()).contains("收银台"));
            assertEquals(Config.checkstandUrl + "C77", shadowOf(c.get().webView).getLastLoadedUrl());

            String alipay = payByAlipay(c, "9001");
            // The Alipay URI carries the order's QR-code address, URL-encoded, after qrcode=.
            assertTrue(alipay.startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
            assertTrue(alipay.contains(Uri.encode("https://qr.alipay.com/9001")));

            // Marks the order paid on the backend before the app comes back to the foreground.
            PayEndpoints.payments(backend()).pay("9001");
            // Pausing and resuming stands in for returning from the Alipay app, which is when the
            // cashier checks the payment.
            c.pause().resume();
            until(() -> toastShown("支付成功"), 3000);
            // Advances the main looper by one second, after which the cashier has finished and
            // routed to the result page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(c.get().isFinishing());
            assertTrue(WebViewActivityTest.routedTo("/shop/payOrderResult"));
        }
    }

    @Test
    public void backFromAlipayWithoutPayingIsAPayError() throws Exception {
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            payByAlipay(c, "9002");
            c.pause().resume();
            // The status query must have gone out before the error route is checked.
            until(() -> backend().requests().contains("api/offlineshopping/payment/queryPayStatus"), 3000);
            until(() -> {
                // The looper is advanced 100 ms per poll, so the screen's main-thread work can run
                // while this waits up to 3000 ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return c.get().isFinishing();
            }, 3000);
            assertTrue(WebViewActivityTest.routedTo("/shop/orderPayError"));
            assertFalse(toastShown("支付成功"));
        }
    }

    @Test
    public void messageForAnUnknownHandlerIsDropped() throws Exception {
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            // Clears earlier requests so the isEmpty check below sees only what this message
            // caused.
            backend().clearRequests();
            callHandler(c.get(), "shareOrder", String.format(ORDER, "9003"));
            c.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // An unknown handler name starts nothing, sends nothing and leaves the screen open,
            // even after a resume.
            assertNull(shadowOf(app).getNextStartedActivity());
            assertTrue(backend().requests().isEmpty());
            assertFalse(c.get().isFinishing());
        }
    }

    @Test
    public void timeoutOpensTheShopsPayCode() throws Exception {
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            callHandler(c.get(), "timeoutBtn", String.format(ORDER, "9004"));
            Intent[] next = new Intent[1];
            until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 3000);
            assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
            // The supermarketId 31 from ORDER ends up as the query of the pay-code URL under the
            // backend's web address.
            assertEquals(backend().webUrl() + "paycode?supermarketId=31", next[0].getStringExtra("url"));
            assertEquals("支付码", next[0].getStringExtra("title"));
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void bindingACardAsksForRealNameFirst() throws Exception {
        UserDataEntity user = new UserDataEntity();
        user.setPsnId("p1");
        // A user with crtfStas "0" and a valid token; goBindCard must then route to the real-name
        // choice, not to card binding.
        user.setCrtfStas("0");
        LoginChecker.getInstance().saveUser(app, user);
        PrefsHelper.putString(app, "token", backend().state().issueToken());
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            callHandler(c.get(), "goBindCard", "");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(WebViewActivityTest.routedTo("/user/authSelect"));
        } finally {
            // Logs out in finally so the saved user does not reach later tests even when an
            // assertion fails.
            LoginChecker.getInstance().logout(app);
        }
    }

    @Test
    public void abandoningThePaymentGoesBackHome() {
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            c.get().onBackPressed();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(texts(ask.getWindow().getDecorView()).contains("您是否放弃本次支付"));
            // The right button of the "放弃本次支付" dialog confirms abandoning, which finishes the
            // cashier and routes to /ylz/main.
            ask.findViewById(com.lorvivan.business.base.R.id.business_btn_right).performClick();
            assertTrue(c.get().isFinishing());
            assertTrue(WebViewActivityTest.routedTo("/ylz/main"));
        }
    }

    @Test
    public void weChatPayWithoutWeChatIsRefused() throws Exception {
        try (ActivityController<PayWebViewActivity> c = openCheckstand()) {
            // Sets AppUtils.lastMessage to "-" before the call, as VersionHelperTest also does
            // before it waits on a toast.
            AppUtils.lastMessage = "-";
            // Payment 3 with no WeChat intent registered, so only the refusal toast follows and
            // the cashier stays open.
            callHandler(c.get(), "payOrder", String.format(ORDER, "9005").replace("\"payment\":2", "\"payment\":3"));
            assertTrue(toastShown("唤起微信支付失败，请使用其他支付方式付款"));
            assertFalse(c.get().isFinishing());
        }
    }
}
