/*
 * Shows a list of image URLs in a WebView by building one HTML string with a div and an img tag
 * per URL, each URL HTML-escaped, and loading it with loadDataWithBaseURL. The type and images
 * values come from the arguments set by newInstance. initWebView configures the settings before
 * any content is loaded.
 */
package com.lorvivan.newsmodule.fragment.other;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.lorvivan.business.base.ui.BaseDefaultFragment;
import com.lorvivan.business.base.widget.NestedScrollWebView;
import com.lorvivan.newsmodule.R;

public class NewsImageFragment extends BaseDefaultFragment {

    public NestedScrollWebView webView;

    /**
     * This default is replaced in initData by the argument value, which is null if the key is
     * absent.
     */
    public String type = "oldAllowance";
    public String[] images;

    public static NewsImageFragment newInstance(String type, String[] images) {
        NewsImageFragment instance = new NewsImageFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putStringArray("images", images);
        instance.setArguments(args);
        return instance;
    }

    @Override public void bindViews(View view) {
        webView = view.findViewById(R.id.webView);
    }

    @Override public int getLayoutId() {
        return R.layout.news_fragment_imge;
    }

    @Override public void initData(Bundle savedInstanceState) {
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        type = getArguments().getString("type");
        images = getArguments().getStringArray("images");

        webView.setNestedScrollingEnabled(true);

        initWebView();

        // With no images nothing is loaded and the WebView stays blank.
        if (images != null && images.length > 0) {

            SpannableStringBuilder spBuilder = new SpannableStringBuilder("");
            // URLs appear in array order; two URLs give two div blocks, one after the other.
            for (int i = 0; i < images.length; i++) {
                // 图片地址转义后放入 HTML 属性
                spBuilder.append("<div style=\"max-width:102%;width:102%;margin-left:-1%;height:auto;\">")
                    .append("<img src=\"").append(TextUtils.htmlEncode(images[i])).append("\" style=\"max-width:102%;width:102%;height:auto;object-fit: contain\">").append("<br>").append("</div>");
            }
            new StringBuilder().append("initData ").append(spBuilder.toString());
            // Loaded with no base URL and decoded as UTF-8.
            webView.loadDataWithBaseURL(null, spBuilder.toString(), "text/html", "utf-8", null);
        }
    }

    @SuppressWarnings("deprecation")
    private void initWebView() {
        // Any exception from the settings is only printed, so initData still goes on to load the
        // HTML.
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // 禁用滚动条
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // Together with overview mode, the wide viewport makes the page fit the view width.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            // 适应引擎
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            // 多窗口
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void initListener() {

    }

}
