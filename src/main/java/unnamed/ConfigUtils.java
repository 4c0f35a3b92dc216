/*
 * Reads two integer settings through ConfigManager and substitutes a default whenever the stored
 * value is 0.
 */
package unnamed;

import android.content.Context;

public class ConfigUtils {

    /**
     * 获取重试次数
     *
     * @return 重试次数. 没有配置为2次
     */
    public static int getRetryCount() {
        // A stored 0 becomes 2, so an unset value still gives two retries; any other value,
        // negative ones included, is returned unchanged.
        int count = ConfigManager.getInstance(AppContext.getContext(), null).getInt("Common_HttpRetryCount");
        if (count == 0) {
            count = 2;
        }
        return count;
    }

    /**
     * 获取业务上报频率
     *
     * @param appKey 业务名称
     * @return 业务上报频率. 如果没有配置，则上报频率为100%
     */
    public static int getReportFrequency(String appKey) {
        // With no application context the method returns 100 at once and ConfigManager is not
        // touched; a stored 0 also becomes 100.
        Context context = AppContext.getContext();
        if (null == context){
            return 100;
        }

        int frequency = ConfigManager.getInstance(AppContext.getContext(), appKey).getInt("Common_BusinessReportFrequency");
        if (frequency == 0) {
            frequency = 100;
        }
        return frequency;
    }

}
