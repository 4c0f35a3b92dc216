/*
 * Plain data holder for an order's payment result: payment order number, transaction serial
 * number, order and transaction status codes, store name, amount and order id. Each value has a
 * getter and setter with no validation or conversion. The amount is kept twice, as the String
 * payAmount and the int paymentAmount, and nothing links them, so setting one leaves the other
 * unchanged.
 */
package com.lorvivan.model.model;

public class OrderStatueInfo {
    //支付订单号
    private String paymentOrderNo;
    //支付流水号
    private String transactionSerialNo;
    //订单状态
    private int orderStatus;
    //支付结果
    private int transactionStatus;
    //超市名称
    private String supermarketName;
    //支付金额
    private String payAmount;
    //订单编号
    private String orderId;

    /**
     * Separate int amount, independent of payAmount. If never set it reads 0, as do orderStatus
     * and transactionStatus, so zero cannot be told apart from a missing value.
     */
    private int paymentAmount;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentOrderNo() {
        return paymentOrderNo;
    }

    public String getSupermarketName() {
        return supermarketName;
    }

    public String getTransactionSerialNo() {
        return transactionSerialNo;
    }

    public int getTransactionStatus() {
        return transactionStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPaymentAmount(int paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentOrderNo(String paymentOrderNo) {
        this.paymentOrderNo = paymentOrderNo;
    }

    public void setSupermarketName(String supermarketName) {
        this.supermarketName = supermarketName;
    }

    public void setTransactionSerialNo(String transactionSerialNo) {
        this.transactionSerialNo = transactionSerialNo;
    }

    public void setTransactionStatus(int transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
