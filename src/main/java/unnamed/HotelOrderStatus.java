/*
 * Maps each offline order status code, 1 to 7, to its display text. Lookups by an unknown code
 * return an empty string rather than failing.
 */
package unnamed;

/**
 * 线下（酒店、超市）订单的状态：代码与文字。
 */
public enum HotelOrderStatus {
    ORDER_STATUE_WAIT_PAY(1, "待付款"),
    ORDER_STATUE_IS_CLOSE(2, "已关闭"),
    ORDER_STATUE_WAIT_USE(3, "待使用"),
    ORDER_STATUE_IS_TIMEOUT(4, "已过期"),
    ORDER_STATUE_FINISH(5, "已完成"),
    ORDER_STATUE_IS_REFUND(6, "已退款"),
    ORDER_STATUE_REFUNDING(7, "退款中");

    private final int code;
    private final String desc;

    HotelOrderStatus(int code, String desc) {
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
        // Linear scan over the seven constants; for example, code 3 finds ORDER_STATUE_WAIT_USE
        // and returns its text, while code 0 or 8 matches nothing and returns "".
        for (HotelOrderStatus s : values()) {
            if (s.code == code) {
                return s.desc;
            }
        }
        return "";
    }

    /**
     * Another name for getStatusText, with the same result for every code.
     */
    public static String labelOf(int code) {
        return getStatusText(code);
    }

    /** The icon of a status (one picture for every status). */
    public static int getStatusIcon(int code) {
        // The code is not read: every status, known or not, gets the same placeholder image.
        return com.lorvivan.shopmodule.R.mipmap.business_ic_default_holder;
    }
}
