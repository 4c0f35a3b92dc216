package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP GET requests on a shared OkHttp client: {@code HttpUtils.getInstance().url(u).build()
 * .execute(callback)}. execute waits for the answer on the calling thread (call it off the main
 * thread) and hands the answer, its body read whole, to the callback on the main thread.
 */
public final class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private static OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    private HttpUtils() {
    }

    /** Replaces the shared client (timeouts, interceptors). */
    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    /** Starts a GET request to url. */
    public RequestBuilder url(String url) {
        return new RequestBuilder(url);
    }

    /** A request being built. */
    public final class RequestBuilder {
        private final String url;

        RequestBuilder(String url) {
            this.url = url;
        }

        public RequestCall build() {
            return new RequestCall(client.newCall(new Request.Builder().url(url).get().build()));
        }
    }

    /** A request ready to run. */
    public final class RequestCall {
        private final Call call;

        RequestCall(Call call) {
            this.call = call;
        }

        public <T> void execute(HttpCallback<T> callback) {
            final Response response;
            try (Response raw = call.execute()) {
                if (!raw.isSuccessful()) {
                    throw new IOException("HTTP " + raw.code());
                }
                ResponseBody body = raw.body();
                byte[] bytes = body == null ? new byte[0] : body.bytes();
                response = raw.newBuilder()
                        .body(ResponseBody.create(body == null ? null : body.contentType(), bytes)).build();
            } catch (IOException e) {
                main.post(() -> callback.onError(call, e, 0));
                return;
            }
            main.post(() -> {
                T result;
                try {
                    result = callback.parseNetworkResponse(response, 0);
                } catch (Exception e) {
                    callback.onError(call, e, 0);
                    return;
                }
                callback.onResponse(result, 0);
            });
        }
    }
}
