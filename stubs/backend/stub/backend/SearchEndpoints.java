package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The site-wide search over the CMS columns and their contents (the columns and articles of
 * {@link HomeData}): the columns as search types, the columns whose contents match a key, and
 * all the contents of one column. A content opens its page under the web base.
 */
public final class SearchEndpoints {
    private SearchEndpoints() {
    }

    static void register(Backend backend) {
        HomeData home = backend.state().home();

        // {} -> every column (ColumnGroupModel), without contents
        backend.api("cms/iep/web/cms/cmscol/selectCmsCol", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (HomeData.Column c : home.columns()) {
                out.add(group(backend, c, null));
            }
            return out;
        });

        // {key?, region} -> the columns holding contents whose title or summary has the key
        backend.api("cms/iep/web/cms/cmscol/selectCmsColumnByDTO", call -> {
            String key = call.str("key");
            List<Map<String, Object>> out = new ArrayList<>();
            for (HomeData.Column c : home.columns()) {
                List<Map<String, Object>> found = new ArrayList<>();
                for (HomeData.Article a : home.articles(c, null)) {
                    if (key == null || a.ttl.contains(key) || (a.cutCont != null && a.cutCont.contains(key))) {
                        found.add(item(backend, a));
                    }
                }
                if (!found.isEmpty()) {
                    out.add(group(backend, c, found));
                }
            }
            return out;
        });

        // {key: colId, region} -> every content of the column (ColumnItemModel)
        backend.api("cms/iep/web/cms/cmscont/selectCmsContByColId", call -> {
            HomeData.Column c = home.column(call.required("key"));
            if (c == null) {
                throw new Fault(1, "栏目不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (HomeData.Article a : home.articles(c, null)) {
                out.add(item(backend, a));
            }
            return out;
        });
    }

    private static Map<String, Object> group(Backend backend, HomeData.Column c, List<Map<String, Object>> contents) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("colId", c.colId);
        g.put("colName", c.colName);
        g.put("absoluteUrl", backend.state().fileUrl("column-" + c.colId + ".png"));
        g.put("dispFlag", true);
        g.put("contList", contents);
        return g;
    }

    private static Map<String, Object> item(Backend backend, HomeData.Article a) {
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("contId", a.contId);
        i.put("ttl", a.ttl);
        i.put("subTtl", a.cutCont);
        i.put("jumpUrl", backend.webUrl() + "cms/" + a.contId);
        return i;
    }
}
