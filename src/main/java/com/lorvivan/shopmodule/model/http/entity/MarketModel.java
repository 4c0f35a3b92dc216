/*
 * Describes one store entry as a Serializable bean: location text, identifiers for the store and
 * its chain, display assets, coordinates, a distance and a flag, each with a getter and setter
 * that store and return values unchanged. No method derives one field from another; distance, for
 * example, is kept as given and is not computed from lat and lon here.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;

/**
 * Has no explicit serialVersionUID, so field changes alter the computed one and stop older
 * serialized copies from reading back.
 */
public class MarketModel implements Serializable {
    private String address;
    private String supermarketStoreId;
    private String supermarketStoreName;
    private String supermarketStoreNo;
    private String instructions;
    private String thumbnail;
    private String supermarketId;
    private String supermarketName;
    private String cityName;
    private String note;
    private String logo;
    private String cityCode;
    /**
     * Primitive doubles, so unset coordinates read as 0.0 and cannot be told apart from a real
     * point at 0,0.
     */
    private double lat;
    private double lon;
    private String showDiscount;
    /**
     * Boxed Double, unlike lat and lon, so null means no distance was supplied; unboxing it into a
     * double while null throws NullPointerException.
     */
    private Double distance;
    private int selfHelpCashieringFlag;


    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Accessor names use discount while the field is showDiscount, so binding through accessors
     * sees a property named discount and binding through fields sees showDiscount.
     */
    public String getDiscount() {
        return showDiscount;
    }

    public Double getDistance() {
        return distance;
    }

    public String getInstructions() {
        return instructions;
    }

    public double getLat() {
        return lat;
    }

    public String getLogo() {
        return logo;
    }

    public double getLon() {
        return lon;
    }

    public String getNote() {
        return note;
    }

    /**
     * Int flag stored unchecked; 0 when never set.
     */
    public int getSelfHelpCashieringFlag() {
        return selfHelpCashieringFlag;
    }

    public String getSupermarketId() {
        return supermarketId;
    }

    public String getSupermarketName() {
        return supermarketName;
    }

    public String getSupermarketStoreId() {
        return supermarketStoreId;
    }

    public String getSupermarketStoreName() {
        return supermarketStoreName;
    }

    public String getSupermarketStoreNo() {
        return supermarketStoreNo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDiscount(String showDiscount) {
        this.showDiscount = showDiscount;
    }

    /**
     * Accepts null, which clears a previously stored distance.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSelfHelpCashieringFlag(int selfHelpCashieringFlag) {
        this.selfHelpCashieringFlag = selfHelpCashieringFlag;
    }

    public void setSupermarketId(String supermarketId) {
        this.supermarketId = supermarketId;
    }

    public void setSupermarketName(String supermarketName) {
        this.supermarketName = supermarketName;
    }

    public void setSupermarketStoreId(String supermarketStoreId) {
        this.supermarketStoreId = supermarketStoreId;
    }

    public void setSupermarketStoreName(String supermarketStoreName) {
        this.supermarketStoreName = supermarketStoreName;
    }

    public void setSupermarketStoreNo(String supermarketStoreNo) {
        this.supermarketStoreNo = supermarketStoreNo;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
