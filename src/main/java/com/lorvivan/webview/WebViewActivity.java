/*
 * Shows either a remote URL or inline HTML in a WebView, choosing between them from intent extras
 * read in initData. For URLs it configures the settings, routes checkout, WeChat and Alipay links
 * away from the page, and installs WebChromeHandler, which drives the progress bar, page titles
 * (cached per URL in titleCache), runtime permission prompts and file chooser requests. A chooser
 * request stores the WebView's callback in a field, asks for camera and storage permission, then
 * opens a picker. Its result returns through onActivityResult, which hands URIs to whichever
 * stored callback is set and then clears it. The EventBus registration made in setListeners is
 * undone in onDestroy, and an event with code 10000 closes the screen after 800 ms.
 */
package com.lorvivan.webview;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvivan.business.base.ui.BaseDefaultActivity;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.functions.Consumer;

import unnamed.PermissionHelper2;
import unnamed.BrightnessUtils;
import unnamed.EventMessage;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ActivityStack;
import unnamed.JsObject;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Registered under this path so other screens open it through ARouter, the same way
 * shouldOverrideUrlLoading opens the payment page.
 */
@Route(path = "/web/webview")
public class WebViewActivity extends BaseDefaultActivity implements View.OnClickListener {
    public WebView webView;
    public ProgressBar progressBar;
    public TextView titleView;
    /**
     * Read from the "showClose" extra; when true, initData adds a close button whose click goes to
     * onCloseClicked.
     */
    public boolean showCloseButton;
    /**
     * Read from "isToHome", default true; decides whether closing returns to the home screen
     * through ActivityStack or just finishes this activity.
     */
    public boolean toHome;

    /**
     * WebChromeHandler onShowFileChooser用到的成员变量
     */
    public ValueCallback<Uri[]> uploadCallbackArray;

    /**
     * 可获取照片大图的路径
     */
    public Uri cameraImageUri;
    /**
     * Single-URI callback answered by onActivityResult for request code 10000, then set back to
     * null so it is answered once.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageArray;

    /**
     * Passed to loadUrl by initWebView; set only when the intent carries a "url" extra.
     */
    public String url;
    /**
     * 使用web页面加载的title
     */
    public boolean useWebTitle = true;
    public boolean titleEnabled = true;
    /**
     * Set as soon as a "content" extra exists, even if its value is null, and then initData
     * renders content instead of loading url.
     */
    public boolean hasContent = false;
    public String title;
    public String content;
    /**
     * Maps a page URL to the title received for it, so that when progress reaches 100 the title
     * for view.getUrl() is shown again; a URL with no entry passes null to setTitle.
     */
    public HashMap<String, String> titleCache = new HashMap<>();




