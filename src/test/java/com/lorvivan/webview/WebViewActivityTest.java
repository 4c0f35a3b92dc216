/*
 * Opens WebViewActivity the way the app does, from the first link in the splash's privacy dialog,
 * and exposes that path and a route check to PayWebViewActivityTest. The tests cover the page's
 * own jsObj back call, HTML content passed by intent, wallet-scheme links that leave the web view,
 * and the file chooser a page can ask for. Each reads what the screen did from shadows: the last
 * loaded URL or data, and the next started activity.
 */
package com.lorvivan.webview;

import static cn.gov.melnevia.nepsp.TestSupport.texts;
import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static cn.gov.melnevia.nepsp.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvivan.business.base.model.http.service.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import cn.gov.melnevia.nepsp.activity.SplashActivity;
import unnamed.JsObject;

/**
 * The web view as the start reaches it, through the links of the privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** Taps the link in the splash's privacy dialog and opens the screen it starts. */
    static ActivityController<WebViewActivity> openUserProtocol() {
        // A fresh splash shows the privacy consent dialog, so it is the latest dialog here.
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup()) {
            Dialog consent = ShadowDialog.getLatestDialog();
            TextView message = consent.findViewById(com.lorvivan.business.base.R.id.business_tv_message);
            Spanned text = (Spanned) message.getText();
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            // The first clickable span must cover exactly 《用户协议》, so links[0] is the
            // user-agreement link.
            assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
            links[0].onClick(message);
            // Disposes the splash's subscription so it delivers nothing more once the splash is
            // closed.
            splash.get().disposableObserver.dispose();
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, next).setup();
    }

    /**
     * True when the app went to path: the screen registered for it was started, or, while no
     * screen is registered for it, ARouter said so.
     */
    static boolean routedTo(String path) {
        // completion resolves the path to its registered destination class and throws
        // NoRouteFoundException when there is none.
        Postcard card = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(card);
        } catch (NoRouteFoundException e) {
            // With no screen registered, the answer rests on whether a toast containing the path
            // was shown.
            return toastShown(path);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compares the resolved class with the next started activity; getNextStartedActivity
        // consumes that intent, so each route can be checked only once.
        return next != null && card.getDestination().getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensTheAgreementAndThePageCanGoBack() {
        try (ActivityController<WebViewActivity> c = openUserProtocol()) {
            WebViewActivity web = c.get();
            assertTrue(texts(web).contains("用户协议"));
            ShadowWebView page = shadowOf(web.webView);
            assertEquals(Config.USER_PROTOCOL_URL, page.getLastLoadedUrl());

            // The page calls window.jsObj.goBack(...) as its back link does.
            JsObject jsObj = (JsObject) page.getJavascriptInterface("jsObj");
            // A backUrl makes the screen load that address instead of closing; the looper is idled
            // so the load lands before the check.
            jsObj.goBack("{\"backUrl\":\"https://web.example/#/note\",\"flag\":1}");
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("https://web.example/#/note", page.getLastLoadedUrl());
            // Without a backUrl the same call finishes the screen.
            jsObj.goBack("{}");
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void htmlSnippetIsShownWithItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "公告").putExtra("content", "<p>停机维护</p>");
        try (ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class, intent).setup()) {
            assertTrue(texts(c.get()).contains("公告"));
            // The content extra is loaded as data with a base URL, not as a URL, and the title
            // extra is shown as text.
            assertEquals("<p>停机维护</p>", shadowOf(c.get().webView).getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void walletLinksLeaveTheWebView() {
        try (ActivityController<WebViewActivity> c = openUserProtocol()) {
            WebView webView = c.get().webView;
            // A weixin: link is claimed (true) and sent out as a VIEW intent with the same URI; an
            // https link returns false, so the web view loads it itself.
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://wxpay/bizpayurl?pr=abc"));
            Intent out = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("weixin://wxpay/bizpayurl?pr=abc", out.getDataString());
            assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://web.example/#/note"));
        }
    }

    @Test
    public void pageAskingForAPictureGetsTheChooser() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<WebViewActivity> c = openUserProtocol()) {
            WebView webView = c.get().webView;
            // The callback ignores the result and the params are null; only the chooser intent is
            // checked.
            shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, null);
            Intent[] chooser = new Intent[1];
            // Read from the activity's shadow, since the chooser is started by the activity
            // itself.
            until(() -> (chooser[0] = shadowOf(c.get()).getNextStartedActivity()) != null, 2000);
            assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
            assertEquals("选择操作", chooser[0].getStringExtra(Intent.EXTRA_TITLE));
        }
    }
}
