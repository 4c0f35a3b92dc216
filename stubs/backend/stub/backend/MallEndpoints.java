package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mall (mall-client-api): sessions opened by {@code member/session/getSessionId}, the goods
 * (skus with price and stock, by store), the members' carts per scene (积分兑换, 适老用品), their
 * delivery addresses, and the region tree the address form picks from.
 */
public final class MallEndpoints {
    private static final Map<Backend, Mall> MALLS = new ConcurrentHashMap<>();
    /** The goods categories: id → name. */
    static final Map<String, String> CATEGORIES = Map.of("C1", "适老手机", "C2", "康复护理");

    private MallEndpoints() {
    }

    /** The mall of one server. */
    public static Mall mall(Backend backend) {
        return MALLS.computeIfAbsent(backend, b -> new Mall(b.state()));
    }

    /** A delivery address as the app's ContactModel reads it. */
    public static final class Address {
        public String id;
        public String memberId;
        public String deliveryName;
        public String deliveryPhone;
        public String province;
        public String provinceName;
        public String city;
        public String cityName;
        public String area;
        public String areaName;
        public String address;
        public int isDefault;
    }

    /** A sku on sale: its product, store, price and stock. */
    public static final class Sku {
        public String id;
        public String productId;
        public String productName;
        public String skuName;
        public String price;
        public int stock;
        public String storeId;
        public String storeName;
        public String categoryId;
        /** Points that may pay part of the price; null when the goods take no points. */
        public String creditPoints;
        public int sales;

        Sku(String id, String productId, String productName, String skuName, String price, int stock, String storeId, String storeName) {
            this.id = id;
            this.productId = productId;
            this.productName = productName;
            this.skuName = skuName;
            this.price = price;
            this.stock = stock;
            this.storeId = storeId;
            this.storeName = storeName;
        }
    }

    /** A line of a cart. */
    public static final class Line {
        public final String skuId;
        public int num;
        public int checked = 1;

        Line(String skuId, int num) {
            this.skuId = skuId;
            this.num = num;
        }
    }

    /** Mall state: session id → member (uactId), member → addresses, member + scene → cart. */
    public static final class Mall {
        private final State state;
        private final Map<String, String> sessions = new ConcurrentHashMap<>();
        private final Map<String, List<Address>> addresses = new ConcurrentHashMap<>();
        private final Map<String, List<Line>> carts = new ConcurrentHashMap<>();
        /** The goods on sale, by sku id. */
        public final Map<String, Sku> skus = new LinkedHashMap<>();

        Mall(State state) {
            this.state = state;
            add(new Sku("1001", "501", "老年智能手机", "黑色 32G", "299.00", 10, "71", "乐龄生活馆"), "C1", "30", 12);
            add(new Sku("1002", "502", "折叠助行器", "标准款", "159.00", 5, "71", "乐龄生活馆"), "C2", "15", 40);
            add(new Sku("1003", "503", "电子血压计", "上臂式", "128.50", 3, "72", "康护用品店"), "C2", "12", 25);
            add(new Sku("1004", "504", "老花镜", "+200度", "39.90", 20, "72", "康护用品店"), "C1", null, 60);
        }

        private void add(Sku sku, String categoryId, String creditPoints, int sales) {
            sku.categoryId = categoryId;
            sku.creditPoints = creditPoints;
            sku.sales = sales;
            skus.put(sku.id, sku);
        }

        /** The cart of a member in a scene (live list). */
        public List<Line> cart(String memberId, String sceneType) {
            return carts.computeIfAbsent(memberId + "/" + sceneType, k -> new ArrayList<>());
        }

        /** Puts num of a sku into the cart (as adding from the goods page does). */
        public synchronized void put(String memberId, String sceneType, String skuId, int num) throws Fault {
            List<Line> cart = cart(memberId, sceneType);
            Line line = cart.stream().filter(l -> l.skuId.equals(skuId)).findFirst().orElse(null);
            int total = num + (line == null ? 0 : line.num);
            sku(skuId, total);
            if (line == null) {
                cart.add(new Line(skuId, num));
            } else {
                line.num = total;
            }
        }

        /** The sku, checked to have num in stock. */
        Sku sku(String skuId, int num) throws Fault {
            Sku sku = skus.get(skuId);
            if (sku == null) {
                throw Fault.badRequest("商品不存在");
            }
            if (num < 1) {
                throw Fault.badRequest("商品数量不能小于1");
            }
            if (num > sku.stock) {
                throw Fault.badRequest("库存不足，最多可购买" + sku.stock + "件");
            }
            return sku;
        }

        /** Opens a mall session for the member u; returns its session id. */
        public String open(Users.User u) {
            String sid = "S" + state.nextId();
            sessions.put(sid, u.uactId);
            return sid;
        }

