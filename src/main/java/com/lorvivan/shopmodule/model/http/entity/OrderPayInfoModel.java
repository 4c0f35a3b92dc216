/*
 * Holds the result of preparing an order for payment: the order id, the shop payment order number
 * and a pay URL. Each is a String, read and written through plain accessors that check nothing.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class OrderPayInfoModel {


    /**
     * orderId : 订单id
     * businessOrderNo : 商城支付订单
     */

    private String orderId;

    private String businessOrderNo;

    private String payUrl;

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
