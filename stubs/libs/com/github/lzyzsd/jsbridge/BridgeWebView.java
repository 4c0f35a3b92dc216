package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JsBridge's web view (the library is not served). The page calls
 * {@code WebViewJavascriptBridge.callHandler(name, data, callback)}; the bridge script sends the
 * messages as {@code yy://return/_fetchQueue/<JSON array>} (each {@code handlerName}, {@code data},
 * {@code callbackId}). Each message goes to the handler registered under its name (a message for
 * no registered handler is dropped); a handler's answer goes back to the page as
 * {@code {"responseId", "responseData"}}.
 */
public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String FETCH_QUEUE = SCHEME + "return/_fetchQueue/";
    /** The page side: queues nothing, sends each call at once, keeps the callbacks. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,cb){var m={handlerName:h,data:d};"
            + "if(cb){m.callbackId='cb_'+(++n);cbs[m.callbackId]=cb;}var f=document.createElement('iframe');"
            + "f.style.display='none';f.src='" + FETCH_QUEUE + "'+encodeURIComponent(JSON.stringify([m]));"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.remove();},0);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);var cb=cbs[m.responseId];"
            + "if(cb){delete cbs[m.responseId];cb(m.responseData);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Handles a bridge URL the page loaded. */
    void handleBridgeUrl(String url) {
        if (!url.startsWith(FETCH_QUEUE)) {
            return;
        }
        try {
            JSONArray messages = new JSONArray(Uri.decode(url.substring(FETCH_QUEUE.length())));
            for (int i = 0; i < messages.length(); i++) {
                dispatch(messages.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void dispatch(JSONObject message) {
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        Object data = message.opt("data");
        handler.handler(data == null || data == JSONObject.NULL ? null : data.toString(), responseData -> {
            if (callbackId == null) {
                return;
            }
            try {
                JSONObject answer = new JSONObject().put("responseId", callbackId).put("responseData", responseData);
                loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(answer.toString()) + ");");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}
