package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Group insurance: the products by category and each user's policies. A policy is bought on
 * the insurer's page; {@link Insurance#buy} is that purchase.
 */
public final class InsuranceEndpoints {
    private static final Map<Backend, Insurance> ALL = new ConcurrentHashMap<>();

    private InsuranceEndpoints() {
    }

    public static Insurance of(Backend backend) {
        return ALL.computeIfAbsent(backend, b -> new Insurance());
    }

    /** One policy (the app's InsuranceOrderModel). */
    static final class Policy {
        String id;
        String insuCode;
        String prdName;
        String insureName;
        int insuStatus = 5;
        String yearPremium = "1";
        String stressPremium;
        String ordStartDate;
        String ordEndDate;
        Map<String, String> ordInsuredDTO = new LinkedHashMap<>();
        List<Map<String, String>> contentBean = new ArrayList<>();
        transient String uactId;
    }

    public static final class Insurance {
        final List<Policy> policies = new CopyOnWriteArrayList<>();

        /** The insurer's page sold user a policy of productName at premium (yuan a year); returns its code. */
        public String buy(Users.User user, String productName, String premium, String cover) {
            Policy p = new Policy();
            p.id = String.valueOf(policies.size() + 1);
            p.insuCode = "BD2026" + (1000 + policies.size());
            p.prdName = productName;
            p.insureName = user.psnName;
            p.stressPremium = premium;
            p.ordStartDate = "2026-01-01T12:00:00Z";
            p.ordEndDate = "2026-12-31T12:00:00Z";
            p.ordInsuredDTO.put("name", user.psnName);
            p.ordInsuredDTO.put("cardCode", user.idCard);
            p.ordInsuredDTO.put("telPhone", user.tel);
            p.ordInsuredDTO.put("phRelation", "1");
            p.contentBean.add(Map.of("responsibility", "意外身故", "amount", cover));
            p.uactId = user.uactId;
            policies.add(p);
            return p.insuCode;
        }
    }

    private static Map<String, Object> product(String name, String advantage, String price, String h5) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productName", name);
        m.put("productAdvantage", advantage);
        m.put("productPrice", price);
        m.put("productPhoto", "");
        m.put("productH5", h5);
        return m;
    }

    public static void register(Backend backend) {
        Insurance ins = of(backend);
        Users users = backend.state().users();

        // {} -> the featured category with its products (sales "￥price/unit")
        backend.api("offlineshopping/insurance/getInfosV2", call -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("img", "");
            item.put("productName", "银龄安康意外险");
            item.put("productDescription", "意外身故、伤残最高10万元");
            item.put("sales", "￥50/年");
            item.put("targetUrl", backend.webUrl() + "insurance/ylak");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("firstCategory", "意外险");
            m.put("childCategory", "老年意外");
            m.put("categoryDescription", "专为60岁以上老人设计");
            m.put("dataList", List.of(item));
            return m;
        });

        // {} -> the other categories, each with its sub-categories and products
        backend.api("offlineshopping/insurance/getInfos", call -> {
            Map<String, Object> second = new LinkedHashMap<>();
            second.put("secondName", "住院医疗");
            second.put("desc", "住院费用按比例报销");
            second.put("productList", List.of(product("老年住院医疗险", "住院费用最高报销90%", "99/年",
                    "<p>老年住院医疗险：住院费用最高报销90%。</p>")));
            Map<String, Object> first = new LinkedHashMap<>();
            first.put("firstName", "健康险");
            first.put("list", List.of(second));
            return List.of(first);
        });

        // {pageNum, pageSize, status} -> a page of the signed-in user's policies
        backend.api("offlineshopping/insurance/getInsuranceListByUId", call -> {
            String uid = HomeEndpoints.user(users, call).uactId;
            List<Policy> mine = new ArrayList<>();
            for (Policy p : ins.policies) {
                if (p.uactId.equals(uid) && (call.str("status") == null || call.str("status").isEmpty()
                        || call.str("status").equals(String.valueOf(p.insuStatus)))) {
                    mine.add(p);
                }
            }
            int size = Math.max(1, call.integer("pageSize", 10));
            Map<String, Object> m = MarketEndpoints.page(mine, call.integer("pageNum", 1), size);
            m.put("size", mine.size());
            m.put("pages", (mine.size() + size - 1) / size);
            return m;
        });

        // {insuCode} -> one of the signed-in user's policies
        backend.api("offlineshopping/insurance/getInsuranceDetail", call -> {
            String uid = HomeEndpoints.user(users, call).uactId;
            for (Policy p : ins.policies) {
                if (p.insuCode.equals(call.required("insuCode")) && p.uactId.equals(uid)) {
                    return p;
                }
            }
            throw Fault.badRequest("保单不存在");
        });
    }
}
