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
    private CollectEndpoints() {
    }

    /** token -> colId -> {colType, coordinate} */
    private static final Map<String, Map<String, Map<String, String>>> FAVOURITES = new HashMap<>();

    public static void register(Backend backend) {
        synchronized (FAVOURITES) {
            FAVOURITES.clear();
        }

        // {ENV, data:{colId, colType, coordinate?}} -> true
        backend.api("nun/api/userCollect/saveCollect", call -> {
            String id = call.required("colId");
            Map<String, String> fav = new LinkedHashMap<>();
            fav.put("colType", call.str("colType"));
            fav.put("coordinate", call.str("coordinate"));
            synchronized (FAVOURITES) {
                FAVOURITES.computeIfAbsent(user(call), k -> new LinkedHashMap<>()).put(id, fav);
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
            synchronized (FAVOURITES) {
                Map<String, Map<String, String>> mine = FAVOURITES.computeIfAbsent(user, k -> new LinkedHashMap<>());
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    if ("1".equals(o.get("delFlag").getAsString())) {
                        mine.remove(o.get("colId").getAsString());
                    }
                }
            }
            return true;
        });
    }

    private static String user(Call call) throws Fault {
        String token = call.token();
        if (token == null) {
            throw new Fault(Fault.TOKEN_EXPIRED, "请先登录");
        }
        return token;
    }

    /** Whether the caller (by token) has this id among its favourites. */
    public static boolean isCollected(Call call, String colId) {
        String token = call.token();
        synchronized (FAVOURITES) {
            return token != null && FAVOURITES.containsKey(token) && FAVOURITES.get(token).containsKey(colId);
        }
    }
}
