/*
 * Serializable record holding nine data fields with getters and setters, plus a boolean checked
 * flag. Because checked is not transient, its value travels with the object whenever the object is
 * serialized, alongside the data fields.
 */
package com.lorvivan.usermodule.model.http.entity;

import java.io.Serializable;

public class FamilyAccountModel implements Serializable {

    /**
     * authCode : 亲属账号授权码
     * expireTime : 有效时限（无限制，为长期有效；否则传指定的时间戳）
     * familyId : 交易流水号
     * relationRemark : 关系备注
     * retryNum : 可重试次数
     * toIdCard : 被授权用户的证件号
     * userIcon : 用户头像
     * userName : 用户姓名
     */

    private String uactId;
    private String authCode;
    /**
     * expireTime is a primitive long, so an unset value reads as 0. Code that compares it with the
     * current time must decide how to treat 0.
     */
    private long expireTime;
    private String familyId;
    private String relationRemark;
    /**
     * retryNum is an int that defaults to 0, and this class neither decrements it nor stops it
     * from going negative.
     */
    private int retryNum;
    private String toIdCard;
    /**
     * userIcon is held as a String, and nothing here loads or checks it.
     */
    private String userIcon;
    private String userName;

    /**
     * checked is not part of the field notes above. It defaults to false and is written by
     * setChecked.
     */
    private boolean checked;

    public String getUactId() {
        return uactId;
    }

    public void setUactId(String uactId) {
        this.uactId = uactId;
    }

    public String getRelationRemark() {
        return relationRemark;
    }

    public void setRelationRemark(String relationRemark) {
        this.relationRemark = relationRemark;
    }

    public String getAuthCode() {
        return authCode;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getFamilyId() {
        return familyId;
    }

    public int getRetryNum() {
        return retryNum;
    }

    public String getToIdCard() {
        return toIdCard;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setRetryNum(int retryNum) {
        this.retryNum = retryNum;
    }

    public void setToIdCard(String toIdCard) {
        this.toIdCard = toIdCard;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
