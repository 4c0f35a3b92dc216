/*
 * Holds one order's payment details: amounts, payment and source codes, transaction status, timing
 * and the store it belongs to. Every field is read and written through plain getters and setters
 * with no checks or conversions, so unset numbers read 0 and unset strings and the expiry read
 * null.
 */
package com.lorvivan.business.base.model.http.entity;

import java.util.Date;

public class OrderPayInfoModel {

    private String orderId;
    /**
     * Amounts are plain ints with no unit handling here; an unset amount and a real zero read the
     * same.
     */
    private int orderAmount;
    private int payAmount;
    /**
     * This class gives payment and orderSource no named values; they are stored and returned as
     * given.
     */
    private int payment;
    private String uactId;
    private String transactionSerialNo;
    /**
     * The status code and its display name are stored separately, and nothing keeps them in step.
     */
    private String transactionStatus;
    private String transactionStatusName;
    private int discountAmount;
    /**
     * Expiry is a Date while orderTime stays a String, so the two times are kept in different
     * forms.
     */
    private Date expirationTime;
    private String orderTime;
    private String supermarketId;
    private String supermarketName;
    private String supermarketThumbnail;
    private String supermarketStoreName;
    private String cashId;
    private int orderSource;

    public String getCashId() {
        return cashId;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public Date getExpirationTime() {
        // Returns the stored Date itself, so a caller that changes it changes this model's expiry.
        return expirationTime;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public int getPayment() {
        return payment;
    }

    public String getSupermarketId() {
        return supermarketId;
    }

    public String getSupermarketName() {
        return supermarketName;
    }

    public String getSupermarketStoreName() {
        return supermarketStoreName;
    }

    public String getSupermarketThumbnail() {
        return supermarketThumbnail;
    }

    public String getTransactionSerialNo() {
        return transactionSerialNo;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionStatusName() {
        return transactionStatusName;
    }

    public String getUactId() {
        return uactId;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExpirationTime(Date expirationTime) {
        // Stores the caller's Date reference without copying it.
        this.expirationTime = expirationTime;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    /**
     * The supermarket id, name, thumbnail and store name are independent fields; setting one
     * leaves the others unchanged.
     */
    public void setSupermarketId(String supermarketId) {
        this.supermarketId = supermarketId;
    }

    public void setSupermarketName(String supermarketName) {
        this.supermarketName = supermarketName;
    }

    public void setSupermarketStoreName(String supermarketStoreName) {
        this.supermarketStoreName = supermarketStoreName;
    }

    public void setSupermarketThumbnail(String supermarketThumbnail) {
        this.supermarketThumbnail = supermarketThumbnail;
    }

    public void setTransactionSerialNo(String transactionSerialNo) {
        this.transactionSerialNo = transactionSerialNo;
    }

    /**
     * Setting the status does not touch transactionStatusName.
     */
    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTransactionStatusName(String transactionStatusName) {
        this.transactionStatusName = transactionStatusName;
    }

    public void setUactId(String uactId) {
        this.uactId = uactId;
    }
}
