package unnamed;

/**
 * 结果回调接口
 */
public interface ResultCallback {
    /**
     * Receives the handler that produced the result together with that result.
     */
    void onResult(ResultHandler task, Object result);
}
