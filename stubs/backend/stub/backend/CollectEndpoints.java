package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Favourites of the signed-in caller (by the accessToken header): save one, and remove those
 * listed in requestColSingleDTOList with delFlag "1". Without a token: the forced-logout code.
 */
public final class CollectEndpoints {
    /** token -> colId -> {colType, coordinate} */
    private final Map<String, Map<String, Map<String, String>>> favourites = new HashMap<>();

    private CollectEndpoints() {
    }

    /** Serves the favourites; the returned object answers who keeps what. */
    public static CollectEndpoints register(Backend backend) {
        CollectEndpoints c = new CollectEndpoints();
        final Map<String, Map<String, Map<String, String>>> kept = c.favourites;

        // {ENV, data:{colId, colType, coordinate?}} -> true
        backend.api("nun/api/userCollect/saveCollect", call -> {
            String id = call.required("colId");
            Map<String, String> fav = new LinkedHashMap<>();
            fav.put("colType", call.str("colType"));
            fav.put("coordinate", call.str("coordinate"));
            synchronized (kept) {
                kept.computeIfAbsent(user(call), k -> new LinkedHashMap<>()).put(id, fav);
            }
            return true;
        });

        // {ENV, data:{requestColSingleDTOList:[{colId, delFlag:"1"}]}} -> true
        backend.api("nun/api/userCollect/updateCollect", call -> {
            String user = user(call);
            JsonElement list = call.data().get("requestColSingleDTOList");
            if (list == null || !list.isJsonArray()) {
                throw Fault.badRequest("requestColSingleDTOList不能为空");
            }
            synchronized (kept) {
                Map<String, Map<String, String>> mine = kept.computeIfAbsent(user, k -> new LinkedHashMap<>());
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    if ("1".equals(o.get("delFlag").getAsString())) {
                        mine.remove(o.get("colId").getAsString());
                    }
                }
            }
            return true;
        });
        return c;
    }

    private static String user(Call call) throws Fault {
        String token = call.token();
        if (token == null) {
            throw new Fault(Fault.TOKEN_EXPIRED, "请先登录");
        }
        return token;
    }

    /** Whether the caller (by token) has this id among its favourites. */
    public boolean isCollected(Call call, String colId) {
        String token = call.token();
        synchronized (favourites) {
            return token != null && favourites.containsKey(token) && favourites.get(token).containsKey(colId);
        }
    }
}
