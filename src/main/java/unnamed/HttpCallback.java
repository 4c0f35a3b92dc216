package unnamed;

import okhttp3.Call;
import okhttp3.Response;

/**
 * What to do with the answer of an {@link HttpUtils} request: turn the response into a T, then
 * take it; or take the failure. All three run on the main thread.
 */
public abstract class HttpCallback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
