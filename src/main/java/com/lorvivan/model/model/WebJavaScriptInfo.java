/*
 * Holds the parameters passed to or from page JavaScript: a back URL, an int flag, the order price
 * as a string and the payment serial number. Each has a plain getter and setter.
 */
package com.lorvivan.model.model;

public class WebJavaScriptInfo {
    /*********javascript****参数********/
    private String backUrl;
    /**
     * Reads 0 when never set. Nothing in this class gives its values a meaning.
     */
    private int flag;
    //订单金额
    private String productPrice;

    //支付流水号
    private String transactionSerialNo;


    public String getBackUrl() {
        return backUrl;
    }

    public int getFlag() {
        return flag;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getTransactionSerialNo() {
        return transactionSerialNo;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setTransactionSerialNo(String transactionSerialNo) {
        this.transactionSerialNo = transactionSerialNo;
    }
}