        /** The member of the call's sessionId; none is the session-expiry fault. */
        String member(Call call) throws Fault {
            String sid = call.str("sessionId");
            String m = sid == null ? null : sessions.get(sid);
            if (m == null) {
                throw new Fault(Fault.TOKEN_EXPIRED, "登录已失效，请重新登录");
            }
            return m;
        }

        /** The addresses of a member (live list). */
        public List<Address> addresses(String memberId) {
            return addresses.computeIfAbsent(memberId, k -> new ArrayList<>());
        }
    }

    public static void register(Backend backend) {
        Mall mall = mall(backend);

        // {pageSize, pageNum, keywords, categoryId, supplierId, sortType 11|12 sales|22 price up|21 down, ...}
        // -> {esProducts, pageNum, totalCount, totalPage}
        backend.mall("product/getProductSearchList", call -> {
            String keywords = call.str("keywords");
            String categoryId = call.str("categoryId");
            String supplierId = call.str("supplierId");
            // priceRange "low-high" (yuan), e.g. "50-100"
            String range = call.str("priceRange");
            java.math.BigDecimal low = range == null ? null : new java.math.BigDecimal(range.split("-")[0]);
            java.math.BigDecimal high = range == null ? null : new java.math.BigDecimal(range.split("-")[1]);
            List<Sku> found = new ArrayList<>();
            for (Sku sku : mall.skus.values()) {
                // the keywords match the goods' name or their category's name
                if ((keywords == null || keywords.isEmpty() || sku.productName.contains(keywords)
                        || keywords.equals(CATEGORIES.get(sku.categoryId)))
                        && (categoryId == null || categoryId.isEmpty() || categoryId.equals(sku.categoryId))
                        && (supplierId == null || supplierId.isEmpty() || supplierId.equals(sku.storeId))
                        // the points mall (isCreditPoints 1) lists only goods that take points
                        && (!"1".equals(call.str("isCreditPoints")) || sku.creditPoints != null)
                        && (range == null || new java.math.BigDecimal(sku.price).compareTo(low) >= 0
                        && new java.math.BigDecimal(sku.price).compareTo(high) <= 0)) {
                    found.add(sku);
                }
            }
            String sort = String.valueOf(call.str("sortType"));
            if (sort.equals("12")) {
                found.sort((a, b) -> b.sales - a.sales);
            } else if (sort.equals("22") || sort.equals("21")) {
                found.sort((a, b) -> new java.math.BigDecimal(a.price).compareTo(new java.math.BigDecimal(b.price)) * (sort.equals("22") ? 1 : -1));
            }
            int size = Math.max(1, call.integer("pageSize", 20));
            int pageNum = Math.max(1, call.integer("pageNum", 1));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Sku sku : found.subList(Math.min(found.size(), (pageNum - 1) * size), Math.min(found.size(), pageNum * size))) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", sku.productId);
                p.put("name", sku.productName);
                p.put("categoryId", sku.categoryId);
                p.put("salePrice", sku.price);
                p.put("soldOut", sku.stock > 0 ? 1 : 0);
                p.put("isCreditPoints", sku.creditPoints != null ? 1 : 0);
                p.put("creditPoints", sku.creditPoints);
                page.add(p);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("esProducts", page);
            m.put("pageNum", pageNum);
            m.put("totalCount", found.size());
            m.put("totalPage", (found.size() + size - 1) / size);
            return m;
        });

        // {sessionId, sceneType} -> the cart by store with the checked totals
        backend.mall("cart/list", call -> cartView(mall, mall.cart(mall.member(call), call.str("sceneType"))));

        // {sessionId, sceneType} -> {cartNum}: the pieces in the cart
        backend.mall("cart/getNum", call -> {
            int n = mall.cart(mall.member(call), call.str("sceneType")).stream().mapToInt(l -> l.num).sum();
            return Map.of("cartNum", String.valueOf(n));
        });

        // {sessionId, skuIds:[..], checked 1|0, sceneType} -> the number of lines changed
        backend.mall("cart/check", call -> {
            List<Line> cart = mall.cart(mall.member(call), call.str("sceneType"));
            List<String> ids = new ArrayList<>();
            call.data().getAsJsonArray("skuIds").forEach(e -> ids.add(e.getAsString()));
            int checked = call.integer("checked", 0);
            int n = 0;
            for (Line l : cart) {
                if (ids.contains(l.skuId)) {
                    l.checked = checked;
                    n++;
                }
            }
            return n;
        });

