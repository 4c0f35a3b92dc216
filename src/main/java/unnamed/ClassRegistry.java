/*
 * Enum singleton caching one BeanDesc per class; getOrCompute returns the cached entry or builds
 * it with the factory via SimpleCache.
 */
package unnamed;

import cn.hutool.core.bean.BeanDesc;
import cn.hutool.core.lang.SimpleCache;
import cn.hutool.core.lang.func.Func0;

public enum ClassRegistry {
    INSTANCE;

    public final SimpleCache<Class<?>, BeanDesc> cache = new SimpleCache<>();

    public BeanDesc getOrCompute(Class<?> cls, Func0<BeanDesc> factory) {
        return this.cache.get(cls, factory);
    }
}
