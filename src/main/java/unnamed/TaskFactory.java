package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 创建{@link RefreshFooter}的工厂
 *
 * @see RefreshFooter
 */
public interface TaskFactory {
    /**
     * 创建RefreshFooter
     *
     * @param context       上下文
     * @param refreshLayout 刷新控件
     * @return 创建的结果
     */
    @NonNull
    RefreshFooter create(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
