package stub.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Discount supermarkets and their stores, quick pay with the user's bank cards (those of
 * {@link BankEndpoints}), the offline orders paid by card with an SMS code, and the pay code.
 */
public final class MarketEndpoints {
    private static final Map<Backend, Offline> OFFLINE = new ConcurrentHashMap<>();

    private MarketEndpoints() {
    }

    /** The offline shopping state of one server. */
    public static Offline offline(Backend backend) {
        return OFFLINE.computeIfAbsent(backend, b -> new Offline());
    }

    /** A supermarket or one of its stores (the app's MarketModel). */
    static final class Market {
        String supermarketId;
        String supermarketName;
        String supermarketStoreId;
        String supermarketStoreName;
        String address;
        String cityCode;
        String logo;
        String showDiscount;
        String instructions;
        String note;
        double lat;
        double lon;
        Double distance;
        int selfHelpCashieringFlag;

        Market copy() {
            Market m = new Market();
            m.supermarketId = supermarketId;
            m.supermarketName = supermarketName;
            m.supermarketStoreId = supermarketStoreId;
            m.supermarketStoreName = supermarketStoreName;
            m.address = address;
            m.cityCode = cityCode;
            m.logo = logo;
            m.showDiscount = showDiscount;
            m.instructions = instructions;
            m.note = note;
            m.lat = lat;
            m.lon = lon;
            m.selfHelpCashieringFlag = selfHelpCashieringFlag;
            return m;
        }
    }

    /** An offline order (the app's OrderModel as order/findDetail answers it). */
    public static final class Order {
        public String orderId;
        public String supermarketId;
        public String supermarketName;
        public String orderTime;
        public String paymentAmount;
        public int orderSource;
        public String transactionStatus = "PROCESS";
        /** The till total, the market's discount off it and what is paid (fen). */
        public String orderAmount;
        public String discountAmount;
        public String payAmount;
        /** The code the till scans to take the goods back, given once the order is paid. */
        public String refundCode;
        transient String uactId;
        // A hotel order's status (HotelOrderStatus: 1 to pay, 3 to use, 7 refunding), package and count
        public int orderStatus = 1;
        public String productName;
        public String payNumber;
        public int productStatus = 1;
        public String refundReason;
        // A hotel order's pay deadline (unpaid) or end of validity (paid), ISO 8601; the
        // payment's number; its invoice (status 0 none, 1 applied for)
        public String expirationTime;
        public String paymentOrderNo;
        public String paymentTime;
        public int invoiceStatus;
        public String invoiceId;

        /** The order is paid: it gets its refund code (status 3, as a paid hotel order). */
        public void pay() {
            transactionStatus = "SUCCESS";
            orderStatus = 3;
            refundCode = "8" + String.format("%011d", Long.parseLong(orderId.replaceAll("\\D", "")));
            paymentOrderNo = "PAY" + orderId;
            paymentTime = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            if (orderSource == 4) {
                expirationTime = isoIn(java.time.Duration.ofDays(30));
            }
        }
    }

    /** The offline shopping data: markets, stores, orders, SMS codes sent. */
    public static final class Offline {
        final List<Market> markets = new ArrayList<>();
        final List<Market> stores = new ArrayList<>();
        final Map<String, Order> orders = new ConcurrentHashMap<>();
        final Map<String, String[]> sms = new ConcurrentHashMap<>();
        private final AtomicInteger seq = new AtomicInteger(1000);
        private String lastCode;

        Offline() {
            market("m1", "永辉超市", "0.95", 1);
            market("m2", "大米先生", "0.9", 0);
            store("m1", "s1", "东直门店", "东城区东直门内大街1号", "110100", 39.9405, 116.4343);
            store("m1", "s2", "望京店", "朝阳区望京街9号", "110100", 39.9961, 116.4706);
            store("m2", "s3", "西单店", "西城区西单北大街120号", "110100", 39.9097, 116.3738);
        }

        private void market(String id, String name, String discount, int selfHelp) {
            Market m = new Market();
            m.supermarketId = id;
            m.supermarketName = name;
            m.showDiscount = discount;
            m.selfHelpCashieringFlag = selfHelp;
            m.instructions = "<p>" + name + "结账时出示支付码即可享受折扣。</p>";
            m.note = "<p>" + name + "折扣不与其他优惠同享。</p>";
            markets.add(m);
        }

        private void store(String marketId, String id, String name, String address, String cityCode, double lat, double lon) {
            Market s = byMarket(marketId).copy();
            s.supermarketStoreId = id;
            s.supermarketStoreName = name;
            s.address = address;
            s.cityCode = cityCode;
            s.lat = lat;
            s.lon = lon;
            stores.add(s);
        }

        Market byMarket(String id) {
            for (Market m : markets) {
                if (m.supermarketId.equals(id)) {
                    return m;
                }
            }
            return null;
        }

        /** An order the cashier made for the user, waiting for payment; amount in fen. */
        public Order newOrder(String uactId, String supermarketId, int amount) {
            Order o = new Order();
            o.orderId = "SO" + seq.incrementAndGet();
            o.uactId = uactId;
            o.supermarketId = supermarketId;
            o.supermarketName = byMarket(supermarketId).supermarketName;
            o.orderTime = "2026-12-16 10:00:00";
            // amount is what is paid: the till total before the market's discount is larger
            long total = Math.round(amount / Double.parseDouble(byMarket(supermarketId).showDiscount));
            o.orderAmount = String.valueOf(total);
            o.discountAmount = String.valueOf(total - amount);
            o.payAmount = String.valueOf(amount);
            o.paymentAmount = o.payAmount;
            orders.put(o.orderId, o);
            return o;
        }

