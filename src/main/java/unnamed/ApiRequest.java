/*
 * Holds the pieces of an HTTP request in public fields that the setters fill and the
 * BaseRequestData getter overrides read back. Every field starts as null except the method, which
 * starts as an empty string. Only getUrl adds logic of its own.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class ApiRequest extends BaseRequestData {

    public Map<String, String> headers = null;
    public Map<String, String> formParams = null;
    public String method = "";
    public byte[] body = null;
    public String url = null;

    public final void setHeaders(Map<String, String> paramIn) {
        headers = paramIn;
    }

    public final void setBody(byte[] paramIn) {
        body = paramIn;
    }

    public final void setMethod(String paramIn) {
        method = paramIn;
    }

    public final void setFormParams(Map<String, String> paramIn) {
        formParams = paramIn;
    }

    public final void setUrl(String paramIn) {
        url = paramIn;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public final String getMethod() {
        return this.method;
    }

    /**
     * Returns the url set on this request, or the default one when none was set.
     */
    @Override
    public final String getUrl() {
        // TextUtils.isEmpty treats both null and "" as empty, so setting an empty url has the same
        // effect as never setting one.
        if (TextUtils.isEmpty(this.url)) {
            return super.getUrl();
        }
        return this.url;
    }

    @Override
    public final Map<String, String> getFormParams() {
        return this.formParams;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }
}
