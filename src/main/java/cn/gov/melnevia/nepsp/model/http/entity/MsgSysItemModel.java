/*
 * Summarises one message category: its type number and name, icon and detail URLs, latest message
 * text and time, unread count and read status. It only stores and returns values.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class MsgSysItemModel {

    private String detailUrl;
    private String iconImageURL;
    private String latestMsgCont;
    /**
     * Primitive long, so a missing time reads as 0 rather than null.
     */
    private long latestMsgTime;
    private int msgType;
    private String msgTypeName;
    /**
     * The int counts and flags default to 0 when absent, which reads the same as a real zero
     * unread count.
     */
    private int nreadCnt;
    private int readStas;

    public String getDetailUrl() {

        return detailUrl;
    }

    public String getIconImageURL() {
        return iconImageURL;
    }

    public String getLatestMsgCont() {
        return latestMsgCont;
    }

    public long getLatestMsgTime() {
        return latestMsgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public int getNreadCnt() {
        return nreadCnt;
    }

    public int getReadStas() {
        return readStas;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setIconImageURL(String iconImageURL) {
        this.iconImageURL = iconImageURL;
    }

    public void setLatestMsgCont(String latestMsgCont) {
        this.latestMsgCont = latestMsgCont;
    }

    public void setLatestMsgTime(long latestMsgTime) {
        this.latestMsgTime = latestMsgTime;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }

    public void setNreadCnt(int nreadCnt) {
        this.nreadCnt = nreadCnt;
    }

    public void setReadStas(int readStas) {
        this.readStas = readStas;
    }
}
