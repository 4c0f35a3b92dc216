package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;

// 描述：结果回调接口
public interface ResultCallback2 {
    /**
     * Receives a string result together with its callback.
     */
    void onResult(String data, CallBackFunction function);
}
