package stub.backend;

/**
 * Hotel orders: a refund request of a paid hotel order (order source 4) puts it into the
 * refunding state; the orders themselves live with the other offline orders (MarketEndpoints).
 */
public final class HotelOrderEndpoints {
    private HotelOrderEndpoints() {
    }

    public static void register(Backend backend) {
        MarketEndpoints.Offline offline = MarketEndpoints.offline(backend);
        Users users = backend.state().users();

        // {data:{uactId, orderId, refundAmount, goodsNum, refundReason}} -> true; only the owner's
        // order waiting for use (status 3) may be refunded, and it is then refunding (7)
        backend.api("offlineshopping/orderRefundRecord/submitRefund", call -> {
            Users.User u = HomeEndpoints.user(users, call);
            MarketEndpoints.Order o = offline.order(call.required("orderId"));
            if (o == null || !u.uactId.equals(o.uactId)) {
                throw Fault.badRequest("订单不存在");
            }
            if (o.orderStatus != 3) {
                throw Fault.badRequest("当前订单不可退款");
            }
            o.orderStatus = 7;
            o.refundReason = call.str("refundReason");
            return true;
        });
    }
}
