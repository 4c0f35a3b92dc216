/*
 * A bean describing one bank card entry: card number and type, bank name and icon, holder name, ID
 * card, phone, two limits, several identifiers and an int srt. The accessors only read and write
 * fields, with no validation or masking, so values arrive exactly as the caller or deserializer
 * supplied them. Implementing Serializable lets Java serialization write an instance whole. Every
 * field is a String or an int, so all of them are serializable.
 */
package com.lorvivan.usermodule.model.http.entity.bank;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field therefore changes the version that previously serialized copies carry.
 */
public class BankListModel implements Serializable {

    private String agreementId;
    private String bankCardNum;
    private String bankCardType;
    private String bankIcon;
    private String bankName;
    /**
     * dailyLimit and singleLimit are both strings, so comparing an amount against either limit
     * needs parsing by the caller.
     */
    private String dailyLimit;
    private String idCard;
    private String merchantId;
    private String phone;
    private String recordId;
    private String singleLimit;
    /**
     * srt is the only int field, and it reads as 0 when never set.
     */
    private int srt;
    private String userName;

    public String getAgreementId() {
        return agreementId;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDailyLimit() {
        return dailyLimit;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSingleLimit() {
        return singleLimit;
    }

    public int getSrt() {
        return srt;
    }

    public String getUserName() {
        return userName;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDailyLimit(String dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public void setSrt(int srt) {
        this.srt = srt;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
