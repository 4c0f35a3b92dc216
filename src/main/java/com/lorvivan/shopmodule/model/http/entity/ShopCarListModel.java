/*
 * Cart summary holding a list of ShopsModel entries together with totals for amount, discount,
 * discount credit points, payable price and item count, plus a checked flag. Every member is a
 * plain accessor, apart from the nested constant holder.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class ShopCarListModel {
    private List<ShopsModel> carts;
    /**
     * The checked flag is an int and reads 0 when absent; this class gives no other meaning to its
     * values.
     */
    private int                checked;
    /**
     * Money and point totals are Strings, so any arithmetic or comparison needs parsing first. A
     * null or non-numeric value has to be handled at that point.
     */
    private String  discountAmount;
    private String  discountCreditPoints;
    private String totalAmountPrice;
    private int             totalNum;
    private String totalPayablePrice;

    public List<ShopsModel> getCarts() {
        return carts;
    }

    public int getChecked() {
        return checked;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountCreditPoints() {
        return discountCreditPoints;
    }

    public String getTotalAmountPrice() {
        return totalAmountPrice;
    }

    /**
     * The accessor pair is named TotalCheckedNum but reads and writes the field totalNum.
     * Getter-based tools see the property totalCheckedNum, while field-based tools see totalNum.
     */
    public int getTotalCheckedNum() {
        return totalNum;
    }

    public String getTotalPayablePrice() {
        return totalPayablePrice;
    }

    public void setCarts(List<ShopsModel> carts) {
        this.carts = carts;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountCreditPoints(String discountCreditPoints) {
        this.discountCreditPoints = discountCreditPoints;
    }

    public void setTotalAmountPrice(String totalAmountPrice) {
        this.totalAmountPrice = totalAmountPrice;
    }

    public void setTotalCheckedNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPayablePrice(String totalPayablePrice) {
        this.totalPayablePrice = totalPayablePrice;
    }

    /**
     * Annotation type used only to hold constants. Its fields are implicitly public static final,
     * so CarType.OLDER_SHOP and CarType.JIFEN_SHOP are compile-time String constants matched by
     * exact text.
     */
    public @interface CarType {
        String OLDER_SHOP = "适老用品";
        String JIFEN_SHOP = "积分兑换";
    }
}
