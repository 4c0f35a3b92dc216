/*
 * Mutable holder for one HTTP request's url, headers, body, redirect flag and timeout, defaulting
 * to 10000.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequestConfig {
    public String url;
    public Map<String, String> headers = new HashMap<String, String>();
    public byte[] body;
    public boolean autoRedirect = true;
    public int timeout = 10000;
}
