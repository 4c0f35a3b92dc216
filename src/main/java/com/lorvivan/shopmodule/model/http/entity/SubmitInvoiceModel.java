/*
 * Carries the data submitted for an invoice request: the order it belongs to, the invoice header
 * details such as name, taxpayer number, bank, account, address and phone, an email and the
 * amount. Every field is a String with a plain getter and setter. No field is checked or derived,
 * so required values and their formats are left to whoever builds the object.
 */
package com.lorvivan.shopmodule.model.http.entity;

/**
 * 开票提交数据
 */
public class SubmitInvoiceModel {

    /**
     * account :
     * address :
     * apiKey :
     * bankers :
     * bizContent :
     * email :
     * headerTypeName :
     * invoiceAmount :
     * invoiceClassify 1对公开票，2对私开票
     * invoiceHeaderId :
     * name :
     * orderId :
     * orderNo :
     * payeeName :
     * taxpayerIdentityNumber :
     * tel :
     * titleType 发票类型
     */

    private String account;
    private String address;
    /**
     * apiKey and bizContent travel in the same object as the invoice fields; nothing here fills or
     * formats them.
     */
    private String apiKey;
    private String bankers;
    private String bizContent;
    private String email;
    private String headerTypeName;
    /**
     * invoiceAmount is text, so an amount such as 12.50 passes through unparsed and must be
     * validated before it is set.
     */
    private String invoiceAmount;
    /**
     * Held as a String, so the codes 1 and 2 must be compared as "1" and "2" with equals; == on
     * strings compares references and may not match.
     */
    private String invoiceClassify;
    /**
     * invoiceHeaderId sits next to the individual header fields, and nothing here keeps those
     * fields in step with the header the id refers to.
     */
    private String invoiceHeaderId;
    private String name;
    /**
     * orderId and orderNo are both kept, and neither is derived from the other.
     */
    private String orderId;
    private String orderNo;
    private String payeeName;
    private String taxpayerIdentityNumber;
    private String tel;
    /**
     * titleType is independent of invoiceClassify and headerTypeName; no code here links the
     * three, so a caller must set them consistently.
     */
    private String titleType;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getBankers() {
        return bankers;
    }

    public String getBizContent() {
        return bizContent;
    }

    public String getEmail() {
        return email;
    }

    public String getHeaderTypeName() {
        return headerTypeName;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceClassify() {
        return invoiceClassify;
    }

    public String getInvoiceHeaderId() {
        return invoiceHeaderId;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getTaxpayerIdentityNumber() {
        return taxpayerIdentityNumber;
    }

    public String getTel() {
        return tel;
    }

    public String getTitleType() {
        return titleType;
    }

    /**
     * Setters store whatever they receive, including null or blank strings, with no trimming.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setBankers(String bankers) {
        this.bankers = bankers;
    }

    public void setBizContent(String bizContent) {
        this.bizContent = bizContent;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeaderTypeName(String headerTypeName) {
        this.headerTypeName = headerTypeName;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceClassify(String invoiceClassify) {
        this.invoiceClassify = invoiceClassify;
    }

    public void setInvoiceHeaderId(String invoiceHeaderId) {
        this.invoiceHeaderId = invoiceHeaderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setTaxpayerIdentityNumber(String taxpayerIdentityNumber) {
        this.taxpayerIdentityNumber = taxpayerIdentityNumber;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}
