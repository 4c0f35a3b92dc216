/*
 * Holds two String fields, both null until set.
 */
package com.lorvivan.usermodule.model.http.entity;

public class MsgTipModel {
    /**
     * popoverType : 1：Push弹层 2 push消息备注弹层 3.用户未登录，app弹层提示
     */

    private String msgId;
    /**
     * Because popoverType is a String, the listed codes arrive as text such as "1", so checks must
     * use equals rather than ==.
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
