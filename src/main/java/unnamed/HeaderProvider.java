/*
 * Supplies request headers through getHeaders. EMPTY always returns an immutable empty map, and
 * DEFAULT comes from HeaderProviderImpl's builder with no options set.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * @see #EMPTY
 * @see #DEFAULT
 */
public interface HeaderProvider {

    /**
     * 总是返回空的请求头
     */
    @Deprecated
    HeaderProvider EMPTY = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    /**
     * 默认 {@link HeaderProvider} 实现
     */
    HeaderProvider DEFAULT = new HeaderProviderImpl.Builder().build();

    Map<String, String> getHeaders();
}
