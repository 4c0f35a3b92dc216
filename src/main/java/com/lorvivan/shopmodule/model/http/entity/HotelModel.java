/*
 * Holds one hotel discount offer. It keeps hotel ids and name, and the offer's name, price,
 * description, validity, images, content, rule and hotelDiscountUsePeoples, all as text. It also
 * keeps two integer counters. Every member is a plain field with a getter and setter, and nothing
 * is computed or checked. HotelMealListModel uses it as the element type of its list.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so changing its members changes the
 * derived id. Objects serialized before such a change can then no longer be read back.
 */
public class HotelModel implements Serializable {

    /**
     * payNumber and orderSource are ints that read 0 when never set, so 0 cannot be told apart
     * from a missing value.
     */
    private int payNumber;
    private int orderSource;
    /**
     * hotelDiscountId and hotelId are separate fields. Setting one updates neither the other nor
     * the same-named fields in HotelDetailModel.
     */
    private String hotelDiscountId;
    private String hotelId;
    private String hotelName;
    private String hotelDiscountName;
    /**
     * The price is a String, so a value such as "99.00" must be parsed before any sum or
     * comparison, and an unset price stays null.
     */
    private String hotelDiscountPrice;
    private String hotelDiscountDesc;
    private String hotelDiscountValidity;
    private String hotelDiscountLogo;
    private String hotelDiscountMainPhoto;
    private String hotelDiscountContent;
    private String hotelDiscountRule;
    private String hotelDiscountUsePeoples;

    public String getHotelDiscountContent() {
        return hotelDiscountContent;
    }

    public String getHotelDiscountDesc() {
        return hotelDiscountDesc;
    }

    public String getHotelDiscountId() {
        return hotelDiscountId;
    }

    public String getHotelDiscountLogo() {
        return hotelDiscountLogo;
    }

    public String getHotelDiscountMainPhoto() {
        return hotelDiscountMainPhoto;
    }

    public String getHotelDiscountName() {
        return hotelDiscountName;
    }

    public String getHotelDiscountPrice() {
        return hotelDiscountPrice;
    }

    public String getHotelDiscountRule() {
        return hotelDiscountRule;
    }

    public String getHotelDiscountUsePeoples() {
        return hotelDiscountUsePeoples;
    }

    public String getHotelDiscountValidity() {
        return hotelDiscountValidity;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public int getPayNumber() {
        return payNumber;
    }

    public void setHotelDiscountContent(String hotelDiscountContent) {
        this.hotelDiscountContent = hotelDiscountContent;
    }

    public void setHotelDiscountDesc(String hotelDiscountDesc) {
        this.hotelDiscountDesc = hotelDiscountDesc;
    }

    public void setHotelDiscountId(String hotelDiscountId) {
        this.hotelDiscountId = hotelDiscountId;
    }

    public void setHotelDiscountLogo(String hotelDiscountLogo) {
        this.hotelDiscountLogo = hotelDiscountLogo;
    }

    public void setHotelDiscountMainPhoto(String hotelDiscountMainPhoto) {
        this.hotelDiscountMainPhoto = hotelDiscountMainPhoto;
    }

    public void setHotelDiscountName(String hotelDiscountName) {
        this.hotelDiscountName = hotelDiscountName;
    }

    public void setHotelDiscountPrice(String hotelDiscountPrice) {
        this.hotelDiscountPrice = hotelDiscountPrice;
    }

    public void setHotelDiscountRule(String hotelDiscountRule) {
        this.hotelDiscountRule = hotelDiscountRule;
    }

    public void setHotelDiscountUsePeoples(String hotelDiscountUsePeoples) {
        this.hotelDiscountUsePeoples = hotelDiscountUsePeoples;
    }

    public void setHotelDiscountValidity(String hotelDiscountValidity) {
        this.hotelDiscountValidity = hotelDiscountValidity;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setPayNumber(int payNumber) {
        this.payNumber = payNumber;
    }
}
