package stub.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The goods page of the mall: a product's detail from the skus {@link MallEndpoints} holds,
 * the coupons its store hands out (a coupon taken goes to the member's coupons the order page
 * offers, {@link MallOrderEndpoints}), the store's freight rule, and adding to the cart.
 */
public final class ProductEndpoints {
    /** Coupons a store hands out: id, store, name, denomination, threshold (null: none). */
    private static final String[][] COUPONS = {
            {"PC1", "71", "乐龄生活馆满减券", "20.00", "200.00"},
            {"PC2", "71", "乐龄生活馆无门槛券", "5.00", null},
            {"PC3", "72", "康护用品店满减券", "10.00", "100.00"}};
    /** Members → the coupon ids they took, per server. */
    private static final Map<Backend, Map<String, Set<String>>> TAKEN = new ConcurrentHashMap<>();

    private ProductEndpoints() {
    }

    public static void register(Backend backend) {
        MallEndpoints.Mall mall = MallEndpoints.mall(backend);
        Map<String, Set<String>> taken = TAKEN.computeIfAbsent(backend, b -> new ConcurrentHashMap<>());

        // {id} -> the product with its skus (saleState 5: on sale)
        backend.mall("product/get", call -> detail(skus(mall, call.required("id"))));

        // GET {pId, sessionId} -> the coupons of the product's store, receivedState 1 when taken
        backend.mall("coupon/getByProduct", call -> {
            String store = skus(mall, call.required("pId")).get(0).storeId;
            Set<String> mine = taken.getOrDefault(memberOrNull(mall, call), Set.of());
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : COUPONS) {
                if (c[1].equals(store)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", c[0]);
                    m.put("name", c[2]);
                    m.put("type", 0);
                    m.put("denomination", c[3]);
                    m.put("checkThreshold", c[4] == null ? 0 : 1);
                    m.put("thresholdValue", c[4]);
                    m.put("beginTime", "2026-12-01");
                    m.put("endTime", "2026-12-31");
                    m.put("description", "订单金额满足门槛时可用，每单限用一张");
                    m.put("receivedState", mine.contains(c[0]) ? 1 : 0);
                    list.add(m);
                }
            }
            return list;
        });

        // {couponId, sessionId} -> "" once the coupon is among the member's coupons; once per member
        backend.mall("coupon/receive", call -> {
            String member = mall.member(call);
            String id = call.required("couponId");
            String[] c = null;
            for (String[] x : COUPONS) {
                if (x[0].equals(id)) {
                    c = x;
                }
            }
            if (c == null) {
                throw Fault.badRequest("优惠券不存在");
            }
            if (!taken.computeIfAbsent(member, k -> ConcurrentHashMap.newKeySet()).add(id)) {
                throw Fault.badRequest("您已领取过该优惠券");
            }
            MallOrderEndpoints.orders(backend).giveCoupon(member, c[2], c[3], c[4]);
            return "";
        });

        // {supplierId} -> the store's freight: free from 99 yuan, else 10 yuan (72: always free)
        backend.mall("freightTemplate/getTempBySupplierId", call -> {
            boolean free = "72".equals(call.str("supplierId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isPostage", 1);
            m.put("postage", free ? "0" : "99.00");
            m.put("templates", List.of(Map.of("firstPrice", "10.00")));
            return m;
        });

        // {sessionId, productIds:[..], sceneType, clickType 1 add|2 buy} -> the stock left; none is refused
        backend.mall("cart/checkAdd", call -> {
            mall.member(call);
            int stock = 0;
            for (var e : call.data().getAsJsonArray("productIds")) {
                for (MallEndpoints.Sku sku : skus(mall, e.getAsString())) {
                    stock += sku.stock;
                }
            }
            if (stock <= 0) {
                throw Fault.badRequest("商品已售罄");
            }
            return stock;
        });

        // {sessionId, skuId, num, sceneType} -> the pieces in the cart after adding, within the stock
        backend.mall("cart/add", call -> {
            String member = mall.member(call);
            String scene = call.str("sceneType");
            mall.put(member, scene, call.required("skuId"), call.integer("num", 0));
            return mall.cart(member, scene).stream().mapToInt(l -> l.num).sum();
        });
    }

    private static String memberOrNull(MallEndpoints.Mall mall, Call call) {
        try {
            return mall.member(call);
        } catch (Fault f) {
            return "";
        }
    }

    /** The skus of a product; an unknown product is refused. */
    private static List<MallEndpoints.Sku> skus(MallEndpoints.Mall mall, String productId) throws Fault {
        List<MallEndpoints.Sku> list = new ArrayList<>();
        for (MallEndpoints.Sku sku : mall.skus.values()) {
            if (sku.productId.equals(productId)) {
                list.add(sku);
            }
        }
        if (list.isEmpty()) {
            throw Fault.badRequest("商品不存在");
        }
        return list;
    }

    /** The product as the app's ProductDetailModel reads it: one spec group holding its skus. */
    private static Map<String, Object> detail(List<MallEndpoints.Sku> skus) {
        MallEndpoints.Sku first = skus.get(0);
        List<Map<String, Object>> prices = new ArrayList<>();
        for (MallEndpoints.Sku sku : skus) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", sku.id);
            p.put("productId", sku.productId);
            p.put("sellingPrice", sku.price);
            p.put("markOffPrice", sku.price);
            p.put("presentPrice", present(sku));
            p.put("subClassAttrName", sku.skuName);
            p.put("availableStock", sku.stock);
            prices.add(p);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("productId", first.productId);
        group.put("firstClassAttrName", "默认");
        group.put("saleState", 5);
        group.put("imgUrlList", List.of());
        group.put("skuAndPriceList", prices);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", first.productId);
        m.put("supplierId", first.storeId);
        m.put("categoryId", first.categoryId);
        m.put("name", first.productName);
        m.put("salePrice", first.price);
        m.put("presentPrice", present(first));
        m.put("creditPoints", first.creditPoints);
        m.put("mainImgUrl", null);
        m.put("saleState", 5);
        m.put("firstClassName", "款式");
        m.put("subClassName", "规格");
        m.put("productDetail", "<p>" + first.productName + "，正品保障，七天无理由退货。</p>");
        m.put("deliveryRegion", "北京");
        m.put("deliveryMinDays", 2);
        m.put("deliveryMaxDays", 4);
        m.put("skuList", List.of(group));
        m.put("attributes", List.of(Map.of("productId", first.productId, "attrName", "品牌", "attrValContent", "乐龄")));
        m.put("storeIds", "71".equals(first.storeId) ? List.of("s1", "s2") : List.of("s3"));
        m.put("supplierDTO", Map.of("supplierStoreName", first.storeName, "supplierStorePicUrl", ""));
        return m;
    }

    /** The price left once the points (if the goods take any) have paid their part. */
    private static String present(MallEndpoints.Sku sku) {
        return sku.creditPoints == null ? sku.price
                : new BigDecimal(sku.price).subtract(new BigDecimal(sku.creditPoints)).setScale(2).toPlainString();
    }
}
