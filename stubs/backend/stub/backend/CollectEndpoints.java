package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Favourites of the signed-in caller (by the accessToken header), places and articles alike: save
 * one, remove those listed in requestColSingleDTOList with delFlag "1" or pin them (topFlag), and
 * list them: articles (colType 4) and videos (colType 5) from the home feed, places from the map,
 * pinned first, then newest first. Without a token: the forced-logout code.
 */
public final class CollectEndpoints {
    /** token -> colId -> {colType, coordinate} */
    private final Map<String, Map<String, Map<String, String>>> favourites = new HashMap<>();
    private static final Map<Backend, CollectEndpoints> BY_BACKEND = new java.util.concurrent.ConcurrentHashMap<>();

    /** The favourites the backend serves. */
    static CollectEndpoints of(Backend backend) {
        return BY_BACKEND.get(backend);
    }

    /** Takes colId out of the caller's favourites (as the news pages take an article out). */
    void remove(Call call, String colId) {
        synchronized (favourites) {
            Map<String, Map<String, String>> mine = favourites.get(call.token());
            if (mine != null) {
                mine.remove(colId);
            }
        }
    }

    private CollectEndpoints() {
    }

    /** Serves the favourites; the returned object answers who keeps what. */
    public static CollectEndpoints register(Backend backend) {
        CollectEndpoints c = new CollectEndpoints();
        BY_BACKEND.put(backend, c);
        final Map<String, Map<String, Map<String, String>>> kept = c.favourites;

        // {ENV, data:{colId, colType, coordinate?}} -> true
        backend.api("nun/api/userCollect/saveCollect", call -> {
            String id = call.required("colId");
            Map<String, String> fav = new LinkedHashMap<>();
            fav.put("colType", call.str("colType"));
            fav.put("coordinate", call.str("coordinate"));
            fav.put("time", String.valueOf(System.currentTimeMillis()));
            fav.put("top", "0");
            synchronized (kept) {
                kept.computeIfAbsent(user(call), k -> new LinkedHashMap<>()).put(id, fav);
            }
            // An article kept from the news shows as kept in the news lists too.
            Users.User u = backend.state().users().byToken(call.token());
            if (u != null) {
                backend.state().home().setFavourite(u.uactId, id, true);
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
                    String id = o.get("colId").getAsString();
                    if (o.has("delFlag") && "1".equals(o.get("delFlag").getAsString())) {
                        mine.remove(id);
                    } else if (o.has("topFlag") && mine.containsKey(id)) {
                        mine.get(id).put("top", o.get("topFlag").getAsString());
                    }
                }
            }
            return true;
        });

        // {ENV, data:{pageNum, pageSize, colType, keyWord?}} -> a page of the kept articles
        backend.api("nun/api/userCollect/newsList", call -> page(call, articles(backend, kept, call)));
        backend.api("nun/api/userCollect/videoList", call -> page(call, articles(backend, kept, call)));

        // {ENV, data:{pageNum, pageSize, lat, lon}} -> a page of the kept places, with distance
        backend.api("nun/api/userCollect/orgList", call -> {
            double lat = Double.parseDouble(call.required("lat"));
            double lon = Double.parseDouble(call.required("lon"));
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> e : mine(kept, call)) {
                MapEndpoints.Org o = MapEndpoints.state().byId(e.getKey());
                if (o != null) {
                    MapEndpoints.Org org = o.copy();
                    org.distance = (double) Math.round(MapEndpoints.meters(lat, lon, o.orgOfficeLat, o.orgOfficeLon));
                    org.isCollected = 1;
                    org.topFlag = Integer.parseInt(e.getValue().get("top"));
                    out.add(Backend.GSON.toJsonTree(org).getAsJsonObject());
                }
            }
            return page(call, out);
        });
        return c;
    }

    /** The caller's favourites, pinned first, then newest first. */
    private static List<Map.Entry<String, Map<String, String>>> mine(Map<String, Map<String, Map<String, String>>> kept, Call call) throws Fault {
        String user = user(call);
        List<Map.Entry<String, Map<String, String>>> out;
        synchronized (kept) {
            out = new ArrayList<>(kept.getOrDefault(user, new LinkedHashMap<>()).entrySet());
        }
        out.sort(Comparator.<Map.Entry<String, Map<String, String>>>comparingInt(e -> -Integer.parseInt(e.getValue().get("top")))
                .thenComparing(e -> -Long.parseLong(e.getValue().get("time"))));
        return out;
    }

    /** The caller's kept articles of the asked colType whose title holds keyWord. */
    private static List<JsonObject> articles(Backend backend, Map<String, Map<String, Map<String, String>>> kept, Call call) throws Fault {
        String type = call.required("colType");
        String word = call.str("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : mine(kept, call)) {
            HomeData.Article a = backend.state().home().article(e.getKey());
            if (a == null || !type.equals(e.getValue().get("colType")) || (word != null && !a.ttl.contains(word))) {
                continue;
            }
            JsonObject o = Backend.GSON.toJsonTree(a.copy()).getAsJsonObject();
            o.addProperty("colId", a.contId);
            o.addProperty("colFlag", "1");
            o.addProperty("topFlag", Integer.parseInt(e.getValue().get("top")));
            o.addProperty("colTime", e.getValue().get("time"));
            out.add(o);
        }
        return out;
    }

    private static Map<String, Object> page(Call call, List<JsonObject> all) {
        int num = Math.max(1, call.integer("pageNum", 1));
        int size = Math.max(1, call.integer("pageSize", 20));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", num);
        page.put("pageSize", size);
        page.put("total", all.size());
        int from = Math.min(all.size(), (num - 1) * size);
        page.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return page;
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
