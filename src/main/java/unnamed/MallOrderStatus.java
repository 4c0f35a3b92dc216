/*
 * Gives each numeric mall-order status its display text; the codes run 1, 2, 3, 10, so getCode()
 * and ordinal() differ for the last.
 */
package unnamed;

/**
 * 全部订单里按数字状态显示的商城订单的状态：代码与文字。
 */
public enum MallOrderStatus {
    ORDER_STATUE_WAIT_PAY(1, "待付款"),
    ORDER_STATUE_WAIT_DELIVER(2, "待发货"),
    ORDER_STATUE_FINISH(3, "已完成"),
    ORDER_STATUE_WATI_GOOD(10, "待收货");

    private final int code;
    private final String desc;

    MallOrderStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
