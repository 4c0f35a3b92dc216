/*
 * Renders an insurance product's HTML content in a WebView and shows its price above two action
 * buttons. Both buttons show a tip dialog saying the service is not yet open in the current
 * region. initView finds the views and configures the WebView; initData then reads the content and
 * price extras and loads the markup. setupWebSettings ends by calling setupWebChrome, which adds
 * the chrome client and zoom setting.
 */
package com.lorvivan.shopmodule.activity.insurance;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.shopmodule.R;

import unnamed.DialogHelper;

@Route(path = "/shop/toInsuranceDetail")
public class InsuranceDetailActivity extends BaseDefaultActivity {
    public WebView webView;
    public String content;
    public TextView priceView;
    public String price;

    @Override
    public int getActivityLayoutID() {
        return R.layout.shop_activity_insurance_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras come from the product list. content is HTML markup rather than a URL, which
        // is why it is loaded with loadDataWithBaseURL and a null base, so relative links in it
        // have nothing to resolve against.
        content = getIntent().getStringExtra("content");
        price = getIntent().getStringExtra("price");
        priceView.setText("￥"+price);
        webView.loadDataWithBaseURL(
                null, content, "text/html", "utf-8", null);
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webView);
        priceView = findViewById(R.id.tv_price_detail);
        // Settings are applied here, before initData loads any content.
        setupWebSettings();
    }

    /**
     * All settings share one try block, so an exception from any call skips everything after it,
     * including the WebViewClient and setupWebChrome.
     */
    public final void setupWebSettings() {
        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // 设置是否保存密码
            webSettings.setSavePassword(false);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            // 设置不支持文件访问
            webSettings.setAllowFileAccess(false);
            // 设置支持保存表单数据
            webSettings.setSaveFormData(true);
            // 设置加载网路图片
            webSettings.setBlockNetworkImage(false);
            // 开启应用缓存
            webSettings.setAppCacheEnabled(true);
            // 是否允许通过 JavaScript 打开新窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // 置 WebView 使用的关于 viewport 的HTML META标签
            webSettings.setUseWideViewPort(true);
            // 把所有内容放到屏幕可视的区域范围(缩放屏幕使内容的宽度适合屏幕宽度)
            webSettings.setLoadWithOverviewMode(true);
            // 设置是否打开DOM存储
            webSettings.setDomStorageEnabled(true);
            // 设置位置访问权限
            webSettings.setGeolocationEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets a page mix HTTP and HTTPS content. The method exists only from API 21,
                // hence the version check.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // 滚动条有重叠样式
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // 滚动条隐藏
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // 移除系统默认注入的JS接口
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.removeJavascriptInterface("accessibility");

            // 设置WebViewClient
            webView.setWebViewClient(new WebViewClient());

            // 配置属性
            setupWebChrome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats several settings from setupWebSettings and adds the default zoom and a
     * WebChromeClient. It is called at the end of setupWebSettings, after the WebViewClient is
     * set.
     */
    public final void setupWebChrome() {
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            webView.setWebChromeClient(new WebChromeClient());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListeners() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Both buttons show the same tip dialog, one through this lambda and one through
        // showComingSoon. Neither uses the price or the content.
        findViewById(R.id.tv_mazx).setOnClickListener(v -> {
            DialogHelper.showTipDialog(this, "当前所在地区暂未开通该服务", "正在开通中，敬请期待", null);
        });
        findViewById(R.id.tv_ljtb).setOnClickListener(this::showComingSoon);
    }
    private void showComingSoon(View view) {
        DialogHelper.showTipDialog(this, "当前所在地区暂未开通该服务", "正在开通中，敬请期待", null);
    }

    @Override
    public boolean showTitle() {
        return false;
    }

}
