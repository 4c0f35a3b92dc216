/*
 * Hosts a payment web page in a JS-bridge WebView, which loads either a URL or an inline HTML
 * string taken from the intent extras. The page drives payment through three bridge handlers:
 * "payOrder", "goBindCard" and "timeoutBtn". When "payOrder" receives data, it stores the JSON in
 * payInfoJson and sets payStarted, so every later onResume asks the server for the payment status
 * and routes to a result or error page. The back key and the close icon both lead to a confirm
 * dialog, whose abandon branch depends on isMiliOrder and isCommon. The activity registers with
 * EventBus in initData and unregisters in onDestroy, so EventMessage codes 8000 and 10102 reach it
 * only in between.
 */
package com.lorvivan.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.model.http.entity.OrderPayInfoModel;
import com.lorvivan.business.base.ui.BaseDefaultActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.GsonProvider;
import unnamed.LifecycleBinder;
import unnamed.LoadingObserver;
import unnamed.DialogHelper;
import unnamed.ActivityStack;
import unnamed.PayApi;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.LoginChecker;
import unnamed.WeChatPayHelper;

/**
 * Reached through this ARouter path; callers may pass the url or content, title, is_use_web_title,
 * isCommon and isMiLi extras read in readIntentExtras.
 */
@Route(path = "/web/payWebview")
public class PayWebViewActivity extends BaseDefaultActivity implements View.OnClickListener {
    public TextView titleView;
    public BridgeWebView webView;
    public ProgressBar progressBar;
    public String url;
    /**
     * Raw JSON last received by the payOrder handler; onResume passes it to queryPayResult.
     */
    public String payInfoJson;
    public String title;
    public String content;
    /**
     * Starts true and is forced false when a non-empty title extra arrives; while true, titles
     * reported by the page replace the header text.
     */
    public boolean useWebTitle = true;
    /**
     * Set on the first payOrder call and not cleared in this class, so from then on each onResume
     * repeats the status query.
     */
    public boolean payStarted = false;
    /**
     * Set when the content extra is present at all, which selects loadHtmlContent instead of
     * initWebView.
     */
    public boolean hasContent = false;
    public boolean isCommon = false;
    public boolean isMiliOrder = false;

    @Override
    public int getActivityLayoutID() {
        return R.layout.webview_activity_pay_order;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.pbLoadProgress);
        titleView = findViewById(R.id.business_tvTitleName);

        ImageView ivTitleLeft = findViewById(R.id.business_ivTitleLeft);
        ivTitleLeft.setImageResource(R.mipmap.business_ic_close_black);
        ivTitleLeft.setPadding(80, 0, 0, 0);
        // The close icon does not finish directly; it shows the same confirm dialog as a back
        // press with no web history.
        ivTitleLeft.setOnClickListener((v) -> {
            showExitDialog();
        });
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration happens before anything else so events posted while the page loads are
        // delivered; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Must run before the branch below, because hasContent, url and title are only filled
        // here.
        readIntentExtras();
        if (hasContent) {
            loadHtmlContent();
        } else {
            initWebView();
        }

