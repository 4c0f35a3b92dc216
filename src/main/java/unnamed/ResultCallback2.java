package unnamed;

// 描述：结果回调接口
public interface ResultCallback2 {
    /**
     * Receives a string result together with its ResultPayload.
     */
    void onResult(String p0, ResultPayload p1);
}
