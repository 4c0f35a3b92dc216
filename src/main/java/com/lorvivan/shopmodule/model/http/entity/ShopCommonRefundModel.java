package com.lorvivan.shopmodule.model.http.entity;

/**
 * The result of a refund request (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class ShopCommonRefundModel {
    private String orderId;
    private String productId;
    private String skuId;

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }
}
