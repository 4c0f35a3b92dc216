package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall home: its modules by type (3 the category tree of the goods on sale, 4 the brands, 5 the
 * banner, 8 the menu). The categories are those the goods of {@link MallEndpoints} are sold in;
 * the stores are {@link StoreEndpoints}'.
 */
public final class MallHomeEndpoints {
    private MallHomeEndpoints() {
    }

    public static void register(Backend backend) {
        MallEndpoints.Mall mall = MallEndpoints.mall(backend);

        // {productType, areaCode?, cityCode?} -> the modules of that type; other types are the
        // products of the benefits tab (HomeData)
        backend.mall("product/getProductListByType", call -> {
            int type = call.integer("productType", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            if (type != 3 && type != 4 && type != 5 && type != 8) {
                return backend.state().home().products(type);
            }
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
}
