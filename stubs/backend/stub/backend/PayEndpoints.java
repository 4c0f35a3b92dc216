package stub.backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cashier's payments: an Alipay QR order per shop order, the shop's pay code page and the
 * payment status. The payer's side (the Alipay or WeChat app paying or closing the order) is
 * {@link Payments#pay} / {@link Payments#close}.
 */
public final class PayEndpoints {
    private static final Map<Backend, Payments> PAYMENTS = new ConcurrentHashMap<>();

    private PayEndpoints() {
    }

    /** The payments of one server. */
    public static Payments payments(Backend backend) {
        return PAYMENTS.computeIfAbsent(backend, b -> new Payments());
    }

    /** Payment status per order id: PROCESS until paid (SUCCESS) or closed (ORDERCLOSE). */
    public static final class Payments {
        private final Map<String, String> status = new ConcurrentHashMap<>();

        public void pay(String orderId) {
            status.replace(orderId, "SUCCESS");
        }

        public void close(String orderId) {
            status.replace(orderId, "ORDERCLOSE");
        }

        public String status(String orderId) {
            return status.get(orderId);
        }
    }

    /** Answer of createPayOrder / getPayQrCode (the app's BaseStringEntity). */
    static final class Entity {
        String result;
        String qrcode;
    }

    public static void register(Backend backend) {
        Payments payments = payments(backend);

        // {ENV, data:{orderId, supermarketName, payAmount}} -> {qrcode}; the order waits for payment.
        backend.api("offlineshopping/payment/createPayOrder", call -> {
            String orderId = call.required("orderId");
            payments.status.putIfAbsent(orderId, "PROCESS");
            Entity e = new Entity();
            e.qrcode = "https://qr.alipay.com/" + orderId;
            return e;
        });

        // {ENV, data:{supermarketId}} -> {result: URL of the shop's pay code page}
        backend.api("offlineshopping/payment/getPayQrCode", call -> {
            Entity e = new Entity();
            e.result = backend.webUrl() + "paycode?supermarketId=" + call.required("supermarketId");
            return e;
        });

        // {ENV, data:{orderId, code}} -> the order's payment status
        backend.api("offlineshopping/payment/queryPayStatus", call -> {
            String s = payments.status(call.required("orderId"));
            if (s == null) {
                throw Fault.badRequest("订单不存在");
            }
            return s;
        });
    }
}
