package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall home: its modules by type (3 the category tree of the goods on sale, 4 the brands, 5 the
 * banner, 8 the menu) and the stores of an area, paged. Stores and categories are those the goods
 * of {@link MallEndpoints} are sold in.
 */
public final class MallHomeEndpoints {
    private MallHomeEndpoints() {
    }

    /** A store: id, name, address, phone, area and position. */
    static final List<Map<String, Object>> STORES = List.of(
            store("71", "乐龄生活馆", "北京市顺义区府前街8号", "010-69440071", "110114", 40.13, 116.65),
            store("72", "康护用品店", "北京市顺义区新顺南大街12号", "010-69440072", "110114", 40.12, 116.66));

    public static void register(Backend backend) {
        MallEndpoints.Mall mall = MallEndpoints.mall(backend);

        // {productType, areaCode?, cityCode?} -> the modules of that type
        backend.mall("product/getProductListByType", call -> {
            int type = call.integer("productType", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            if (type == 3) {
                // one group holding every category that has goods on sale
                List<Map<String, Object>> children = new ArrayList<>();
                MallEndpoints.CATEGORIES.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(c -> {
                    if (mall.skus.values().stream().anyMatch(s -> c.getKey().equals(s.categoryId))) {
                        children.add(Map.of("id", c.getKey(), "name", c.getValue(), "iconUrl", backend.baseUrl() + "files/category-" + c.getKey() + ".png"));
                    }
                });
                out.add(Map.of("id", "G1", "name", "适老用品", "children", children));
            } else if (type == 4) {
                out.add(module("B1", "乐龄优选", null));
                out.add(module("B2", "康护之家", null));
            } else if (type == 5) {
                Map<String, Object> m = module("M5", "冬季适老好物节", null);
                m.put("iconUrl", backend.baseUrl() + "files/mall-banner.png");
                m.put("targetUrl", backend.webUrl() + "mall/winter");
                out.add(m);
            } else if (type == 8) {
                for (String name : List.of("手机通讯", "康复护理", "居家适老", "积分兑换")) {
                    out.add(module("M" + out.size(), name, null));
                }
            }
            return out;
        });

        // {pageSize, pageNum, area} -> {list, pageNum, pageSize, totalCount}: the stores of the area
        backend.mall("srm/stores/listByPageNo", call -> {
            String area = call.str("area");
            int size = Math.max(1, call.integer("pageSize", 10));
            int pageNum = Math.max(1, call.integer("pageNum", 1));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> s : STORES) {
                if (area == null || area.isEmpty() || area.equals(s.get("area"))) {
                    found.add(s);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", found.subList(Math.min(found.size(), (pageNum - 1) * size), Math.min(found.size(), pageNum * size)));
            m.put("pageNum", pageNum);
            m.put("pageSize", size);
            m.put("totalCount", found.size());
            return m;
        });
    }

    private static Map<String, Object> module(String id, String name, String pic) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("moduleId", id);
        m.put("name", name);
        m.put("moduleName", name);
        m.put("modulePic", pic);
        return m;
    }

    private static Map<String, Object> store(String id, String name, String address, String phone, String area, double lat, double lon) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("supplierCode", "S" + id);
        m.put("storesName", name);
        m.put("storesAddress", address);
        m.put("storesPhone", phone);
        m.put("area", area);
        m.put("startTime", "09:00");
        m.put("endTime", "21:00");
        m.put("distance", "1.2");
        m.put("latitude", lat);
        m.put("longitude", lon);
        return m;
    }
}
