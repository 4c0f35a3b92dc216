package com.lorvivan.shopmodule.model.http.entity;

/**
 * An order (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class OrderModel {
    // read by the invoice detail and the pay screens (i12)
    private int orderSource;
    private String productName;
    private String supermarketName;
    private String supermarketThumbnaill;
    private String orderTime;

    public int getOrderSource() {
        return orderSource;
    }

    public String getProductName() {
        return productName;
    }

    public String getSupermarketName() {
        return supermarketName;
    }

    public String getSupermarketThumbnaill() {
        return supermarketThumbnaill;
    }

    public String getOrderTime() {
        return orderTime;
    }

    private String orderId;
    private String paymentAmount;
    private String payNumber;
    private String refundReason;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /** An order of the mall. */
    public static class OrderDTO {
    }

    /** A parcel of the order: the courier and its tracking number (the logistics page). */
    public static class ExpressModel {
        private String expressProviderName;
        private String trackingNumber;

        public String getExpressProviderName() {
            return expressProviderName;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }
    }
}
