/*
 * Carries one message record. It holds content and its type, an id, a numeric message type and
 * read status, a receiver and sender, a device token, a redirect address, a related id and name, a
 * send time, and a template id and title. Every member is a plain field accessor except
 * marqueeMessage, which feeds the marquee view.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

import com.sunfusheng.marqueeview.IMarqueeItem;

/**
 * Message record. Through IMarqueeItem it supplies its ttl as the marquee text.
 */
public class MsgModel implements IMarqueeItem {

    private String cont;
    /**
     * Stored as given; nothing in this class reads or checks the token.
     */
    private String devToken;
    private String msgContType;
    private String msgId;
    /**
     * msgType and readStas are primitive ints, so an unset value reads as 0.
     */
    private int msgType;
    private int readStas;
    private String recer;
    private String rediAddr;
    private String relationId;
    private String relationName;
    /**
     * Primitive long, so it is 0 when never set.
     */
    private long sendTime;
    private String sender;
    private String tmplId;
    private String tmplTtl;
    private String ttl;

    public String getCont() {
        return cont;
    }

    public String getDevToken() {
        return devToken;
    }

    public String getMsgContType() {
        return msgContType;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getReadStas() {
        return readStas;
    }

    public String getRecer() {
        return recer;
    }

    /**
     * Returns the String field typed as Object, so callers must cast it or call toString to use it
     * as text. The same holds for getRelationId.
     */
    public Object getRediAddr() {
        return rediAddr;
    }

    public Object getRelationId() {
        return relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getSender() {
        return sender;
    }

    public String getTmplId() {
        return tmplId;
    }

    public String getTmplTtl() {
        return tmplTtl;
    }

    public String getTtl() {
        return ttl;
    }

    /**
     * Returns ttl unchanged, so a null title gives the marquee a null item. tmplTtl is not used
     * here.
     */
    @Override
    public CharSequence marqueeMessage() {
        return ttl;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public void setDevToken(String devToken) {
        this.devToken = devToken;
    }

    public void setMsgContType(String msgContType) {
        this.msgContType = msgContType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setReadStas(int readStas) {
        this.readStas = readStas;
    }

    public void setRecer(String recer) {
        this.recer = recer;
    }

    public void setRediAddr(String rediAddr) {
        this.rediAddr = rediAddr;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTmplId(String tmplId) {
        this.tmplId = tmplId;
    }

    public void setTmplTtl(String tmplTtl) {
        this.tmplTtl = tmplTtl;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }
}