        // The callback argument is never invoked, so the page receives no reply from this handler.
        webView.registerHandler("payOrder", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                if (!TextUtils.isEmpty(data)) {
                    payInfoJson = data;
                    // Set before the payment kind is known, so even a payment value with no case
                    // below still triggers the status query on the next resume.
                    payStarted = true;

                    OrderPayInfoModel payInfoModel = GsonProvider.getGson().fromJson(data, OrderPayInfoModel.class);
                    // Payment 1 goes to the native order-pay page, 3 to the WeChat helper and 2 to
                    // an Alipay QR request; any other value falls through the switch with no
                    // action.
                    switch (payInfoModel.getPayment()) {
                        case 1:
                            ARouter.getInstance()
                                    .build("/shop/orderPayInfo")
                                    .withString("data", data)
                                    .withBoolean("isCommon", isCommon)
                                    .navigation();
                            // In common mode the activity stays under the pushed page, so coming
                            // back to it runs onResume's status query with the stored JSON.
                            if (!isCommon) {
                                PayWebViewActivity.this.finish();
                            }
                            break;
                        //微信
                        case 3:
                            if (AppUtils.isWeChatInstalled(PayWebViewActivity.this)) {
                                // The helper is given this activity before pay is called, so the
                                // helper is set up before payment starts.
                                WeChatPayHelper.register(PayWebViewActivity.this);
                                WeChatPayHelper.pay(2, data);
                            } else {
                                AppUtils.showToast(PayWebViewActivity.this, "唤起微信支付失败，请使用其他支付方式付款");
                            }
                            break;
                        //阿里
                        case 2:
                            if (AppUtils.isAlipayInstalled(PayWebViewActivity.this)) {
                                requestAlipayQr(payInfoModel, data);
                            } else {
                                AppUtils.showToast(PayWebViewActivity.this, "唤起支付宝支付失败，请使用其他支付方式付款");
                            }
                            break;
                    }
                }
            }
        });

        webView.registerHandler("goBindCard", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                // A certification status of exactly "0" sends the user through authSelect with
                // routePath set to addBank; any other value opens addBank straight away.
                if (!LoginChecker.getInstance().getUser(PayWebViewActivity.this).getCrtfStas().equals("0")) {
                    ARouter.getInstance().build("/user/addBank").withString("from", "market").navigation();
                } else {
                    ARouter.getInstance().build("/user/authSelect")
                            .withString("onlyAuth", "1")
                            .withString("routePath", "/user/addBank")
                            .navigation();
                }
            }
        });

        // In common mode this opens the main screen and then an order detail chosen by orderSource
        // before closing; otherwise it fetches a payment code page.
        webView.registerHandler("timeoutBtn", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                if (!TextUtils.isEmpty(data)) {
                    OrderPayInfoModel payInfoModel = GsonProvider.getGson().fromJson(data, OrderPayInfoModel.class);
                    if (isCommon) {
                        ARouter.getInstance().build("/ylz/main").withString("homeIndex", "4").navigation();
                        // Sources 0 and 4 pass the orderId, while 9 and 5 pass the transaction
                        // serial number; any other source opens only the main screen.
                        if (payInfoModel.getOrderSource() == 0) {
                            ARouter.getInstance()
                                    .build("/shop/myOrderDetail")
                                    .withString("orderId", payInfoModel.getOrderId())
                                    .navigation();
                        } else if(payInfoModel.getOrderSource() == 4) {
                            ARouter.getInstance()
                                    .build("/shop/hotelOrderDetail")
                                    .withString("ORDER_ID", payInfoModel.getOrderId())
                                    .navigation();
                        } else if(payInfoModel.getOrderSource() == 9) {
                            ARouter.getInstance()
                            .build("/shop/shopOldOrderDetail")
                            .withString("ORDER_ID", payInfoModel.getTransactionSerialNo())
                            .withString("popUpType", "2")
                            .navigation();
                        }else if(payInfoModel.getOrderSource() == 5) {
                            ARouter.getInstance()
                            .build("/web/webview")
                            .withString("url", "https://orders.example/#/pages/order-detail/index?order_no=" + payInfoModel.getTransactionSerialNo())
                            .navigation();
                        }
                        // This runs for every orderSource in common mode, including the ones with
                        // no matching detail page.
                        PayWebViewActivity.this.finish();
                    } else {
                        openPayCodePage(payInfoModel);
                    }
                }
            }
        });
    }

    /**
     * 加载跳转的URL地址
     */
    public final void initWebView() {
        try {

            // When the header should follow the page and no title was given, a single space holds
            // the place until onReceivedTitle supplies one.
            if (useWebTitle && TextUtils.isEmpty(title)) {
                setTitle(" ");
            } else {
                setTitle(title);
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSavePassword(false);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setSaveFormData(false);
            webSettings.setBlockNetworkImage(false);
            webSettings.setAppCacheEnabled(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);//开启DOM存储
            webSettings.setGeolocationEnabled(true);//启用地理定位
            // Together with clearCache and clearHistory below, each open fetches fresh content,
            // and the back stack holds only this session's navigation.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式

            //混合模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setMixedContentMode exists only from API 21, hence the version guard.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // Removes these named JavaScript interfaces from the WebView so pages cannot reach
            // them.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            // A BridgeWebViewClient is required for the JSBridge messages that reach the handlers
            // in initData; the override only delegates.
            webView.setWebViewClient(new BridgeWebViewClient(webView) {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            webView.clearCache(true);
            webView.clearHistory();
            webView.loadUrl(url);

            // This client feeds the progress bar and the titleMap cache; it is installed after
            // loadUrl in the same call.
            webView.setWebChromeClient(new ProgressChromeClient());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 加载 混合类型的 html字符串
     */
    public final void loadHtmlContent() {
        try {

            setTitle(title);

            // A null base URL loads the HTML without an origin of its own; the settings below are
            // applied after this load request.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            //启用支持javascript
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            //控制是否有滚动条
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            //垂直滚动条
            webView.setVerticalScrollBarEnabled(false);
            //水平滚动条
            webView.setHorizontalScrollBarEnabled(false);
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

            // A plain WebChromeClient is used here, so in content mode the progress bar and web
            // titles are not updated.
            webView.setWebChromeClient(new WebChromeClient());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void readIntentExtras() {

        try {

            Intent extras = getIntent();

            // Each key is checked with hasExtra so fields keep their defaults when the caller
            // leaves them out.
            if (extras.hasExtra("url")) {
                this.url = extras.getExtras().getString("url");
            }

            if (extras.hasExtra("is_use_web_title")) {
                this.useWebTitle = extras.getBooleanExtra("is_use_web_title", false);
            }

            if (extras.hasExtra("title")) {
                this.title = extras.getStringExtra("title");
            }

            // An explicit title beats is_use_web_title; for example, is_use_web_title true with
            // title "Pay" ends with useWebTitle false.
            if (!TextUtils.isEmpty(title)) {
                this.useWebTitle = false;
            }

            // Presence alone decides the mode; even an empty content string selects HTML-string
            // loading.
            if (extras.hasExtra("content")) {
                this.hasContent = true;
                this.content = extras.getStringExtra("content");
            }
            // Both flags default to false when absent, which selects the non-common, non-MiLi
            // branches elsewhere.
            isCommon = extras.getBooleanExtra("isCommon", false);
            isMiliOrder = extras.getBooleanExtra("isMiLi", false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 发起支付宝支付
     */
    public final void requestAlipayQr(OrderPayInfoModel payInfoModel, String data) {
        // The server creates a pay order from the orderId, supermarket name and amount, and the
        // subscription ends when the activity is destroyed.
        PayApi.createPayOrder(this, payInfoModel.getOrderId(), payInfoModel.getSupermarketName(), payInfoModel.getPayAmount())
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<BaseStringEntity>(this, true) {
                    @Override
                    public void _onNext(BaseStringEntity s) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri url = null;
                        try {
                            // The QR code is URL-encoded before being appended as a query value;
                            // UTF-8 is always supported, so the catch is not reached in practice.
                            url = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(s.getQrcode(), "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The flag lets the external Alipay activity start in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(url);
                        PayWebViewActivity.this.startActivity(intent);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(PayWebViewActivity.this, "获取支付信息失败");
                    }
                });
    }

    public final void openPayCodePage(OrderPayInfoModel payInfoModel) {
        // The payment code is requested by supermarketId, not by order, and the subscription is
        // dropped on destroy.
        PayApi.getPayQrCode(this, payInfoModel.getSupermarketId())
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<BaseStringEntity>(this, false) {
                    @Override
                    public void _onNext(BaseStringEntity s) {
                        // A null entity or an empty result shows a toast and keeps this page open.
                        if (s == null || TextUtils.isEmpty(s.getResult())) {
                            AppUtils.showToast(PayWebViewActivity.this, "获取支付码失败");
                            return;
                        }

                        ARouter.getInstance()
                                .build("/web/webview")
                                .withString("url", s.getResult())
                                .withBoolean("showClose", true)
                                .withString("title", "支付码")
                                .navigation();
                        // Closes only after the code page has been pushed, so the user lands on
                        // it.
                        PayWebViewActivity.this.finish();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(PayWebViewActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Shows the load progress, and keeps header titles in step with the page while useWebTitle is
     * true.
     */
    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // At 100 percent the bar hides, and the title cached for the current URL is shown; a
            // URL never seen by onReceivedTitle yields null.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);

                webView.requestFocus();

                if (useWebTitle) {
                    PayWebViewActivity.this.setTitle(titleMap.get(view.getUrl()));
                }
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);//设置进度值
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            if (useWebTitle) {
                if (!TextUtils.isEmpty(title)) {
                    PayWebViewActivity.this.setTitle(title);
                    // Caches titles by URL so a finished load can restore the title for a page
                    // revisited through history.
                    titleMap.put(view.getUrl(), title);
                }
            }
        }
    }

    /**
     * URL-to-title cache written by onReceivedTitle and read at load completion; it grows with
     * each distinct URL for the activity's life.
     */
    public HashMap<String, String> titleMap = new HashMap<>();

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public final void handleBack() {
        try {
            // Web history is unwound first; the exit dialog appears only when there is no earlier
            // page.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                showExitDialog();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleAbandon(View v) {
        // isMiliOrder is checked first, so it wins even when isCommon is also true.
        if(isMiliOrder){
            PayWebViewActivity.this.finish();
        } else if (isCommon) {
            // Common mode clears to the main screen, opens the order list, closes and posts
            // EventMessage code 60005; otherwise it only pops to main.
            ActivityStack.getInstance().popToMain();
            ARouter.getInstance().build("/ylz/orderList").navigation();
            PayWebViewActivity.this.finish();
            EventBus.getDefault().post(new EventMessage(60005, ""));
        } else {
            ActivityStack.getInstance().popToMain();
        }
    }

    @Override
    public void setTitle(String text) {
        titleView.setText(text);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread; code 8000 reloads the page, code 10102 closes the activity, and
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 8000) {
            webView.reload();
        } else if (eventMessage.getCode() == 10102) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fires on every resume after a payment request, including the return from an external
        // WeChat or Alipay app.
        if (payStarted && !TextUtils.isEmpty(payInfoJson)) {
            queryPayResult(payInfoJson);
        }
    }

    public final void queryPayResult(String data) {
        if (data == null || TextUtils.isEmpty(data)) {
            return;
        }

        OrderPayInfoModel payInfoModel = GsonProvider.getGson().fromJson(data, OrderPayInfoModel.class);

        // Payment 1 maps to "klt" and 2 to "ALI_QR"; every other value, including 3, keeps the
        // "WX_PUB" default.
        String code = "WX_PUB";
        if (payInfoModel.getPayment() == 1) {
            code = "klt";
        } else if (payInfoModel.getPayment() == 2) {
            code = "ALI_QR";
        }

        PayApi.queryPayStatus(this, payInfoModel.getOrderId(), code)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<String>(this, false) {
                    @Override
                    public void _onNext(String status) {
                        // ORDERCLOSE opens the pay-error page after a one-second delay and then
                        // finishes.
                        if (status.equals("ORDERCLOSE")) {
                            new Handler().postDelayed(() -> {
                                onOrderClosed();
                            }, 1000);
                        } else if (status.equals("PROCESS")) {
                            // In common mode a still-processing order only shows a toast and
                            // stays, so the next resume queries again.
                            if(isCommon){
                                AppUtils.showToastDuration(PayWebViewActivity.this,1200,"交易查询失败");
                            }else{
                                new Handler().postDelayed(() -> {
                                    onProcessTimeout();
                                }, 1000);
                            }
                        } else {
                            // Any status other than ORDERCLOSE or PROCESS lands here; only
                            // "SUCCESS" counts as success, so "FAIL" shows the failure toast and
                            // passes isSuccess false.
                            AppUtils.showToastDuration(PayWebViewActivity.this, 980, status.equals("SUCCESS") ? "支付成功" : "支付失败");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The result page receives the same raw JSON the page sent to
                                    // payOrder, plus the isCommon flag.
                                    ARouter.getInstance()
                                            .build("/shop/payOrderResult")
                                            .withString("data", data)
                                            .withBoolean("isSuccess", status.equals("SUCCESS"))
                                            .withBoolean("isCommon", isCommon)
                                            .navigation();
                                    PayWebViewActivity.this.finish();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(PayWebViewActivity.this, e.getMessage());
                    }

                    private void onOrderClosed() {
                        ARouter.getInstance()
                                .build("/shop/orderPayError")
                                .navigation();
                        PayWebViewActivity.this.finish();
                    }

                    private void onProcessTimeout(){
                        ARouter.getInstance()
                                .build("/shop/orderPayError")
                                .navigation();
                        PayWebViewActivity.this.finish();
                    }
                });
    }

    public final void showExitDialog() {
        // Continue maps to onContinuePay and abandon to handleAbandon; back presses with no web
        // history also end here.
        DialogHelper.createCommonDialog(PayWebViewActivity.this,
                "提示",
                "您是否放弃本次支付",
                "继续支付",
                "放弃",
                (v) -> onContinuePay(v),
                (v) -> handleAbandon(v),
                false,
                true,
                false).show();

    }

    /**
     * The body is empty, so choosing to continue runs no code of this class.
     */
    public static void onContinuePay(View v) {
    }

}
