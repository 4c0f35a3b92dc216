/*
 * Four outcomes: a response object, an error, a cancellation or an integer warning code.
 */
package unnamed;

/**
 * 分享、登录结果的回调（QQ 开放平台的结果回调形式）。
 */
public interface UiListener {

    void onComplete(Object response);

    void onError(ListenerError e);

    void onCancel();

    void onWarning(int code);
}
