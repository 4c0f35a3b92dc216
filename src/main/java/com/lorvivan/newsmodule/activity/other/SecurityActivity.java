/*
 * Loads the law details as a column of images into a WebView, and lets the user open the related
 * news detail page. initData fetches a SecurityModel, keeps it in currentModel, wraps each image
 * path in an HTML block and loads the result with loadLocalHtmlContent. Tapping tv_security, once
 * currentModel is set, fetches the news item for the model's column id and routes to the detail
 * screen with it.
 */
package com.lorvivan.newsmodule.activity.other;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.newsmodule.R;
import com.lorvivan.newsmodule.model.http.entity.NewsModel;
import com.lorvivan.newsmodule.model.http.entity.SecurityModel;

import java.util.ArrayList;

import unnamed.LoadingObserver;
import unnamed.ApiException;
import unnamed.AppUtils;
import unnamed.NewsApi2;
import unnamed.LifecycleBinder;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 老年人权益保障法详情（公告列表）
 */
@Route(path = "/news/newsSecurityList")
public class SecurityActivity extends BaseDefaultActivity {

    private TextView tv_security;
    /**
     * Shows the HTML built from the model's image paths.
     */
    private WebView mWebView;


    //当前的model
    private SecurityModel currentModel;


    @Override
    public int getActivityLayoutID() {
        return R.layout.news_activity_security;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getSecurityData();
    }

    @Override
    public void initView() {
        setTitle("老年人权益保障法");
        tv_security = findViewById(R.id.tv_security);
        mWebView = findViewById(R.id.webView);
    }

    //获取详情信息
    private void getSecurityData() {
        // The request is bound to the activity so it does not deliver results after destroy;
        // errors only show a toast.
        NewsApi2.getSecurityInfo(this)
                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<SecurityModel>(this,true) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(SecurityActivity.this,e.getMessage());
                    }

                    @Override
                    public void _onNext(SecurityModel model) {
                        // currentModel stays null until a non-null model arrives, and the click
                        // handler relies on that to ignore taps made before then.
                        if(model != null){
                            currentModel = model;
                            // An empty image list loads nothing, so the WebView stays blank while
                            // currentModel is still set.
                            if(currentModel.getImgPathList().size()>0){
                                SpannableStringBuilder builder = new SpannableStringBuilder("");
                                for (int i = 0; i < currentModel.getImgPathList().size(); i++) {
                                    // Each path becomes its own div holding one full-width img, so
                                    // two paths give two stacked blocks. htmlEncode escapes
                                    // characters such as quotes so a path cannot break out of the
                                    // src attribute.
                                    builder.append("<div style=\"max-width:102%;width:102%;margin-left:-8px\">")
                                            .append("<img src=\"").append(TextUtils.htmlEncode(currentModel.getImgPathList().get(i)))
                                            .append("\" style=\"max-width:100%;width:100%;height:auto;"+ "\">")
                                            .append("<br>")
                                            .append("</div>");
                                }

                                loadLocalHtmlContent(builder.toString());
                            }

                        }
                    }
                });
    }

    //老年人权益保障法案
    private void goSecurityDetail() {

        // Uses the column id from the loaded model as the news id; callers must ensure
        // currentModel is non-null.
        NewsApi2.getNewsDetail(this, currentModel.getColId(), "0")

                .to(LifecycleBinder.bindUntilDestroy(this))
                .subscribe(new LoadingObserver<NewsModel>(this, false) {

                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(SecurityActivity.this, e.getMessage());
                    }

                    @Override
                    public void _onNext(NewsModel newsModel) {
                        ArrayList<NewsModel> playList = new ArrayList<>();
                        // The returned item gets the column id as its content id before it is
                        // passed on.
                        newsModel.setContId(currentModel.getColId());
                        // The detail screen receives the same item twice: as "data" and as a
                        // one-element "playList".
                        playList.add(newsModel);
                        ARouter.getInstance().build("/news/rumoursDetail")
                                .withParcelable("data", newsModel)
                                .withParcelableArrayList("playList", playList)
                                .navigation();
                    }
                });
    }


    @Override
    public void setListeners() {
        tv_security.setOnClickListener(view -> {
            // Ignores taps until getSecurityData has stored a model.
            if(currentModel !=null){
                goSecurityDetail();
            }
        });
    }



    /**
     * Loads an HTML string with no base URL and sets up scrolling, scaling and layout on the
     * WebView. Any exception is only printed.
     */
    private void loadLocalHtmlContent(String htmlContent) {
        try {
            //1、设置基础URL url
            //2、html代码
            //3、mime-type，一般html为text/html
            //4、编码方式（注意中文问题），UTF-8（编码）
            //5、历史记录URL
            mWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
            // java和javascript的相互调用之前需要打开javascript interface权限
            mWebView.getSettings().setJavaScriptEnabled(true);
            // webview本身带有滚动条，分为内滚动条（在页面内的）和外滚动条（在页面之外的），这里使用外部覆盖样式
            mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            // Both scroll bars are hidden, so the overlay style set above has no visible bars to
            // draw.
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.setHorizontalScrollBarEnabled(false);
            //自适应屏幕
            mWebView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
            // With the wide viewport, this starts the page zoomed out to the screen width.
            mWebView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);//支持内容重新布局
            mWebView.getSettings().setSupportMultipleWindows(true);  // 多窗口
            mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);  //设置WebView默认缩放密度

            // A default WebChromeClient is attached after the settings are applied.
            mWebView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
