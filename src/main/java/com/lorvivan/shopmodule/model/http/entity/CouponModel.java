/*
 * Holds one coupon as mutable fields: code, id, name, description, purpose, denomination and
 * threshold value as strings, validity times as strings, and four int fields. It implements
 * Serializable, so whole coupons can be serialized, including inside CouponListModel. No field is
 * validated or converted.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class layout; changing any
 * field breaks deserialization of coupons stored earlier.
 */
public class CouponModel implements Serializable {

    private String approveTime;
    /**
     * beginTime and endTime are strings; the class never parses them or checks that the begin time
     * comes before the end time, so the caller must evaluate validity.
     */
    private String beginTime;
    /**
     * checkThreshold, num, receivedState and type are ints with no constants defined here; each
     * reads 0 until set, so an unset value cannot be told apart from an explicit 0.
     */
    private int checkThreshold;
    private String code;
    private String denomination;
    private String description;
    private String endTime;
    private String id;
    private String name;
    private int num;
    private String purpose;
    private int receivedState;
    /**
     * Stored as text, like denomination; comparing an order amount against it requires parsing
     * first.
     */
    private String thresholdValue;
    private int type;

    public String getApproveTime() {
        return approveTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getCheckThreshold() {
        return checkThreshold;
    }

    public String getCode() {
        return code;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPurpose() {
        return purpose;
    }

    public int getReceivedState() {
        return receivedState;
    }

    public String getThresholdValue() {
        return thresholdValue;
    }

    public int getType() {
        return type;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCheckThreshold(int checkThreshold) {
        this.checkThreshold = checkThreshold;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setReceivedState(int receivedState) {
        this.receivedState = receivedState;
    }

    public void setThresholdValue(String thresholdValue) {
        this.thresholdValue = thresholdValue;
    }

    public void setType(int type) {
        this.type = type;
    }
}
