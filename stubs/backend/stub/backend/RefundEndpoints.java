package stub.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * After-sales of mall order lines: a paid line (待发货, 待收货, 已完成) may be asked back, refund only
 * (returnsType 1) or return and refund (2). A request waits for the store (-1 待审核, cancellable:
 * -3 已取消); once the store agrees (0) goods to return are shipped back with a courier and tracking
 * number (expressStatus 1) until the store takes them in (1) and refunds (2). A line under a request
 * shows as 售后中 in its order.
 */
public final class RefundEndpoints {
    private static final Map<Backend, Refunds> REFUNDS = new ConcurrentHashMap<>();
    static final Map<String, String> REASONS = new LinkedHashMap<>();
    static final Map<String, String> EXPRESS = new LinkedHashMap<>();

    static {
        REASONS.put("1", "商品质量问题");
        REASONS.put("2", "商品与描述不符");
        REASONS.put("3", "不想要了");
        REASONS.put("4", "发错货");
        EXPRESS.put("SF", "顺丰速运");
        EXPRESS.put("ZTO", "中通快递");
        EXPRESS.put("YTO", "圆通速递");
        EXPRESS.put("EMS", "中国邮政");
    }

    private RefundEndpoints() {
    }

    /** The after-sales requests of one server. */
    public static Refunds refunds(Backend backend) {
        return REFUNDS.computeIfAbsent(backend, b -> new Refunds());
    }

    /** A request to give back (part of) an order line. */
    public static final class Refund {
        public String id;
        public String orderId;
        public String orderItemId;
        public String skuId;
        public int num;
        public int returnsType;
        public int goodsState;
        public String reasonType;
        public String remark;
        public String price;
        public final List<String> images = new ArrayList<>();
        public volatile int returnsStatus = -1;
        public volatile int expressStatus;
        public String expressId;
        public String expressNum;
        public String expressImg1;
    }

    /** The requests and the pictures uploaded for them. */
    public static final class Refunds {
        public final Map<String, Refund> byId = new ConcurrentHashMap<>();
        public final Map<String, byte[]> images = new ConcurrentHashMap<>();

        /** The store agrees to a request waiting for review. */
        public synchronized void approve(String refundId) {
            Refund r = byId.get(refundId);
            if (r != null && r.returnsStatus == -1) {
                r.returnsStatus = 0;
            }
        }
    }

    static String desc(Refund r) {
        switch (r.returnsStatus) {
            case -1:
                return "等待商家审核";
            case -3:
                return "售后申请已取消";
            case 0:
                return r.returnsType == 2 && r.expressStatus == 0 ? "商家已同意，请寄回商品" : "商品已寄回，等待商家收货";
            case 1:
                return "商家已收货，退款中";
            default:
                return "退款完成";
        }
    }

    /** The order line asked for, of a member's paid order. */
    static MallOrderEndpoints.Item line(MallOrderEndpoints.MallOrder o, String itemId) throws Fault {
        if (!o.status.equals("20") && !o.status.equals("30") && !o.status.equals("40")) {
            throw Fault.badRequest("订单当前状态不可申请售后");
        }
        for (MallOrderEndpoints.Item it : o.items) {
            if (it.id.equals(itemId)) {
                return it;
            }
        }
        throw Fault.badRequest("订单商品不存在");
    }

