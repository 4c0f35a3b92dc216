/*
 * Supplies no request headers: getHeaders ignores the path and returns a new, empty, mutable
 * HashMap on each call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 空的头部提供者
 */
public class EmptyHeadersProvider implements HeadersProvider {


    /**
     * 获取请求头
     * key为请求头的名字, value为请求头的值
     */
    @Override
    public Map<String, String> getHeaders(String path) {
        return new HashMap<>();
    }
}
