package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The elderly-care service categories: first-level services and the sub-menus of each, whose
 * offices ServiceOfficeEndpoints pages through.
 */
public final class OlderServiceEndpoints {
    private OlderServiceEndpoints() {
    }

    private static Map<String, Object> service(String id, String parent, String name, int order) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serviceId", id);
        m.put("parent", parent);
        m.put("serviceName", name);
        m.put("serviceIcon", "");
        m.put("serviceOrder", order);
        m.put("serviceStatus", 1);
        return m;
    }

    public static void register(Backend backend) {
        List<Map<String, Object>> all = List.of(
                service("1", "0", "养老服务机构", 1),
                service("11", "1", "养老驿站", 1),
                service("12", "1", "助餐服务", 2));

        // {} -> the first-level services
        backend.api("eac/olderService/getFirstClass", call -> children(all, "0"));

        // {serviceId} -> the sub-menus of that service
        backend.api("eac/olderService/getSecondClass", call -> children(all, call.required("serviceId")));
    }

    private static List<Map<String, Object>> children(List<Map<String, Object>> all, String parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : all) {
            if (parent.equals(s.get("parent"))) {
                out.add(s);
            }
        }
        return out;
    }
}
