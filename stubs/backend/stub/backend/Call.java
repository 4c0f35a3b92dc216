package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.Collections;
import java.util.Map;

/** One request as an endpoint sees it. */
public final class Call {
    private final String base;
    private final String path;
    private final String method;
    private final JsonObject body;
    private final Map<String, String> query;
    private final Headers headers;

    Call(String base, String path, String method, JsonObject body, Map<String, String> query, Headers headers) {
        this.base = base;
        this.path = path;
        this.method = method;
        this.body = body;
        this.query = Collections.unmodifiableMap(query);
        this.headers = headers;
    }

    /** {@code "api"} or {@code "mall"}. */
    public String base() {
        return base;
    }

    /** Path relative to the base, e.g. {@code cms/api/open/app/qryStartPageForApp}. */
    public String path() {
        return path;
    }

    public String method() {
        return method;
    }

    /** The whole JSON body (the envelope); empty if the request had none. */
    public JsonObject body() {
        return body;
    }

    /**
     * The call's own fields: {@code body.data} when it is an object, otherwise the body itself
     * (mall calls put their fields at top level). For a GET without body: the query parameters.
     */
    public JsonObject data() {
        JsonElement d = body.get("data");
        if (d != null && d.isJsonObject()) {
            return d.getAsJsonObject();
        }
        if (body.size() == 0 && !query.isEmpty()) {
            JsonObject q = new JsonObject();
            query.forEach(q::addProperty);
            return q;
        }
        return body;
    }

    public Map<String, String> query() {
        return query;
    }

    /** A request header (case-insensitive name), or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The {@code accessToken} header, or null when absent or sent as the text "null". */
    public String token() {
        String t = header("accessToken");
        return t == null || t.isEmpty() || "null".equals(t) ? null : t;
    }

    /** A field of {@link #data()} as text, or null when absent or JSON null. */
    public String str(String key) {
        JsonElement e = data().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A field of {@link #data()} as int, or {@code def} when absent, null or not a number. */
    public int integer(String key, int def) {
        try {
            String s = str(key);
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    /** A field of {@link #data()} that must be present and not blank. */
    public String required(String key) throws Fault {
        String s = str(key);
        if (s == null || s.isBlank()) {
            throw Fault.badRequest(key + "不能为空");
        }
        return s;
    }

    @Override
    public String toString() {
        return method + " " + base + "/" + path + " " + body;
    }
}
