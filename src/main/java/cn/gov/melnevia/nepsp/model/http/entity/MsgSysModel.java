/*
 * Groups three MsgSysItemModel summaries (service message, system message and system notice) with
 * a total unread count and a boolean flag.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class MsgSysModel {

    /**
     * Stored on its own, not summed from the three items' nreadCnt values, so the total and the
     * per-item counts can differ if they are set to mismatched numbers.
     */
    private int allNReadCnt;
    private MsgSysItemModel serviceMessage;
    private MsgSysItemModel systemMessage;
    private MsgSysItemModel systemNotice;

    private boolean isSignRed;

    public int getAllNReadCnt() {
        return allNReadCnt;
    }

    public MsgSysItemModel getServiceMessage() {
        return serviceMessage;
    }

    public MsgSysItemModel getSystemMessage() {
        return systemMessage;
    }

    public MsgSysItemModel getSystemNotice() {
        return systemNotice;
    }

    public boolean isSignRed() {
        return isSignRed;
    }

    public void setAllNReadCnt(int allNReadCnt) {
        this.allNReadCnt = allNReadCnt;
    }

    public void setServiceMessage(MsgSysItemModel serviceMessage) {
        this.serviceMessage = serviceMessage;
    }

    /**
     * The parameter is named signRed and the field isSignRed, so the assignment needs no this
     * prefix.
     */
    public void setSignRed(boolean signRed) {
        isSignRed = signRed;
    }

    public void setSystemMessage(MsgSysItemModel systemMessage) {
        this.systemMessage = systemMessage;
    }

    public void setSystemNotice(MsgSysItemModel systemNotice) {
        this.systemNotice = systemNotice;
    }
}
