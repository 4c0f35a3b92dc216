package stub.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The members' orders: mall orders (10 待付款 → 20 待发货 → 30 待收货 → 40 已完成, or 90 已取消)
 * made from the goods of {@link MallEndpoints}, and MiLi consumption orders (1 待付款, 2 待发货,
 * 10 待收货, 3 已完成, 4 已取消). Both show in the all-orders list of the app API beside the offline
 * orders of {@link MarketEndpoints}; a mall order may be cancelled until it is shipped (a MiLi
 * order only while unpaid) and received only once shipped.
 */
public final class MallOrderEndpoints {
    private static final Map<Backend, Orders> ORDERS = new ConcurrentHashMap<>();
    static final Map<String, String> MALL_STATES = Map.of("10", "待付款", "20", "待发货", "30", "待收货", "40", "已完成", "90", "已取消");
    static final Map<Integer, String> MILI_STATES = Map.of(1, "待付款", 2, "待发货", 10, "待收货", 3, "已完成", 4, "已取消");

    private MallOrderEndpoints() {
    }

    /** The orders of one server. */
    public static Orders orders(Backend backend) {
        return ORDERS.computeIfAbsent(backend, b -> new Orders(b));
    }

    /** A line of a mall order. */
    public static final class Item {
        public String id;
        public String skuId;
        public int num;
        public String price;
        /** The after-sales request on the line ({@link RefundEndpoints}), or null. */
        public volatile String refundId;
    }

    /** A mall order of a member in a scene (积分兑换, 适老用品). */
    public static final class MallOrder {
        public String orderId;
        public String memberId;
        public String sceneType;
        public volatile String status = "10";
        public String createdTime;
        public String addressId;
        public String remark;
        public BigDecimal pointsPrice = BigDecimal.ZERO;
        public BigDecimal couponAmount = BigDecimal.ZERO;
        public final List<Item> items = new CopyOnWriteArrayList<>();
    }

    /** A coupon of a member, as the app's CouponModel reads it. */
    public static final class Coupon {
        public String id;
        public String name;
        public int type;
        public String denomination;
        public int checkThreshold;
        public String thresholdValue;
        public String beginTime = "2026-12-01";
        public String endTime = "2026-12-31";
        public String description = "订单金额满足门槛时可用，每单限用一张";
    }

    /** A MiLi consumption order with one child order per parcel. */
    public static final class MiLiOrder {
        public String orderNo;
        public String memberId;
        public volatile int status = 1;
        public String title;
        public String sku;
        public int qty;
        public String price;
        public String createTime;
    }

    /** The orders kept by the server. */
    public static final class Orders {
        private final Backend backend;
        public final Map<String, MallOrder> mall = new ConcurrentHashMap<>();
        public final Map<String, MiLiOrder> mili = new ConcurrentHashMap<>();
        /** The coupons each member holds (unused). */
        public final Map<String, List<Coupon>> coupons = new ConcurrentHashMap<>();

        /** Gives the member a coupon of denomination yuan off an order of at least threshold yuan. */
        public Coupon giveCoupon(String memberId, String name, String denomination, String threshold) {
            Coupon c = new Coupon();
            c.id = "CP" + backend.state().nextId();
            c.name = name;
            c.denomination = denomination;
            c.thresholdValue = threshold;
            c.checkThreshold = threshold == null ? 0 : 1;
            coupons.computeIfAbsent(memberId, k -> new CopyOnWriteArrayList<>()).add(c);
            return c;
        }

        Orders(Backend backend) {
            this.backend = backend;
        }

        /**
         * Places a mall order of the given skus ({skuId, num} pairs) for the member, as order/create
         * does: stock is taken and the order waits for payment.
         */
        public synchronized MallOrder place(String memberId, String sceneType, String addressId, Object... skuNums) throws Fault {
            MallEndpoints.Mall shop = MallEndpoints.mall(backend);
            MallOrder o = new MallOrder();
            o.orderId = "MO" + backend.state().nextId();
            o.memberId = memberId;
            o.sceneType = sceneType;
            o.addressId = addressId;
            o.createdTime = "2026-12-16 10:" + String.format("%02d", mall.size() % 60) + ":00";
            for (int i = 0; i < skuNums.length; i += 2) {
                MallEndpoints.Sku sku = shop.sku((String) skuNums[i], (Integer) skuNums[i + 1]);
                Item it = new Item();
                it.id = o.orderId + "-" + (i / 2 + 1);
                it.skuId = sku.id;
                it.num = (Integer) skuNums[i + 1];
                it.price = sku.price;
                o.items.add(it);
            }
            for (Item it : o.items) {
                shop.skus.get(it.skuId).stock -= it.num;
            }
            mall.put(o.orderId, o);
            return o;
        }

