package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In-process stand-in for the app's backend, on 127.0.0.1. One server carries two JSON bases,
 * the app API under {@code /api/} and the mall API under {@code /mall/}, plus generated PNGs under
 * {@code /files/} and HTML pages under {@code /web/}.
 *
 * <pre>
 * try (Backend b = new Backend()) {
 *     Config.setServerConfig(false, b.apiUrl(), b.mallUrl(), b.webUrl());
 *     ...
 * }
 * </pre>
 */
public final class Backend implements AutoCloseable {
    /** Every JSON answer is built with this (nulls kept, so {@code "data":null} is sent). */
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    private final State state;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    /** Starts on a free port. */
    public Backend() {
        this(0);
    }

    /** Starts on {@code port} (0 = a free one). */
    public Backend(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = new State(baseUrl);
        registerFeatures();
        server.start();
    }

    /** Each feature class adds its endpoints here. */
    private void registerFeatures() {
        StartEndpoints.register(this);
        UserEndpoints.register(this);
        MapEndpoints.register(this);
        PayEndpoints.register(this);
        HomeEndpoints.register(this);
        AuthEndpoints.register(this);
        BankEndpoints.register(this);
        AccountEndpoints.register(this);
        MessageEndpoints.register(this);
        EpsEndpoints.register(this);
        FamilyEndpoints.register(this);
        MallEndpoints.register(this);
        MallOrderEndpoints.register(this);
        RefundEndpoints.register(this);
        PointEndpoints.register(this);
        MarketEndpoints.register(this);
        InvoiceEndpoints.register(this);
        VegetableEndpoints.register(this);
        ServiceOfficeEndpoints.register(this);
        VoiceEndpoints.register(this);
        SearchEndpoints.register(this);
        ProfileEndpoints.register(this);
        CardOcrEndpoints.register(this);
        CancelEndpoints.register(this);
        RightsEndpoints.register(this);
        MallHomeEndpoints.register(this);
        InsuranceEndpoints.register(this);
        RecruitmentEndpoints.register(this);
        DoctorEndpoints.register(this);
        StoreEndpoints.register(this);
        HotelEndpoints.register(this);
        HotelOrderEndpoints.register(this);
        NewsEndpoints.register(this);
        OlderServiceEndpoints.register(this);
        SearchGoodsEndpoints.register(this);
        ProductEndpoints.register(this);
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The app API base (the app's {@code Config.baseUrl}). */
    public String apiUrl() {
        return baseUrl + "api/";
    }

    /** The mall API base (the app's {@code Config.devBaseUrl}). */
    public String mallUrl() {
        return baseUrl + "mall/";
    }

    /** The web page base (the app's {@code Config.webBaseUrl}). */
    public String webUrl() {
        return baseUrl + "web/#/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    /** Registers an endpoint of the app API, {@code path} relative to {@link #apiUrl()}. */
    public void api(String path, Endpoint endpoint) {
        routes.put("api/" + path, endpoint);
    }

    /** Registers an endpoint of the mall API, {@code path} relative to {@link #mallUrl()}. */
    public void mall(String path, Endpoint endpoint) {
        routes.put("mall/" + path, endpoint);
    }

    /**
     * Every request path seen, relative to {@link #baseUrl()}, in arrival order, e.g.
     * {@code api/cms/api/open/app/qryStartPageForApp}, {@code files/start.png}.
     */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Every JSON call routed to an endpoint, in arrival order. */
    public List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The last routed call to {@code path} (relative to its base, either base), or null. */
    public Call lastCall(String path) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path().equals(path)) {
                return calls.get(i);
            }
        }
        return null;
    }

    /** Keeps an uploaded file; it is served at the returned address. */
    public String putFile(String name, byte[] bytes) {
        uploads.put("files/upload/" + name, bytes);
        return baseUrl + "files/upload/" + name;
    }

    /** The bytes of a file given to {@link #putFile}, by its address; null if there is none. */
    public byte[] file(String url) {
        return url.startsWith(baseUrl) ? uploads.get(url.substring(baseUrl.length())) : null;
    }

    /** Forgets the request log. */
    public void clearRequests() {
        requests.clear();
        calls.clear();
    }

    @Override
    public void close() {
        server.stop(0);
        pool.shutdownNow();
    }

    // ---- HTTP

    /** Requests being answered now, and when the last answer went out. */
    private final java.util.concurrent.atomic.AtomicInteger serving = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswer;

    /** Whether no request is being answered and none was for the given time. */
    public boolean quietFor(long millis) {
        return serving.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    private void serve(HttpExchange ex) throws IOException {
        serving.incrementAndGet();
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (!routes.containsKey(path)) {
                requests.add(path);
            }
            if (uploads.containsKey(path)) {
                send(ex, 200, "application/octet-stream", uploads.get(path));
            } else if (path.startsWith("files/")) {
                send(ex, 200, "image/png", Assets.png(path, 108, 192));
            } else if (path.equals("web") || path.startsWith("web/")) {
                send(ex, 200, "text/html; charset=utf-8", Assets.html("/" + path));
            } else if (routes.containsKey(path)) {
                json(ex, path);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no route: /" + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastAnswer = System.currentTimeMillis();
            serving.decrementAndGet();
        }
    }

    private void json(HttpExchange ex, String path) throws IOException {
        JsonObject body;
        try {
            body = parse(ex.getRequestBody());
        } catch (JsonParseException e) {
            requests.add(path);
            send(ex, 400, "text/plain; charset=utf-8", ("bad JSON: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        int slash = path.indexOf('/');
        Headers headers = new Headers();
        headers.putAll(ex.getRequestHeaders());
        Call call = new Call(path.substring(0, slash), path.substring(slash + 1), ex.getRequestMethod(), body,
                query(ex.getRequestURI().getRawQuery()), headers);
        calls.add(call);
        // Listed once the call is kept, so that a test that saw the request finds its call.
        requests.add(path);
        JsonObject out = new JsonObject();
        try {
            if (state.maintenance()) {
                throw new Fault(Fault.MAINTENANCE, "系统维护中");
            }
            if (state.tokenExpired(call.token())) {
                throw new Fault(Fault.TOKEN_EXPIRED, "登录已失效，请重新登录");
            }
            Object data = routes.get(path).handle(call);
            out.addProperty("code", 0);
            out.addProperty("msg", "成功");
            out.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        } catch (Fault f) {
            out.addProperty("code", f.code());
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject parse(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
