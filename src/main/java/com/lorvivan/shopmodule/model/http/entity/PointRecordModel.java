/*
 * Holds one entry of a points record list, the element type of PointRecordListModel. It has ten
 * fields, each with one getter and one setter, and none of them checks or converts its value.
 * Every field except crteTime is a String, so scores such as chgScore and flags such as delFlag
 * and retnFlag stay as text. Callers must parse them before comparing them as numbers.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class PointRecordModel {

    /**
     * chgType : 1
     * remarks : 仅展示后面5个号码哦
     * chgScore : 456456
     * prodId : 336101637380690163
     * retnFlag : 0
     * delFlag : 0
     * crteTime : 1561003595000
     * taskDscr : 失败备注
     * itglDetlId : 338141758988914607
     * taskInfoId : 积分充值
     */

    private String chgType;
    private String remarks;
    /**
     * chgScore is text, so a value like the sample's 456456 must be parsed before it is added to
     * or compared with other scores.
     */
    private String chgScore;
    private String prodId;
    private String retnFlag;
    private String delFlag;
    /**
     * This is the only long field. It reads 0 until set, where the String fields read null, so for
     * this field an unset value shows as 0 rather than null.
     */
    private long crteTime;
    private String taskDscr;
    private String itglDetlId;
    private String taskInfoId;

    public String getChgScore() {
        return chgScore;
    }

    public String getChgType() {
        return chgType;
    }

    public long getCrteTime() {
        return crteTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getItglDetlId() {
        return itglDetlId;
    }

    public String getProdId() {
        return prodId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRetnFlag() {
        return retnFlag;
    }

    public String getTaskDscr() {
        return taskDscr;
    }

    public String getTaskInfoId() {
        return taskInfoId;
    }

    public void setChgScore(String chgScore) {
        this.chgScore = chgScore;
    }

    public void setChgType(String chgType) {
        this.chgType = chgType;
    }

    public void setCrteTime(long crteTime) {
        this.crteTime = crteTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setItglDetlId(String itglDetlId) {
        this.itglDetlId = itglDetlId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRetnFlag(String retnFlag) {
        this.retnFlag = retnFlag;
    }

    public void setTaskDscr(String taskDscr) {
        this.taskDscr = taskDscr;
    }

    public void setTaskInfoId(String taskInfoId) {
        this.taskInfoId = taskInfoId;
    }
}