    @Override
    public int getActivityLayoutID() {
        return R.layout.business_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Must run first, because hasContent, showCloseButton, url, title and useWebTitle are all
        // set from the intent there.
        readIntentExtras();
        if (hasContent) {
            loadHtmlContent();
        } else {
            initWebView();
        }
        if (showCloseButton) {
            showClose(true, this::onCloseClicked);
        }
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.pbLoadProgress);
        titleView = findViewById(R.id.business_tvTitleName);
    }

    /**
     * 拍照或选图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10000) {

            // With no pending callback on this request code there is nothing to answer.
            if (uploadMessage == null && uploadMessageArray == null) return;
            // A cancelled result or a missing intent yields null, which still answers the single
            // callback.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The array callback takes precedence when both are pending.
            if (uploadMessageArray != null) {
                handleArrayFileResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
        // Code 8888 comes from openImageChooser; the single callback is checked before the array
        // one, and with neither pending only a toast is shown.
        if (requestCode == fileChooserRequestCode) {
            if (uploadCallback != null) {
                handleSingleFileChooserResult(resultCode, intent);
            } else if (uploadCallbackArray != null) {
                handleArrayFileChooserResult(resultCode, intent);
            } else {
                Toast.makeText(WebViewActivity.this, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 10000) {
            // Runs on the main thread because of ThreadMode.MAIN, so the new Handler posts the
            // finish 800 ms later on that same thread.
            new Handler().postDelayed(this::finish, 800);
        }
    }

    /**
     * 具体处理某张图片
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @TargetApi(21)
    public final void handleArrayFileResult(int requestCode, int resultCode, Intent intent) {
        Uri[] uris;
        if (requestCode != 10000 || uploadMessageArray == null) {
            return;
        }
        if (resultCode == RESULT_OK && intent != null) {
            uris = null;
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Multiple picks arrive as clip data, one URI per item.
            if (clipData != null) {
                uris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    uris[i] = item.getUri();
                }
            }

            // A non-null data string replaces the clip-data array, so a result with three clip
            // items plus a data string delivers one URI.
            if (dataString != null) uris = new Uri[]{Uri.parse(dataString)};
        } else {
            uris = null;
        }
        // Null is delivered on cancel or failure so the request is still answered; clearing the
        // field marks nothing as pending.
        uploadMessageArray.onReceiveValue(uris);
        uploadMessageArray = null;
    }

    /**
     * A gallery pick returns its URI as intent data; a camera capture written to EXTRA_OUTPUT
     * returns no data, so cameraImageUri is delivered instead. Cancel answers null.
     */
    public final void handleArrayFileChooserResult(int resultCode, Intent intent) {
        if (RESULT_OK == resultCode) {
            //点击确定
            scanMediaFile(); //添加这一句使其可以在本地相册中找到
            if (null != intent) {
                Uri originalUri = intent.getData();
                if (null != originalUri) {
                    Uri[] uriContent = {originalUri};
                    uploadCallbackArray.onReceiveValue(uriContent);
                } else {
                    uploadCallbackArray.onReceiveValue(new Uri[]{cameraImageUri});
                }
            } else {
                uploadCallbackArray.onReceiveValue(new Uri[]{cameraImageUri});
            }
        } else {
            //点击取消
            uploadCallbackArray.onReceiveValue(null);
        }

        uploadCallbackArray = null;
    }

    /**
     * Unlike the array version, an intent without data delivers null here; cameraImageUri is used
     * only when the intent itself is null.
     */
    public final void handleSingleFileChooserResult(int resultCode, Intent intent) {
        if (RESULT_OK == resultCode) {
            scanMediaFile();
            //添加这一句使其可以在本地相册中找到
            if (null != intent) {
                Uri originalUri = intent.getData();
                if (null != originalUri) {
                    uploadCallback.onReceiveValue(originalUri);
                } else {
                    uploadCallback.onReceiveValue(null);
                }
            } else {
                uploadCallback.onReceiveValue(cameraImageUri);
            }
        } else {
            uploadCallback.onReceiveValue(null);
        }
        uploadCallback = null;
    }

    public final void readIntentExtras() {
        // Any exception while reading extras is printed and swallowed, leaving the remaining
        // fields at their defaults.
        try {
            Intent intent = getIntent();
            showCloseButton = intent.getBooleanExtra("showClose", false);
            toHome = intent.getBooleanExtra("isToHome", true);
            if (intent.hasExtra("url")) {
                url = intent.getExtras().getString("url");
            }
            if (intent.hasExtra("is_use_web_title")) {
                useWebTitle = intent.getBooleanExtra("is_use_web_title", false);
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
            }
            // A non-empty title always switches off web titles, overriding whatever
            // "is_use_web_title" said.
            if (!TextUtils.isEmpty(title)) {
                useWebTitle = false;
            }

            if (intent.hasExtra("content")) {
                hasContent = true;
                content = intent.getStringExtra("content");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListeners() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 设置页面标题
     *
     * @param title 标题
     */
    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 返回
     */
    public final void goBackOrFinish() {
        try {
            // Back walks the WebView history first and leaves the screen only when there is no
            // earlier page.
            if (webView.canGoBack()) webView.goBack();
            else finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化WebView
     */
    public final void initWebView() {

        try {
            //设置标题，默认根据网页中的标题设置
            if (useWebTitle && TextUtils.isEmpty(title)) {
                this.setTitle(" ");
            } else {
                this.setTitle(title);
            }
            WebSettings webSettings = this.webView.getSettings();
            // 支持JavaScript
            webSettings.setJavaScriptEnabled(true);
            // 不保存密码
            webSettings.setSavePassword(false);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccess(false);
            // 支持保存数据
            webSettings.setSaveFormData(true);
            webSettings.setBlockNetworkImage(false);

            webSettings.setAppCacheEnabled(true);
            // WebView设置支持多窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // 将图片调整到适合webView的大小
            webSettings.setUseWideViewPort(true);
            // 缩放至屏幕的大小(前提一定要将上面的setUserWideViewPort设置为true)
            webSettings.setLoadWithOverviewMode(true); //important: set zoom out to fit page
            // 设置环境
            webSettings.setDomStorageEnabled(true);
            //允许获取位置
            webSettings.setGeolocationEnabled(true);

            // The app's version code is appended to the user agent, e.g. code 42 gives "<default
            // UA>; NEPSP VERSION 42", so served pages can read it.
            String version = BrightnessUtils.getVersionCode(this) + "";
            String ua = webSettings.getUserAgentString();
            webSettings.setUserAgentString(ua + "; NEPSP VERSION " + version);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets an HTTPS page load HTTP subresources; the check keeps the call off releases
                // before 5.0.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            this.webView.setVerticalScrollBarEnabled(false);
            this.webView.setHorizontalScrollBarEnabled(false);

            //去掉系统默认的那些接口
            this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.webView.removeJavascriptInterface("accessibilityTraversal");
            this.webView.removeJavascriptInterface("accessibility");

            this.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, final String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // A checkout URL is reopened in the payment WebView with the title 收银台, and
                    // this screen finishes; returning true stops this WebView loading it.
                    if (url.contains("/#/checkstand")) {
                        ARouter.getInstance().build("/web/payWebview")
                                .withString("url", url)
                                .withString("title", "收银台")
                                .navigation();
                        finish();
                        return true;
                    }
                    // App schemes are handed to the system through openExternalUrl and true is
                    // returned so the WebView never tries to load them itself. Because
                    // openExternalUrl rethrows, a failed WeChat launch shows a toast while a
                    // failed Alipay launch is ignored.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") ||  url.startsWith("alipay")) {
                        if (url.startsWith("weixin://")) {
                            try {
                                //调用微信
                                final Uri uri = Uri.parse(url);
                                openExternalUrl(WebViewActivity.this, uri.toString());
                            } catch (Exception e) {
                                AppUtils.showToast(WebViewActivity.this, "该手机没有安装微信");
                            }
                            return true;
                        } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                            try {
                                //调用支付宝
                                final Uri uri = Uri.parse(url);
                                openExternalUrl(WebViewActivity.this, uri.toString());
                            } catch (Exception e) {
                            }
                            return true;
                        } else {
                            return true;
                        }
                    }
                    // Any other URL is loaded normally inside this WebView.
                    return false;
                }
            });
            // Clearing cache and history before loading means each launch fetches fresh content
            // and back navigation starts at this url.
            this.webView.clearCache(true);
            this.webView.clearHistory();
            this.webView.loadUrl(url);
            this.webView.setWebChromeClient(new WebChromeHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Added outside the try, so it runs even if setup above threw; pages see JsObject as
        // window.jsObj. loadHtmlContent never adds it.
        this.webView.addJavascriptInterface(new JsObject(this,
                this.webView), "jsObj");
    }

    /**
     * 外部手机应用程序跳转
     * @param context context
     * @param appUrl url
     */
    public static void openExternalUrl(Context context, String appUrl) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the intent; the exception is
        // rethrown (for example when no app handles the scheme) so callers can react.
        try {
            final Uri uri = Uri.parse(appUrl);
            final Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    private void onCloseClicked(View view) {
        // toHome comes from the "isToHome" extra and defaults to true.
        if (toHome) {
            ActivityStack.getInstance().backToHome();
        } else {
            finish();
        }
    }

    public final void loadHtmlContent() {
        try {
            setTitle(title);
            // With a null base URL, relative links in content have nothing to resolve against. The
            // plain WebChromeClient set below gives this mode no progress bar, title or file
            // chooser handling.
            webView.loadDataWithBaseURL(null, content,"text/html", "utf-8", null);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定义成员变量uploadCallback存储回调方法
     */
    public ValueCallback<Uri> uploadCallback;

    /**
     * 文件选择请求码
     */
    public int fileChooserRequestCode = 8888;

    /**
     * 调用摄像头
     */
    public final void openImageChooser() {
        //获取存储卡根目录地址
        File fileDir = Environment.getExternalStorageDirectory();
        // 获取自定义存储路径
        final String imageFilePath = fileDir + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        // The hh pattern is a 12-hour clock, so 14:05:09 gives the time part 020509 and a name of
        // the form IMG_yyyyMMdd_020509.jpg.
        final CharSequence timeStamp = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
        final String imageFileName = "IMG_" + timeStamp + ".jpg";

        File imageFile = new File(imageFilePath + imageFileName);
        // Kept in a field because the result handlers and scanMediaFile read it after the camera
        // returns.
        cameraImageUri = Uri.fromFile(imageFile);
        //调出系统选择界面
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置Intent的data为图片地址，这是自定义，之后在返回结果函数中会根据此取地址。
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);  //指定存储路径，这样就可以保存原图了

        // The chooser wraps a gallery pick and adds the camera as an extra initial option, so both
        // come back under request code 8888.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(i, "选择操作");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{takePhotoIntent}); //可用EXTRA增加
        startActivityForResult(chooserIntent, fileChooserRequestCode);
    }

    /**
     * 通知相册更新照片
     */
    public final void scanMediaFile() {
        final Intent mediaScanIntent  = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Always scans cameraImageUri, even when a gallery item was chosen instead of a photo.
        mediaScanIntent .setData(cameraImageUri);
        sendBroadcast(mediaScanIntent);
    }

    public class WebChromeHandler extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar hides, the WebView takes focus and the cached title for the current
            // URL is restored.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                webView.requestFocus();
                if (useWebTitle) {
                    setTitle(titleCache.get(view.getUrl()));
                }
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
        // For Android >= 5.0
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored before the permission prompt, and returning true tells the
            // WebView this activity will answer it later.
            uploadCallbackArray = filePathCallback;
            PermissionHelper2.requestCameraAndStoragePermissions(WebViewActivity.this, granted -> {
                onPermissionResult(granted);
            });
            return true;
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // When the user grants audio and storage access, every resource the page asked for is
            // granted; otherwise the request is denied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                PermissionHelper2.requestRecordAudioAndStoragePermissions(WebViewActivity.this, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            request.grant(request.getResources());
                        } else {
                            request.deny();
                        }
                    }
                });
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are skipped, so the placeholder or previous title stays; each accepted
            // title is also cached for the URL.
            if (useWebTitle && !TextUtils.isEmpty(title)) {
                setTitle(title);
                titleCache.put(view.getUrl(), title);
            }
        }

        /**
         * Granting opens the picker; denying answers the stored callback with null and clears it
         * so a later chooser request can start fresh.
         */
        private void onPermissionResult(Boolean granted) throws Throwable {
            if (granted) {
                openImageChooser();
            } else if (uploadCallbackArray != null) {
                uploadCallbackArray.onReceiveValue(null);
                uploadCallbackArray = null;
            }
        }
    }
}
