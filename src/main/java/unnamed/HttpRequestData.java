/*
 * Plain mutable holder for one HTTP request's URL, body bytes, method, headers and cancel flag;
 * the constructor starts retry as false.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HttpRequestData {

    public HttpRequestData() {
        this.retry = false;
    }
    public String url;                    // 请求URL
    public byte[] content;                 // byte[]类型请求报文数据
    public String method;
    public Map<String, List<String>> headers;  // 请求的headers
    public boolean cancelled;
    public boolean retry;
}
