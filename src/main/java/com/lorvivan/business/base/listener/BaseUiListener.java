/*
 * Hands each callback to a Handler so its toast runs on the handler's thread rather than the
 * caller's. Each callback packs its payload into a pooled Message tagged 0, 1 or 2, and
 * handleMessage switches on that tag to pick the text, so the tags must stay in step on both
 * sides.
 */
package com.lorvivan.business.base.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

import unnamed.ListenerError;
import unnamed.UiListener;
import unnamed.AppUtils;

/**
 * Turns the result, error and cancel callbacks into messages and shows each as a toast with the
 * context. No callback does anything once finished is true, and nothing in this class sets it.
 */
public class BaseUiListener implements UiListener {

    public Context context;

    public boolean finished;
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the listener.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Only a JSONObject passed to onComplete works here; any other type fails this
                    // cast on the handler thread.
                    JSONObject response = (JSONObject) msg.obj;
                    AppUtils.showToast(context, response.toString());
                    break;
                case 1:
                    ListenerError e = (ListenerError) msg.obj;
                    AppUtils.showToast(context, e.errorMessage);
                    break;
                case 2:
                    AppUtils.showToast(context, "取消分享");
                    break;
            }
        }

    };

    // 直接弹出结果提示
    public BaseUiListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Object response) {

        if (finished) {
            return;
        }
        Message msg = handler.obtainMessage();

        msg.what = 0;
        msg.obj = response;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(ListenerError e) {
        if (finished) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = e;
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel() {
        if (finished) {
            return;
        }

        // No obj is attached because case 2 shows a fixed text.
        Message msg = handler.obtainMessage();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void onWarning(int code) {
    }

}