        // {sessionId, skuId, num, sceneType} -> the new number; more than the stock is refused
        backend.mall("cart/updateNum", call -> {
            List<Line> cart = mall.cart(mall.member(call), call.str("sceneType"));
            String skuId = call.required("skuId");
            Line line = cart.stream().filter(l -> l.skuId.equals(skuId)).findFirst()
                    .orElseThrow(() -> Fault.badRequest("购物车中没有该商品"));
            int num = call.integer("num", 0);
            mall.sku(skuId, num);
            line.num = num;
            return num;
        });

        // {sessionId, skuIds "a,b", sceneType} -> "" once the lines are gone
        backend.mall("cart/delete", call -> {
            List<String> ids = List.of(call.required("skuIds").split(","));
            mall.cart(mall.member(call), call.str("sceneType")).removeIf(l -> ids.contains(l.skuId));
            return "";
        });

        // GET {sessionId} -> the member's addresses, the default one first
        backend.mall("address/list", call -> {
            List<Address> list = new ArrayList<>(mall.addresses(mall.member(call)));
            list.sort((a, b) -> b.isDefault - a.isDefault);
            return list;
        });

        // {sessionId, deliveryName, deliveryPhone, province.., address, isDefault} -> the new address
        backend.mall("address/add", call -> {
            String member = mall.member(call);
            Address a = new Address();
            a.id = backend.state().nextId();
            a.memberId = member;
            fill(a, call);
            save(mall.addresses(member), a);
            return a;
        });

        // {sessionId, id, ...fields as add} -> the changed address
        backend.mall("address/update", call -> {
            List<Address> list = mall.addresses(mall.member(call));
            String id = call.required("id");
            Address a = list.stream().filter(x -> x.id.equals(id)).findFirst()
                    .orElseThrow(() -> Fault.badRequest("收货地址不存在"));
            fill(a, call);
            save(list, a);
            return a;
        });

        // {ENV, data:{}} -> provinces with their cities and areas
        backend.api("common/cusc/api/usersearch/getRegnAreaTree", call -> List.of(
                region("110000", "北京市", region("110100", "北京市",
                        region("110101", "东城区"), region("110105", "朝阳区"))),
                region("330000", "浙江省", region("330100", "杭州市",
                        region("330106", "西湖区"), region("330108", "滨江区")))));
    }

    /** The cart as the app's ShopCarListModel reads it: stores with their items and the checked totals. */
    private static Map<String, Object> cartView(Mall mall, List<Line> cart) {
        Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        int checkedNum = 0;
        boolean all = !cart.isEmpty();
        for (Line l : cart) {
            Sku sku = mall.skus.get(l.skuId);
            Map<String, Object> store = stores.computeIfAbsent(sku.storeId, k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("storeId", sku.storeId);
                m.put("storeName", sku.storeName);
                m.put("checked", 1);
                m.put("carts", new ArrayList<Map<String, Object>>());
                return m;
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("skuId", sku.id);
            item.put("skuName", sku.skuName);
            item.put("productId", sku.productId);
            item.put("productName", sku.productName);
            item.put("price", sku.price);
            item.put("num", l.num);
            item.put("checked", l.checked);
            item.put("soldOut", sku.stock > 0);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) store.get("carts");
            items.add(item);
            if (l.checked == 1) {
                checkedNum += l.num;
                total = total.add(new java.math.BigDecimal(sku.price).multiply(java.math.BigDecimal.valueOf(l.num)));
            } else {
                store.put("checked", 0);
                all = false;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("carts", new ArrayList<>(stores.values()));
        m.put("checked", all ? 1 : 0);
        m.put("totalNum", checkedNum);
        m.put("totalAmountPrice", total.setScale(2).toPlainString());
        m.put("totalPayablePrice", total.setScale(2).toPlainString());
        m.put("discountAmount", "0.00");
        m.put("discountCreditPoints", "0");
        return m;
    }

    private static void fill(Address a, Call call) throws Fault {
        a.deliveryName = call.required("deliveryName");
        a.deliveryPhone = call.required("deliveryPhone");
        a.province = call.required("province");
        a.provinceName = call.str("provinceName");
        a.city = call.str("city");
        a.cityName = call.str("cityName");
        a.area = call.str("area");
        a.areaName = call.str("areaName");
        a.address = call.required("address");
        a.isDefault = call.integer("isDefault", 0);
    }

    /** Adds a if new; a default address clears the others' default; the first one is the default. */
    private static synchronized void save(List<Address> list, Address a) {
        if (!list.contains(a)) {
            list.add(a);
        }
        if (a.isDefault == 1 || list.size() == 1) {
            list.forEach(x -> x.isDefault = x == a ? 1 : 0);
        }
    }

    private static Map<String, Object> region(String code, String name, Map<?, ?>... children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("regnCode", code);
        m.put("regnName", name);
        m.put("children", List.of(children));
        return m;
    }
}