    static Map<String, Object> sku(Backend backend, MallOrderEndpoints.MallOrder o, MallOrderEndpoints.Item it, int num) {
        MallEndpoints.Sku sku = MallEndpoints.mall(backend).skus.get(it.skuId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", it.id);
        m.put("orderId", o.orderId);
        m.put("productId", sku.productId);
        m.put("productName", sku.productName);
        m.put("skuId", sku.id);
        m.put("skuName", sku.skuName);
        m.put("skuQuantity", num);
        m.put("sellingPrice", it.price);
        m.put("unitPrice", it.price);
        m.put("imgUrl", backend.baseUrl() + "files/sku-" + sku.id + ".png");
        return m;
    }

    public static void register(Backend backend) {
        Refunds refunds = refunds(backend);
        MallOrderEndpoints.Orders orders = MallOrderEndpoints.orders(backend);
        MallEndpoints.Mall shop = MallEndpoints.mall(backend);

        // {sessionId, orderId, orderItemId, num, returnsType} -> the line as the apply form shows it:
        // goods, refund amount, return freight and the reasons to choose from
        backend.mall("aftersale/getReturns", call -> {
            MallOrderEndpoints.MallOrder o = orders.own(shop.member(call), call.str("orderId"));
            MallOrderEndpoints.Item it = line(o, call.str("orderItemId"));
            int num = call.integer("num", 0);
            if (num < 1 || num > it.num) {
                throw Fault.badRequest("售后数量有误");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", o.orderId);
            m.put("orderItemId", it.id);
            m.put("num", num);
            m.put("returnsType", call.integer("returnsType", 1));
            m.put("price", new BigDecimal(it.price).multiply(BigDecimal.valueOf(num)).setScale(2).toPlainString());
            m.put("returnTransferPrice", "0.00");
            m.put("reasonType", REASONS);
            m.put("skuItem", sku(backend, o, it, num));
            return m;
        });

        // {sessionId, orderId, orderItemId, num, returnsType, price, reasonType, goodsState, remark, returnsItem,
        // transferPrice, img1..img3} -> {id, orderId, productId, skuId}: the line is under after-sales
        backend.mall("aftersale/returns/submit", call -> {
            MallOrderEndpoints.MallOrder o = orders.own(shop.member(call), call.str("orderId"));
            synchronized (refunds) {
                MallOrderEndpoints.Item it = line(o, call.str("orderItemId"));
                if (it.refundId != null) {
                    throw Fault.badRequest("该商品已申请售后");
                }
                int num = call.integer("num", 0);
                int type = call.integer("returnsType", 0);
                if (num < 1 || num > it.num || type != 1 && type != 2) {
                    throw Fault.badRequest("售后数量有误");
                }
                if (!REASONS.containsKey(call.str("reasonType"))) {
                    throw Fault.badRequest("请选择售后原因");
                }
                Refund r = new Refund();
                r.id = "RF" + backend.state().nextId();
                r.orderId = o.orderId;
                r.orderItemId = it.id;
                r.skuId = it.skuId;
                r.num = num;
                r.returnsType = type;
                r.goodsState = type == 2 ? call.integer("goodsState", 2) : 1;
                r.reasonType = call.str("reasonType");
                r.remark = call.str("remark");
                r.price = new BigDecimal(it.price).multiply(BigDecimal.valueOf(num)).setScale(2).toPlainString();
                for (String k : List.of("img1", "img2", "img3")) {
                    if (call.str(k) != null && !call.str(k).isEmpty()) {
                        r.images.add(call.str(k));
                    }
                }
                refunds.byId.put(r.id, r);
                it.refundId = r.id;
                MallEndpoints.Sku sku = shop.skus.get(it.skuId);
                return Map.of("id", r.id, "orderId", o.orderId, "productId", sku.productId, "skuId", sku.id);
            }
        });

        // GET {sessionId, orderId, productId, skuId} -> the newest request on that line of the order
        backend.mall("aftersale/returns/apply", call -> {
            MallOrderEndpoints.MallOrder o = orders.own(shop.member(call), call.str("orderId"));
            Refund found = null;
            for (Refund r : refunds.byId.values()) {
                if (r.orderId.equals(o.orderId) && r.skuId.equals(call.str("skuId")) && (found == null || r.id.compareTo(found.id) > 0)) {
                    found = r;
                }
            }
            if (found == null) {
                throw Fault.badRequest("售后申请不存在");
            }
            MallOrderEndpoints.Item it = null;
            for (MallOrderEndpoints.Item i : o.items) {
                if (i.id.equals(found.orderItemId)) {
                    it = i;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", found.id);
            m.put("orderId", o.orderId);
            m.put("orderItemId", found.orderItemId);
            m.put("num", found.num);
            m.put("returnsType", found.returnsType);
            m.put("goodsState", found.goodsState);
            m.put("reasonType", found.reasonType);
            m.put("reasonTypeLabel", REASONS.get(found.reasonType));
            m.put("remark", found.remark);
            m.put("returnsPrice", found.price);
            m.put("returnsStatus", found.returnsStatus);
            m.put("returnsDesc", desc(found));
            m.put("storeReturnsAddress", "北京市东城区东直门内大街1号 " + shop.skus.get(found.skuId).storeName + " 售后部");
            m.put("expressStatus", found.expressStatus);
            m.put("expressId", found.expressId);
            m.put("expressNum", found.expressNum);
            m.put("expressImg1", found.expressImg1);
            m.put("orderItem", sku(backend, o, it, found.num));
            return m;
        });

        // GET {sessionId} -> the couriers goods can be shipped back with
        backend.mall("express/provider/list", call -> {
            shop.member(call);
            List<Map<String, Object>> list = new ArrayList<>();
            EXPRESS.forEach((id, name) -> list.add(Map.of("id", id, "name", name)));
            return list;
        });

        // {sessionId, id, expressId, expressNum, expressImg1} -> true; goods of an agreed return are shipped back
        backend.mall("aftersale/returns/update", call -> {
            Refund r = own(refunds, orders, shop.member(call), call.str("id"));
            synchronized (refunds) {
                if (r.returnsType != 2 || r.returnsStatus != 0 || r.expressStatus != 0) {
                    throw Fault.badRequest("当前售后状态不可寄回商品");
                }
                if (!EXPRESS.containsKey(call.str("expressId"))) {
                    throw Fault.badRequest("请选择退单承运商");
                }
                r.expressId = call.str("expressId");
                r.expressNum = call.required("expressNum");
                r.expressImg1 = call.str("expressImg1");
                r.expressStatus = 1;
            }
            return true;
        });

        // {sessionId, id} -> a request still waiting for review is cancelled; the line may be asked back again
        backend.mall("aftersale/returns/cancel", call -> {
            Refund r = own(refunds, orders, shop.member(call), call.str("id"));
            synchronized (refunds) {
                if (r.returnsStatus != -1) {
                    throw Fault.badRequest("当前售后状态不可取消");
                }
                r.returnsStatus = -3;
                for (MallOrderEndpoints.Item it : orders.mall.get(r.orderId).items) {
                    if (r.id.equals(it.refundId)) {
                        it.refundId = null;
                    }
                }
            }
            return "取消成功";
        });

        // {data:{base64String, imageExt, imageName}} -> {absoluteUrl} of the stored picture
        backend.api("cms/iep/web/cms/imgUpload", call -> {
            HomeEndpoints.user(backend.state().users(), call);
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(call.required("base64String"));
            } catch (IllegalArgumentException e) {
                throw Fault.badRequest("图片格式有误");
            }
            String name = "upload-" + backend.state().nextId() + "." + call.str("imageExt");
            refunds.images.put(name, bytes);
            return Map.of("absoluteUrl", backend.baseUrl() + "files/" + name);
        });
    }

    static Refund own(Refunds refunds, MallOrderEndpoints.Orders orders, String member, String id) throws Fault {
        Refund r = id == null ? null : refunds.byId.get(id);
        if (r == null) {
            throw Fault.badRequest("售后申请不存在");
        }
        orders.own(member, r.orderId);
        return r;
    }
}
