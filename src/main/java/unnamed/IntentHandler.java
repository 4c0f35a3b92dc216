package unnamed;

import android.content.Intent;

/**
 * 处理intent
 */
public interface IntentHandler {
    /**
     * 处理跳转时传递过来的参数
     *
     * @param intent 意图操作
     */
    void handleIntent(Intent intent);
}