        /** A MiLi order of the member, as the partner's shop reports one. */
        public MiLiOrder placeMiLi(String memberId, String title, String sku, int qty, String price) {
            MiLiOrder o = new MiLiOrder();
            o.orderNo = "ML" + backend.state().nextId();
            o.memberId = memberId;
            o.title = title;
            o.sku = sku;
            o.qty = qty;
            o.price = price;
            o.createTime = "2026-12-16 09:30:00";
            mili.put(o.orderNo, o);
            return o;
        }

        MallOrder own(String memberId, String orderId) throws Fault {
            MallOrder o = orderId == null ? null : mall.get(orderId);
            if (o == null || !o.memberId.equals(memberId)) {
                throw Fault.badRequest("订单不存在");
            }
            return o;
        }

        MiLiOrder ownMiLi(String memberId, String orderNo) throws Fault {
            MiLiOrder o = orderNo == null ? null : mili.get(orderNo);
            if (o == null || !o.memberId.equals(memberId)) {
                throw Fault.badRequest("订单不存在");
            }
            return o;
        }

        BigDecimal amount(MallOrder o) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Item it : o.items) {
                sum = sum.add(new BigDecimal(it.price).multiply(BigDecimal.valueOf(it.num)));
            }
            return sum;
        }

        /** The order as the app's OrderModel.OrderDTO reads it. */
        Map<String, Object> dto(MallOrder o) {
            MallEndpoints.Mall shop = MallEndpoints.mall(backend);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.orderId);
            m.put("orderId", o.orderId);
            m.put("orderStatus", o.status);
            m.put("orderStatusLabel", MALL_STATES.get(o.status));
            m.put("createdTime", o.createdTime);
            if (o.status.equals("10")) {
                m.put("payCountDown", "1800000");
            }
            BigDecimal amount = amount(o);
            m.put("orderAmount", amount.setScale(2).toPlainString());
            m.put("freightAmount", "0.00");
            m.put("pointsPrice", o.pointsPrice.setScale(2).toPlainString());
            m.put("couponAmount", o.couponAmount.setScale(2).toPlainString());
            m.put("payableAmount", amount.subtract(o.pointsPrice).subtract(o.couponAmount).setScale(2).toPlainString());
            m.put("totalQuantity", o.items.stream().mapToInt(i -> i.num).sum());
            for (MallEndpoints.Address a : shop.addresses(o.memberId)) {
                if (a.id.equals(o.addressId)) {
                    m.put("receiveName", a.deliveryName);
                    m.put("receivePhone", a.deliveryPhone);
                    m.put("receiveProvinceName", a.provinceName);
                    m.put("receiveCityName", a.cityName);
                    m.put("receiveAreaName", a.areaName);
                    m.put("receiveAddress", a.address);
                }
            }
            Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
            for (Item it : o.items) {
                MallEndpoints.Sku sku = shop.skus.get(it.skuId);
                Map<String, Object> store = stores.computeIfAbsent(sku.storeId, k -> {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("storeId", sku.storeId);
                    s.put("storeName", sku.storeName);
                    s.put("receiveRemark", o.remark);
                    s.put("items", new ArrayList<Map<String, Object>>());
                    return s;
                });
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("id", it.id);
                line.put("productId", sku.productId);
                line.put("productName", sku.productName);
                line.put("skuId", sku.id);
                line.put("skuName", sku.skuName);
                line.put("skuQuantity", String.valueOf(it.num));
                line.put("sellingPrice", it.price);
                // 1: a paid line may be asked back (申请售后); 2: under an after-sales request (售后中)
                boolean paid = o.status.equals("20") || o.status.equals("30") || o.status.equals("40");
                line.put("itemStatus", it.refundId != null ? 2 : paid ? 1 : 0);
                line.put("itemStateStr", it.refundId != null ? "售后中" : "申请售后");
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> lines = (List<Map<String, Object>>) store.get("items");
                lines.add(line);
            }
            m.put("storeId", o.items.isEmpty() ? null : shop.skus.get(o.items.get(0).skuId).storeId);
            m.put("storeOrderItems", new ArrayList<>(stores.values()));
            // a shipped order's parcel: the courier it went out with and its number
            List<Map<String, String>> express = new ArrayList<>();
            if (o.status.equals("30") || o.status.equals("40")) {
                express.add(Map.of("expressProviderName", "中国邮政", "trackingNumber", "YZ" + o.orderId.substring(2)));
            }
            m.put("orderExpressList", express);
            return m;
        }

        /** A mall order as a row of the all-orders list (source 9). */
        Map<String, Object> row(MallOrder o) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderSource", 9);
            m.put("orderSourceName", "积分订单");
            m.put("orderId", o.orderId);
            m.put("transactionSerialNo", o.orderId);
            m.put("orderTime", o.createdTime);
            m.put("payAmount", amount(o).setScale(2).toPlainString());
            m.put("orderDTO", dto(o));
            return m;
        }

        /** A MiLi order as a row of the lists (source 5). */
        Map<String, Object> row(MiLiOrder o) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderSource", 5);
            m.put("orderSourceName", "消费订单");
            m.put("orderId", o.orderNo);
            m.put("transactionSerialNo", o.orderNo);
            m.put("orderStatus", o.status);
            m.put("orderTime", o.createTime);
            m.put("spuTitle", o.title);
            m.put("skuTitle", o.sku);
            m.put("qty", String.valueOf(o.qty));
            m.put("payNumber", String.valueOf(o.qty));
            m.put("payAmount", new BigDecimal(o.price).multiply(BigDecimal.valueOf(o.qty)).setScale(2).toPlainString());
            m.put("picUrl", List.of(backend.baseUrl() + "files/mili-" + o.orderNo + ".png"));
            return m;
        }

        /** A MiLi order as the app's MiLiOrderInfo reads it. */
        Map<String, Object> info(MiLiOrder o) {
            Map<String, Object> m = new LinkedHashMap<>();
            String total = new BigDecimal(o.price).multiply(BigDecimal.valueOf(o.qty)).setScale(2).toPlainString();
            m.put("orderNo", o.orderNo);
            m.put("orderId", o.orderNo);
            m.put("orderStatus", o.status);
            m.put("status", MILI_STATES.get(o.status));
            m.put("createTime", o.createTime);
            m.put("contact", "张三");
            m.put("phone", "13900000000");
            m.put("province", "北京市");
            m.put("city", "北京市");
            m.put("area", "东城区");
            m.put("addr", "东直门内大街1号");
            m.put("payTotal", total);
            m.put("payPrice", total);
            m.put("payFreight", "0.00");
            m.put("payPension", "0.00");
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("orderNo", o.orderNo + "-1");
            child.put("parentOrderNo", o.orderNo);
            child.put("brandName", "米粒优选");
            child.put("skuTitle", o.title);
            child.put("skuId", o.sku);
            child.put("qty", String.valueOf(o.qty));
            child.put("payPrice", o.price);
            child.put("payFreight", "0.00");
            m.put("childList", List.of(Map.of("childOrderNo", o.orderNo + "-1", "detailList", List.of(child))));
            return m;
        }
    }

    public static void register(Backend backend) {
        Orders orders = orders(backend);
        MallEndpoints.Mall shop = MallEndpoints.mall(backend);
        Users users = backend.state().users();

        // {sessionId, sceneType, isFirst, usePoint, addressId, couponId, invoiceId, checkScoreSkuIds} -> the
        // settlement of the checked cart lines; points asked for beyond the balance are refused (888889)
        backend.mall("order/settlement", call -> settle(backend, shop.member(call), call));

        // {settlementItems:[{productId, quantity, skuId, discountAmount}]} -> the member's coupons,
        // usable when the goods reach their threshold
        backend.mall("coupon/settlement/list", call -> {
            String member = shop.member(call);
            BigDecimal total = BigDecimal.ZERO;
            for (com.google.gson.JsonElement e : call.data().getAsJsonArray("settlementItems")) {
                com.google.gson.JsonObject it = e.getAsJsonObject();
                MallEndpoints.Sku sku = shop.skus.get(it.get("skuId").getAsString());
                total = total.add(new BigDecimal(sku.price).multiply(new BigDecimal(it.get("quantity").getAsString())));
            }
            List<Coupon> can = new ArrayList<>();
            List<Coupon> cannot = new ArrayList<>();
            for (Coupon c : orders.coupons.getOrDefault(member, List.of())) {
                (c.checkThreshold == 0 || total.compareTo(new BigDecimal(c.thresholdValue)) >= 0 ? can : cannot).add(c);
            }
            return Map.of("canUsedList", can, "cannotUsedList", cannot);
        });

        // {sessionId, addressId, couponId, sceneType, usePoint, checkScoreSkuIds, orderRemarksList, storeItem}
        // -> {orderId, businessOrderNo}: the checked cart lines become an order waiting for payment
        backend.mall("order/create", call -> {
            String member = shop.member(call);
            Map<String, Object> settled = settle(backend, member, call);
            if (settled.get("addressId") == null) {
                throw Fault.badRequest("请选择收货地址");
            }
            List<MallEndpoints.Line> cart = shop.cart(member, call.str("sceneType"));
            List<Object> skuNums = new ArrayList<>();
            for (MallEndpoints.Line l : cart) {
                if (l.checked == 1) {
                    skuNums.add(l.skuId);
                    skuNums.add(l.num);
                }
            }
            MallOrder o = orders.place(member, call.str("sceneType"), (String) settled.get("addressId"), skuNums.toArray());
            o.pointsPrice = new BigDecimal((String) settled.get("discountCreditPoints"));
            o.couponAmount = new BigDecimal((String) settled.get("totalCouponAmount"));
            int score = o.pointsPrice.multiply(BigDecimal.valueOf(100)).intValue();
            if (score > 0) {
                PointEndpoints.points(backend).change(member, "ORDER", "积分抵扣", "0", score);
            }
            if (call.str("couponId") != null) {
                orders.coupons.getOrDefault(member, new ArrayList<>()).removeIf(c -> c.id.equals(call.str("couponId")));
            }
            cart.removeIf(l -> l.checked == 1);
            return Map.of("orderId", o.orderId, "businessOrderNo", o.orderId);
        });

        // {sessionId, code, orderId, paymentMethodCode} -> the signature with the cashier page of the order
        backend.mall("payment/sign", call -> {
            MallOrder o = orders.own(shop.member(call), call.str("orderId"));
            if (!o.status.equals("10")) {
                throw Fault.badRequest("订单当前状态不可支付");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", o.orderId);
            m.put("businessOrderNo", o.orderId);
            m.put("out_trade_no", "PAY" + o.orderId);
            m.put("total_amount", orders.dto(o).get("payableAmount"));
            m.put("subject", "商城订单" + o.orderId);
            m.put("payUrl", backend.webUrl() + "cashier?orderId=" + o.orderId);
            return m;
        });

        // {sessionId, numPerPage, pageNum, sceneType, status ""=all} -> the member's orders, newest first
        backend.mall("order/list", call -> {
            String member = shop.member(call);
            String scene = call.str("sceneType");
            String status = call.str("status");
            List<Map<String, Object>> found = new ArrayList<>();
            List<MallOrder> all = new ArrayList<>(orders.mall.values());
            all.sort((a, b) -> b.orderId.compareTo(a.orderId));
            for (MallOrder o : all) {
                if (o.memberId.equals(member) && (scene == null || scene.isEmpty() || scene.equals(o.sceneType))
                        && (status == null || status.isEmpty() || status.equals(o.status))) {
                    found.add(orders.dto(o));
                }
            }
            Map<String, Object> page = HomeEndpoints.page(found, call.integer("pageNum", 1), call.integer("numPerPage", 20));
            page.put("totalCount", found.size());
            return page;
        });

        // {sessionId, orderId} -> the order
        backend.mall("order/get", call -> orders.dto(orders.own(shop.member(call), call.str("orderId"))));

        // {sessionId, orderId} -> true; an order not yet shipped (unpaid or waiting for delivery) may be
        // cancelled, its stock comes back
        backend.mall("order/cancel", call -> {
            MallOrder o = orders.own(shop.member(call), call.str("orderId"));
            synchronized (orders) {
                if (!o.status.equals("10") && !o.status.equals("20")) {
                    throw Fault.badRequest("订单当前状态不可取消");
                }
                o.status = "90";
                for (Item it : o.items) {
                    shop.skus.get(it.skuId).stock += it.num;
                }
            }
            return true;
        });

        // {sessionId, orderId} -> true; only a shipped order may be received
        backend.mall("order/confirm", call -> {
            MallOrder o = orders.own(shop.member(call), call.str("orderId"));
            synchronized (orders) {
                if (!o.status.equals("30")) {
                    throw Fault.badRequest("订单当前状态不可确认收货");
                }
                o.status = "40";
            }
            return true;
        });

        // {sessionId, orderId, popUpType} -> no notice for the member's orders
        backend.mall("order/checkNeedPopUp", call -> {
            orders.own(shop.member(call), call.str("orderId"));
            return Map.of("needPopUp", 0);
        });

        // {data:{pageNum, pageSize, orderSource, orderStatus}} -> the member's orders of every source
        backend.api("offlineshopping/order/findPage", call -> {
            Users.User u = HomeEndpoints.user(users, call);
            String source = call.str("orderSource");
            String status = call.str("orderStatus");
            List<Map<String, Object>> found = new ArrayList<>();
            if (source == null || source.isEmpty() || source.equals("5")) {
                for (MiLiOrder o : orders.mili.values()) {
                    if (o.memberId.equals(u.uactId) && (status == null || status.isEmpty() || status.equals(String.valueOf(o.status)))) {
                        found.add(orders.row(o));
                    }
                }
            }
            if (source == null || source.isEmpty() || source.equals("9")) {
                for (MallOrder o : orders.mall.values()) {
                    if (o.memberId.equals(u.uactId)) {
                        found.add(orders.row(o));
                    }
                }
            }
            for (MarketEndpoints.Order o : MarketEndpoints.offline(backend).orders.values()) {
                if (u.uactId.equals(o.uactId) && (source == null || source.isEmpty() || source.equals(String.valueOf(o.orderSource)))
                        && (status == null || status.isEmpty() || status.equals(String.valueOf(o.orderStatus)))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("orderStatus", o.orderStatus);
                    m.put("productName", o.productName);
                    m.put("payNumber", o.payNumber);
                    m.put("productStatus", o.productStatus);
                    m.put("orderSource", o.orderSource);
                    m.put("orderSourceName", o.orderSource == 4 ? "酒店订单" : "超市订单");
                    m.put("orderId", o.orderId);
                    m.put("transactionSerialNo", o.orderId);
                    m.put("supermarketName", o.supermarketName);
                    m.put("orderTime", o.orderTime);
                    m.put("expirationTime", o.expirationTime);
                    m.put("payAmount", o.paymentAmount);
                    m.put("paymentAmount", o.paymentAmount);
                    found.add(m);
                }
            }
            found.sort((a, b) -> String.valueOf(b.get("orderTime")).compareTo(String.valueOf(a.get("orderTime"))));
            Map<String, Object> page = HomeEndpoints.page(found, call.integer("pageNum", 1), call.integer("pageSize", 20));
            page.put("total", found.size());
            return page;
        });

        // {} -> the order categories of the my-orders page
        backend.api("offlineshopping/orderDict/getOrderDictList", call -> List.of(
                Map.of("name", "超市订单", "value", "0"),
                Map.of("name", "积分订单", "value", "9"),
                Map.of("name", "消费订单", "value", "5"),
                Map.of("name", "保险订单", "value", "13")));

        // {data:{orderNo}} -> the MiLi order
        backend.api("offlineshopping/mili/selectByOrderNo", call ->
                orders.info(orders.ownMiLi(HomeEndpoints.user(users, call).uactId, call.str("orderNo"))));

        // {data:{orderNo}} -> true; only an unpaid MiLi order may be cancelled
        backend.api("offlineshopping/mili/orderCancel", call -> {
            MiLiOrder o = orders.ownMiLi(HomeEndpoints.user(users, call).uactId, call.str("orderNo"));
            synchronized (orders) {
                if (o.status != 1) {
                    throw Fault.badRequest("订单当前状态不可取消");
                }
                o.status = 4;
            }
            return true;
        });

        // {data:{childOrderNo}} -> true; the parcel of a shipped MiLi order is received
        backend.api("offlineshopping/mili/recvconfirm", call -> {
            String child = call.str("childOrderNo");
            String orderNo = child == null ? null : child.replaceFirst("-\\d+$", "");
            MiLiOrder o = orders.ownMiLi(HomeEndpoints.user(users, call).uactId, orderNo);
            synchronized (orders) {
                if (o.status != 10) {
                    throw Fault.badRequest("订单当前状态不可确认收货");
                }
                o.status = 3;
            }
            return true;
        });
    }

    /**
     * The settlement of the member's checked cart lines: address (the given one, else the default),
     * the lines by store, points (100 points a yuan, on the goods that take points: those asked for, or
     * when none is named all the balance covers), the coupon when its threshold is met, totals.
     */
    static Map<String, Object> settle(Backend backend, String member, Call call) throws Fault {
        MallEndpoints.Mall shop = MallEndpoints.mall(backend);
        Orders orders = orders(backend);
        int balance = PointEndpoints.points(backend).balance(member);
        boolean usePoint = "true".equals(call.str("usePoint"));
        List<String> asked = new ArrayList<>();
        com.google.gson.JsonElement ids = call.data().get("checkScoreSkuIds");
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(e -> asked.add(e.getAsString()));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        String addressId = call.str("addressId");
        for (MallEndpoints.Address a : shop.addresses(member)) {
            if (a.id.equals(addressId) || (addressId == null || addressId.isEmpty()) && a.isDefault == 1) {
                m.put("addressId", a.id);
                m.put("receiveName", a.deliveryName);
                m.put("receivePhone", a.deliveryPhone);
                m.put("receiveProvinceName", a.provinceName);
                m.put("receiveCityName", a.cityName);
                m.put("receiveDistrictName", a.areaName);
                m.put("receiveAddress", a.address);
            }
        }
        Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal points = BigDecimal.ZERO;
        int quantity = 0;
        int left = balance;
        for (MallEndpoints.Line l : shop.cart(member, call.str("sceneType"))) {
            if (l.checked != 1) {
                continue;
            }
            MallEndpoints.Sku sku = shop.sku(l.skuId, l.num);
            BigDecimal line = new BigDecimal(sku.price).multiply(BigDecimal.valueOf(l.num));
            boolean takesPoints = sku.creditPoints != null;
            BigDecimal deduction = takesPoints ? new BigDecimal(sku.creditPoints).multiply(BigDecimal.valueOf(l.num)) : BigDecimal.ZERO;
            int need = deduction.multiply(BigDecimal.valueOf(100)).intValue();
            boolean use = false;
            if (takesPoints && usePoint) {
                if (asked.isEmpty()) {
                    use = need <= left;
                } else if (asked.contains(sku.id)) {
                    if (need > left) {
                        throw new Fault(888889, "积分不足");
                    }
                    use = true;
                }
            }
            if (use) {
                left -= need;
                points = points.add(deduction);
            }
            Map<String, Object> store = stores.computeIfAbsent(sku.storeId, k -> {
                Map<String, Object> st = new LinkedHashMap<>();
                st.put("storeId", sku.storeId);
                st.put("storeName", sku.storeName);
                st.put("freightAmount", "0");
                st.put("settlementItems", new ArrayList<Map<String, Object>>());
                return st;
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("productId", sku.productId);
            item.put("productName", sku.productName);
            item.put("productAttributeStr", sku.skuName);
            item.put("skuId", sku.id);
            item.put("sellingPrice", sku.price);
            item.put("quantity", l.num);
            item.put("usePoint", use);
            item.put("discountScore", takesPoints ? sku.creditPoints : "0");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) store.get("settlementItems");
            items.add(item);
            total = total.add(line);
            quantity += l.num;
        }
        BigDecimal coupon = BigDecimal.ZERO;
        String couponId = call.str("couponId");
        for (Coupon c : orders.coupons.getOrDefault(member, List.of())) {
            if (c.id.equals(couponId)) {
                if (c.checkThreshold == 1 && total.compareTo(new BigDecimal(c.thresholdValue)) < 0) {
                    throw Fault.badRequest("订单金额未达到优惠券使用门槛");
                }
                coupon = new BigDecimal(c.denomination);
            }
        }
        m.put("availableScore", String.valueOf(balance));
        m.put("discountCreditPoints", points.setScale(2).toPlainString());
        m.put("settleStoreList", new ArrayList<>(stores.values()));
        m.put("unSaleProductListForArea", "");
        m.put("unSaleProductListForStock", "");
        m.put("unSaleProductListForLowerShelf", "");
        m.put("unSaleProductListForNum", "");
        m.put("totalAmountPrice", total.setScale(2).toPlainString());
        m.put("totalCouponAmount", coupon.setScale(2).toPlainString());
        m.put("totalFreightAmount", "0.00");
        m.put("totalQuantity", String.valueOf(quantity));
        m.put("totalPayablePrice", total.subtract(points).subtract(coupon).max(BigDecimal.ZERO).setScale(2).toPlainString());
        return m;
    }
}
