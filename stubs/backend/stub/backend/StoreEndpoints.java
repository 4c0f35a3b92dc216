package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall's offline merchants (suppliers) and their stores, nearest first. The merchants are
 * the mall's sellers 71 and 72, whose goods MallEndpoints holds.
 */
public final class StoreEndpoints {
    private StoreEndpoints() {
    }

    /** One store (the app's LocalStoreModel); distance in km from the customer. */
    static final class Store {
        String id;
        String supplierCode;
        String storesName;
        String storesAddress;
        String storesPhone;
        String storesPic = "";
        String startTime = "08:00";
        String endTime = "21:00";
        String distance;
        double latitude;
        double longitude;
    }

    private static Store store(String id, String supplier, String name, String address, String phone, double lat, double lon) {
        Store s = new Store();
        s.id = id;
        s.supplierCode = supplier;
        s.storesName = name;
        s.storesAddress = address;
        s.storesPhone = phone;
        s.latitude = lat;
        s.longitude = lon;
        return s;
    }

    private static Map<String, Object> supplier(String id, String storeName, String notice, String phone, List<Store> stores) {
        List<String> ids = new ArrayList<>();
        for (Store s : stores) {
            if (s.supplierCode.equals(id)) {
                ids.add(s.id);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("supplierName", storeName);
        m.put("supplierStoreName", storeName);
        m.put("supplierStoreNotice", notice);
        m.put("supplierStorePhone", phone);
        m.put("supplierStorePicUrl", "");
        m.put("storeIds", ids);
        m.put("storeNum", String.valueOf(ids.size()));
        m.put("respectFlag", 1);
        return m;
    }

    public static void register(Backend backend) {
        List<Store> stores = List.of(
                store("s1", "71", "乐龄生活馆（东直门店）", "东城区东直门内大街8号", "010-64010001", 39.9402, 116.4330),
                store("s2", "71", "乐龄生活馆（望京店）", "朝阳区望京街9号", "010-64010002", 39.9960, 116.4700),
                store("s3", "72", "康护用品店（北新桥店）", "东城区北新桥三条1号", "010-64020001", 39.9450, 116.4200));

        // {id} -> the merchant with its stores
        backend.mall("srm/supplier/getByPk", call -> {
            String id = call.required("id");
            if (id.equals("71")) {
                return supplier("71", "乐龄生活馆", "会员每周三享九折", "010-64010001,010-64010002", stores);
            }
            if (id.equals("72")) {
                return supplier("72", "康护用品店", "", "010-64020001", stores);
            }
            throw Fault.badRequest("商户不存在");
        });

        // {supplierId, queryObject {cusLt, cusLat, ids}, pageNum, pageSize} -> the stores, nearest first
        backend.mall("srm/stores/listByPageNo", call -> {
            JsonObject q = call.data().has("queryObject") ? call.data().getAsJsonObject("queryObject") : null;
            List<String> ids = new ArrayList<>();
            if (q != null && q.has("ids")) {
                for (JsonElement e : (JsonArray) q.get("ids")) {
                    ids.add(e.getAsString());
                }
            }
            String supplier = call.str("supplierId");
            List<Store> hits = new ArrayList<>();
            for (Store s : stores) {
                if ((supplier == null || supplier.equals(s.supplierCode)) && (ids.isEmpty() || ids.contains(s.id))) {
                    if (q != null && q.has("cusLat")) {
                        double km = MarketEndpoints.meters(q.get("cusLat").getAsDouble(), q.get("cusLt").getAsDouble(), s.latitude, s.longitude) / 1000;
                        s.distance = String.format(java.util.Locale.ROOT, "%.1f", km);
                    }
                    hits.add(s);
                }
            }
            hits.sort(Comparator.comparing(s -> s.distance == null ? Double.MAX_VALUE : Double.parseDouble(s.distance)));
            int pageNum = Math.max(1, call.integer("pageNum", 1)), size = Math.max(1, call.integer("pageSize", 10));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pageNum", pageNum);
            m.put("pageSize", size);
            m.put("totalCount", hits.size());
            m.put("list", new ArrayList<>(hits.subList(Math.min(hits.size(), (pageNum - 1) * size), Math.min(hits.size(), pageNum * size))));
            return m;
        });
    }
}