        public Order order(String orderId) {
            return orders.get(orderId);
        }

        /** The SMS code last sent to a card's phone. */
        public String lastCode() {
            return lastCode;
        }

        List<Market> storesNear(String marketId, String cityCode, double lat, double lon) {
            List<Market> out = new ArrayList<>();
            for (Market s : stores) {
                if ((marketId == null || s.supermarketId.equals(marketId)) && (cityCode == null || s.cityCode.equals(cityCode))) {
                    Market c = s.copy();
                    c.distance = (double) Math.round(meters(lat, lon, s.lat, s.lon));
                    out.add(c);
                }
            }
            out.sort(Comparator.comparing(m -> m.distance));
            return out;
        }
    }

    /** The time this long from now, as ISO 8601 (which the app's Gson reads into a Date). */
    static String isoIn(java.time.Duration d) {
        return java.time.Instant.now().plus(d).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static double num(Call call, String key) {
        try {
            return Double.parseDouble(call.str(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static Map<String, Object> listOf(Object result, int storeNums) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("needShow", 1);
        m.put("storeNums", storeNums);
        return m;
    }

    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        Map<String, Object> m = new LinkedHashMap<>();
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        m.put("pageNum", pageNum);
        m.put("pageSize", pageSize);
        m.put("total", all.size());
        m.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        return m;
    }

    public static void register(Backend backend) {
        Offline o = offline(backend);
        Users users = backend.state().users();

        // {isOnlyCheck} -> every supermarket with a discount
        backend.api("offlineshopping/supermarket/querySupermarket", call -> listOf(o.markets, o.stores.size()));

        // {lat, lon, cityCode, supermarketId} -> that supermarket's stores in the city, nearest first
        backend.api("offlineshopping/supermarket/queryAllSupermarket", call -> {
            List<Market> near = o.storesNear(call.required("supermarketId"), call.str("cityCode"), num(call, "lat"), num(call, "lon"));
            return listOf(near, near.size());
        });

        // {supermarketId, supermarketStoreId, lat, lon, cityCode, pageNum, pageSize} -> a page of stores
        backend.api("offlineshopping/supermarketStore/pageQuerySupermarketStore", call -> page(
                o.storesNear(call.required("supermarketId"), call.str("cityCode"), num(call, "lat"), num(call, "lon")),
                call.integer("pageNum", 1), call.integer("pageSize", 20)));

        // {instructions} / {note}: the texts as HTML
        backend.api("offlineshopping/supermarket/queryUseInfo", call -> Map.of("result", call.required("instructions")));
        backend.api("offlineshopping/supermarket/queryAttention", call -> Map.of("data", call.required("note")));

        // {supermarketId} -> {result: the pay code page}; a signed-in, real-named user only
        backend.api("offlineshopping/upCard/createAuthCode", call -> {
            Users.User u = users.session(call);
            if ("0".equals(u.crtfStas)) {
                throw Fault.badRequest("请先完成实名认证");
            }
            if (o.byMarket(call.required("supermarketId")) == null) {
                throw Fault.badRequest("超市不存在");
            }
            return Map.of("result", backend.webUrl() + "paycode?supermarketId=" + call.str("supermarketId") + "&uactId=" + u.uactId);
        });

        // {} -> the signed-in user's bound cards
        backend.api("offlineshopping/bankCardUseRecord/selectCardList", call -> {
            return BankEndpoints.mine(backend.state(), users.session(call));
        });

        // {bankCardRecordId, orderNo, orderAmount} -> requestId; a code goes to the card's phone
        backend.api("offlineshopping/kltQuickPayment/sendSms", call -> {
            Users.User u = users.session(call);
            BankEndpoints.Card c = BankEndpoints.cards(backend.state()).get(call.required("bankCardRecordId"));
            Order order = o.order(call.required("orderNo"));
            if (c == null || !c.uactId.equals(u.uactId)) {
                throw Fault.badRequest("银行卡不存在");
            }
            if (order == null || !"PROCESS".equals(order.transactionStatus)) {
                throw Fault.badRequest("订单不存在或已支付");
            }
            String requestId = "req" + o.seq.incrementAndGet();
            o.lastCode = String.format("%06d", (requestId.hashCode() & 0x7fffffff) % 1000000);
            o.sms.put(requestId, new String[]{o.lastCode, order.orderId});
            return requestId;
        });

        // {requestId, smsCode, orderNo, orderAmount, productName} -> the payment status
        backend.api("offlineshopping/kltQuickPayment/confirmPay", call -> {
            users.session(call);
            String[] sent = o.sms.get(call.required("requestId"));
            if (sent == null || !sent[1].equals(call.str("orderNo"))) {
                throw Fault.badRequest("请先获取验证码");
            }
            if (!sent[0].equals(call.required("smsCode"))) {
                throw Fault.badRequest("验证码错误");
            }
            o.sms.remove(call.str("requestId"));
            Order order = o.order(sent[1]);
            order.pay();
            return order.transactionStatus;
        });

        // {orderId} -> the order
        backend.api("offlineshopping/order/findDetail", call -> {
            Order order = o.order(call.required("orderId"));
            if (order == null) {
                throw Fault.badRequest("订单不存在");
            }
            if (order.orderSource != 0) {
                return order;
            }
            // a supermarket order's status as the app reads it: 1 paid, 0 waiting for payment
            com.google.gson.JsonObject j = Backend.GSON.toJsonTree(order).getAsJsonObject();
            boolean paid = "SUCCESS".equals(order.transactionStatus);
            j.addProperty("transactionStatus", paid ? 1 : 0);
            j.addProperty("transactionStatusName", paid ? "交易成功" : "待支付");
            return j;
        });
    }
}
