package com.github.lzyzsd.jsbridge;

/** Stand-in for JsBridge's callback (the library is not served): the answer sent back to the page. */
public interface CallBackFunction {
    void onCallBack(String data);
}
