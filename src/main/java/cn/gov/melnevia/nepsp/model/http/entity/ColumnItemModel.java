/*
 * Holds one content entry of a column group, with every field stored as a String, including the
 * ones whose names suggest counts, times or sort keys. Each field has a plain getter and setter
 * and no validation, so each value stays null until it is set. Nothing here parses, orders or
 * splits values. ColumnGroupModel holds these entries in its contList.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class ColumnItemModel {
    /**
     * actionType is a free-form String; no set of allowed values is enforced here.
     */
    private String actionType;
    private String chkStas;
    /**
     * chnlCodeList and chnlNameList are single Strings despite their names; this class does no
     * splitting into entries.
     */
    private String chnlCodeList;
    private String chnlNameList;
    /**
     * clikCnt is held as text, so adding to it or comparing it as a number needs parsing first.
     */
    private String clikCnt;
    /**
     * cont and contId are separate fields and are not checked against each other.
     */
    private String cont;
    private String contId;
    private String contSouc;
    private String contTypeName;
    /**
     * crteTime, optTime, rlsTime and updtTime keep their string form; comparing them as text
     * orders them correctly only if they share one fixed format.
     */
    private String crteTime;
    private String crterName;
    /**
     * jumpUrl is stored as given, with no check of its form.
     */
    private String jumpUrl;
    private String optTime;
    private String opterName;
    /**
     * printId and printName are also fields of ColumnGroupModel; nothing copies them between a
     * group and its entries.
     */
    private String printId;
    private String printName;
    /**
     * regnCodeList and regnNameList are single Strings, like the channel fields, and are not split
     * here.
     */
    private String regnCodeList;
    private String regnNameList;
    private String rlsStas;
    private String rlsTime;
    /**
     * Unlike the int srt in ColumnGroupModel, srt here is a String, so sorting by it as text puts
     * "10" before "9".
     */
    private String srt;
    private String srtLv;
    /**
     * ttl, subTtl and ttlImgUrl are independent fields; setting one never fills in another.
     */
    private String subTtl;
    private String ttl;
    private String ttlImgUrl;
    private String updtTime;

    /**
     * Like every getter here, it returns the stored value unchanged, which is null if its setter
     * was never called.
     */
    public String getActionType() {
        return actionType;
    }

    public String getChkStas() {
        return chkStas;
    }

    public String getChnlCodeList() {
        return chnlCodeList;
    }

    public String getChnlNameList() {
        return chnlNameList;
    }

    public String getClikCnt() {
        return clikCnt;
    }

    public String getCont() {
        return cont;
    }

    public String getContId() {
        return contId;
    }

    public String getContSouc() {
        return contSouc;
    }

    public String getContTypeName() {
        return contTypeName;
    }

    public String getCrteTime() {
        return crteTime;
    }

    public String getCrterName() {
        return crterName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getOpterName() {
        return opterName;
    }

    public String getPrintId() {
        return printId;
    }

    public String getPrintName() {
        return printName;
    }

    public String getRegnCodeList() {
        return regnCodeList;
    }

    public String getRegnNameList() {
        return regnNameList;
    }

    public String getRlsStas() {
        return rlsStas;
    }

    public String getRlsTime() {
        return rlsTime;
    }

    public String getSrt() {
        return srt;
    }

    public String getSrtLv() {
        return srtLv;
    }

    public String getSubTtl() {
        return subTtl;
    }

    public String getTtl() {
        return ttl;
    }

    public String getTtlImgUrl() {
        return ttlImgUrl;
    }

    public String getUpdtTime() {
        return updtTime;
    }

    /**
     * Like every setter here, it stores the value as given, null included.
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setChkStas(String chkStas) {
        this.chkStas = chkStas;
    }

    public void setChnlCodeList(String chnlCodeList) {
        this.chnlCodeList = chnlCodeList;
    }

    public void setChnlNameList(String chnlNameList) {
        this.chnlNameList = chnlNameList;
    }

    public void setClikCnt(String clikCnt) {
        this.clikCnt = clikCnt;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setContSouc(String contSouc) {
        this.contSouc = contSouc;
    }

    public void setContTypeName(String contTypeName) {
        this.contTypeName = contTypeName;
    }

    public void setCrteTime(String crteTime) {
        this.crteTime = crteTime;
    }

    public void setCrterName(String crterName) {
        this.crterName = crterName;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public void setOpterName(String opterName) {
        this.opterName = opterName;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public void setRegnCodeList(String regnCodeList) {
        this.regnCodeList = regnCodeList;
    }

    public void setRegnNameList(String regnNameList) {
        this.regnNameList = regnNameList;
    }

    public void setRlsStas(String rlsStas) {
        this.rlsStas = rlsStas;
    }

    public void setRlsTime(String rlsTime) {
        this.rlsTime = rlsTime;
    }

    public void setSrt(String srt) {
        this.srt = srt;
    }

    public void setSrtLv(String srtLv) {
        this.srtLv = srtLv;
    }

    public void setSubTtl(String subTtl) {
        this.subTtl = subTtl;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public void setTtlImgUrl(String ttlImgUrl) {
        this.ttlImgUrl = ttlImgUrl;
    }

    public void setUpdtTime(String updtTime) {
        this.updtTime = updtTime;
    }
}
