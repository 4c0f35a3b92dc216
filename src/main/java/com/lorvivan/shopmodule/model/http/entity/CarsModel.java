package com.lorvivan.shopmodule.model.http.entity;

/**
 * One item in the shopping cart (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class CarsModel {
    private String skuId;
    private String skuName;
    private String productId;
    private String productName;
    private String imgUrl;
    private String price;
    private int num;
    private int checked;
    /** True while the item can be bought: the cart then enables its box and amount and hides the sold-out mark. */
    private boolean soldOut;

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public boolean isSoldOut() {
        return soldOut;
    }
}
