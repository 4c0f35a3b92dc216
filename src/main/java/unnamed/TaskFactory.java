package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 创建{@link ProviderResult}的工厂
 *
 * @see ProviderResult
 */
public interface TaskFactory {
    /**
     * 创建ProviderResult
     *
     * @param context       上下文
     * @param refreshLayout 刷新控件
     * @return 创建的结果
     */
    @NonNull
    ProviderResult create(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
