package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lorvivan.model.model.WebJavaScriptInfo;

/**
 * The object a page in the web view reaches as {@code window.jsObj}.
 */
public class JsObject {
    private final Activity activity;
    private final WebView webView;

    public JsObject(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 页面返回：the page passes a {@link WebJavaScriptInfo} as JSON; with a backUrl that page
     * opens in the web view, without one the screen closes.
     */
    @JavascriptInterface
    public void goBack(String json) {
        WebJavaScriptInfo info = TextUtils.isEmpty(json) ? null : GsonProvider.getGson().fromJson(json, WebJavaScriptInfo.class);
        activity.runOnUiThread(() -> {
            if (info != null && !TextUtils.isEmpty(info.getBackUrl())) {
                webView.loadUrl(info.getBackUrl());
            } else {
                activity.finish();
            }
        });
    }
}
