/*
 * Card authorization and activation states. Each pairs a Chinese description with a string code
 * from "1" to "6", in declaration order.
 */
package unnamed;

public enum CardStatus {
    CARD_STATUE_SUCCESS("已授权已激活", "1"),
    CARD_STATUE_WAIT_AUTH("未授权已激活", "2"),
    CARD_STATUE_INIT("未激活", "3"),
    CARD_STATUE_AUDIT_ING("正在申请", "4"),
    CARD_STATUE_AUDIT_FAIL("审核失败", "5"),
    CARD_STATUE_OTHER_PLATFORM("其他平台审核", "6");

    /**
     * These fields are public and not final, so assigning desc or code changes it for every user
     * of that constant.
     */
    public String desc;
    public String code;

    CardStatus(String desc, String code) {
        this.desc = desc;
        this.code = code;
    }

    /**
     * Returns a new array on each call, in declaration order, so a caller may modify it without
     * affecting others.
     */
    public static CardStatus[] allValues() {
        return new CardStatus[]{
                CARD_STATUE_SUCCESS,
                CARD_STATUE_WAIT_AUTH,
                CARD_STATUE_INIT,
                CARD_STATUE_AUDIT_ING,
                CARD_STATUE_AUDIT_FAIL,
                CARD_STATUE_OTHER_PLATFORM
        };
    }

    public String getCode() {
        return code;
    }
}
