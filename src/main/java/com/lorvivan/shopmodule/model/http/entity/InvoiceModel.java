/*
 * Holds one invoice request record as a mutable bean with nineteen private fields, each paired
 * with a getter and setter that store and return the value without checks or conversion. Amounts,
 * times, identifiers and contact details are all kept as strings, and only status is a primitive
 * int. Fields share no state and need no call order, so any subset may be set in any order.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes the version from
 * the class shape; adding, removing or retyping a field changes it, and previously serialized
 * instances then fail to read back.
 */
public class InvoiceModel implements Serializable {
    private String applicationTime ;// 申请时间
    private String bankAccount;// 银行账号
    private String bankName;// 开户银行
    private String billingTime;// 开票时间
    /**
     * Kept as text, so no arithmetic or rounding happens here; whoever totals or compares amounts
     * must parse it and handle null or non-numeric values.
     */
    private String invoiceAmount ;// 开票金额
    private String invoiceHeaderId;// 开票头id
    private String invoiceHeaderName;// 发票抬头名称
    private String invoiceId ;// 开票申请id
    /**
     * Set independently of typeName; writing one leaves the other unchanged, so code that shows or
     * sends the type must choose which field it reads.
     */
    private String invoiceType;// 发票类型
    private String orderId ;
    private String payeeEmail;// 收款人邮箱
    private String payeeName ;// 收款人名称
    private String payeePhone;// 收款人电话
    private String pdfUrl ;
    private String registeredAddress;// 注册地址
    private String registeredPhone;// 注册电话
    /**
     * Primitive int, so a record whose status was never set reads back as 0 rather than null; the
     * meaning of each value is decided outside this class.
     */
    private int status;// 开票状态
    private String taxNo;// 税号
    private String typeName;// 发票类型

    public String getApplicationTime() {
        return applicationTime;
    }

    /**
     * Each setter stores the reference it is given; null is accepted and overwrites the earlier
     * value, and the matching getter then returns null.
     */
    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBillingTime() {
        return billingTime;
    }

    public void setBillingTime(String billingTime) {
        this.billingTime = billingTime;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceHeaderId() {
        return invoiceHeaderId;
    }

    public void setInvoiceHeaderId(String invoiceHeaderId) {
        this.invoiceHeaderId = invoiceHeaderId;
    }

    public String getInvoiceHeaderName() {
        return invoiceHeaderName;
    }

    public void setInvoiceHeaderName(String invoiceHeaderName) {
        this.invoiceHeaderName = invoiceHeaderName;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayeeEmail() {
        return payeeEmail;
    }

    public void setPayeeEmail(String payeeEmail) {
        this.payeeEmail = payeeEmail;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getRegisteredPhone() {
        return registeredPhone;
    }

    public void setRegisteredPhone(String registeredPhone) {
        this.registeredPhone = registeredPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
