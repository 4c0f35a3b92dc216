/*
 * Carries the values used around a payment signing step: order identifiers, a code, a pay URL,
 * snake_case trade fields and an int goods type. Every accessor only reads or writes its own
 * field, with no validation or conversion. Amounts and timeouts therefore stay as text, exactly as
 * set.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class PaySignModel {

    /**
     * The snake_case names are kept verbatim. A mapper that binds by field name uses these exact
     * keys, so renaming a field changes the key it maps.
     */
    private String out_trade_no;
    private String code;
    private String payUrl;

    private String orderId;

    private String timeout_express;
    /**
     * The amount is a String, so this class never parses or rounds it, and any arithmetic on it
     * falls to the caller.
     */
    private String total_amount;
    private String subject;
    private String businessOrderNo;

    /**
     * This is a primitive int, so it reads 0 until set, while the String fields read null.
     */
    private int goods_type;


    public int getGoods_type() {
        return goods_type;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public String getCode() {
        return code;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getSubject() {
        return subject;
    }

    public String getTimeout_express() {
        return timeout_express;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimeout_express(String timeout_express) {
        this.timeout_express = timeout_express;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
