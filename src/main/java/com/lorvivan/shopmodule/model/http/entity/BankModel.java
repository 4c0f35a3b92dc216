/*
 * Carries one bank card record as plain mutable fields: card number and type, bank name and icon
 * code, holder name, ID and phone, limits, a selection flag and several identifiers. It implements
 * Serializable, so a whole record can be passed through Java serialization. No getter or setter
 * validates or converts a value.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and records serialized before the change then fail to
 * deserialize.
 */
public class BankModel implements Serializable {

    private String bankCardNum;
    private String bankCardType;
    private String agreementId;

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    private String bankName;
    private String merchantId;
    //银行简码
    private String bankIcon;
    private String idCard;
    private String phone;

    public String getIdCard() {
        return idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;

    /**
     * Primitive int, so a record that never had it set reads 0, which cannot be told apart from an
     * explicit 0.
     */
    private int srt;

    public int getSrt() {
        return srt;
    }

    public void setSrt(int srt) {
        this.srt = srt;
    }

    /**
     * Both limits are kept as text exactly as stored; callers must parse them before comparing an
     * amount against either one.
     */
    private String singleLimit;
    private String dailyLimit;

    public String getSingleLimit() {
        return singleLimit;
    }

    public String getDailyLimit() {
        return dailyLimit;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public void setDailyLimit(String dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Defaults to false until setCheck is called; nothing in this class clears it or keeps only
     * one record checked at a time.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
