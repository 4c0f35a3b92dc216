/*
 * Maps each order status code to its display text. The three static lookups give the same text,
 * found by a linear scan over the constants.
 */
package unnamed;

/**
 * 米粒（消费）订单的状态：代码与文字。
 */
public enum MiliOrderStatus {
    ORDER_STATUE_WAIT_PAY(1, "待付款"),
    ORDER_STATUE_WAIT_DELIVER(2, "待发货"),
    ORDER_STATUE_FINISH(3, "已完成"),
    ORDER_STATUE_IS_CANCEL(4, "已取消"),
    ORDER_STATUE_IS_CLOSE(5, "已关闭"),
    ORDER_STATUE_IS_REFUND(6, "已退款"),
    ORDER_STATUE_IS_TIMEOUT(7, "已超时"),
    ORDER_STATUE_PART_REFUND(8, "部分退款"),
    /**
     * The codes are not contiguous, since 9 has no constant, so getStatusText(9) returns an empty
     * string.
     */
    ORDER_STATUE_WATI_GOOD(10, "待收货");

    private final int code;
    private final String desc;

    MiliOrderStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The text of a status code; an unknown code gives "". */
    public static String getStatusText(int code) {
        // Scans in declaration order; every code is unique, so the first match is the only one.
        for (MiliOrderStatus s : values()) {
            if (s.code == code) {
                return s.desc;
            }
        }
        return "";
    }

    /**
     * Same result as getStatusText; for example, getStatusName(2) gives 待发货.
     */
    public static String getStatusName(int code) {
        return getStatusText(code);
    }

    public static String labelOf(int code) {
        return getStatusText(code);
    }
}
