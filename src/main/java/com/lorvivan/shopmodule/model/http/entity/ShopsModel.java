/*
 * Groups a shopping cart by store: one store's id and name, its list of CarsModel cart entries, a
 * checked state and the money totals for that store. The totals arrive as fields and nothing here
 * sums them from the cart list, so they stay as set even when carts changes.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class ShopsModel {
    /**
     * carts :
     * checked : 0
     * discountAmount : 0.00
     * storeId :
     * storeName :
     * totalAmountPrice : 0.00
     * totalCheckedNum :
     * totalPayablePrice : 0.00
     */

    private List<CarsModel> carts;
    /**
     * checked and totalCheckedNum are ints that default to 0, so a store that was never filled
     * reads as checked 0 with 0 checked items.
     */
    private int checked;
    private String discountAmount;
    private String storeId;//门店id
    private String storeName;//门店名称
    private String totalAmountPrice;//门店总金额
    private int totalCheckedNum;
    /**
     * Amounts are strings in the sample form 0.00. totalPayablePrice is not derived here from
     * totalAmountPrice minus discountAmount, so the three values can disagree.
     */
    private String totalPayablePrice;

    public List<CarsModel> getCarts() {
        return carts;
    }

    public int getChecked() {
        return checked;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTotalAmountPrice() {
        return totalAmountPrice;
    }

    public int getTotalCheckedNum() {
        return totalCheckedNum;
    }

    public String getTotalPayablePrice() {
        return totalPayablePrice;
    }

    public void setCarts(List<CarsModel> carts) {
        this.carts = carts;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalAmountPrice(String totalAmountPrice) {
        this.totalAmountPrice = totalAmountPrice;
    }

    public void setTotalCheckedNum(int totalCheckedNum) {
        this.totalCheckedNum = totalCheckedNum;
    }

    public void setTotalPayablePrice(String totalPayablePrice) {
        this.totalPayablePrice = totalPayablePrice;
    }
}
