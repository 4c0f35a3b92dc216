package com.github.lzyzsd.jsbridge;

/** Stand-in for JsBridge's handler (the library is not served): answers one message from the page. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
