/*
 * Pairs a message id with a popover type string and holds no logic.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class MsgTipModel {

    private String msgId;
    /**
     * Kept as a free string; no set of allowed values is enforced here.
     */
    private String popoverType;

    public String getMsgId() {
        return msgId;
    }

    public String getPopoverType() {
        return popoverType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPopoverType(String popoverType) {
        this.popoverType = popoverType;
    }
}
