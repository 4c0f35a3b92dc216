/*
 * Describes one hotel discount entry: identifiers, name, location text, city, usage and eating
 * times, photo, coordinates and an optional distance. It implements Serializable, and its fields
 * are Strings, a boxed Double or primitives, so the whole object serializes without extra
 * handling. HotelDetailListModel and HotelFilterModel both hold lists of it.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a member changes that id, and copies serialized before the change no longer
 * deserialize.
 */
public class HotelDetailModel implements Serializable {

    private String hotelDiscountId;
    private String hotelId;
    private String hotelName;
    private String hotelLocation;
    private String canUseTime;
    private String hotelPhoto;
    private String address;
    /**
     * cityCode and cityName are independent strings, and nothing keeps them consistent with each
     * other.
     */
    private String cityCode;
    private String rid;
    private String disease;
    private String discountProject;
    private String cityName;
    private String eatTime;
    /**
     * distance is a boxed Double and stays null when unset, so unboxing it into a double without a
     * null check throws NullPointerException. lat and lon are primitives and default to 0.0
     * instead.
     */
    private Double distance;
    private double lat;
    private double lon;

    public String getAddress() {
        return address;
    }

    public String getCanUseTime() {
        return canUseTime;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDiscountProject() {
        return discountProject;
    }

    public String getDisease() {
        return disease;
    }

    public Double getDistance() {
        return distance;
    }

    public String getEatTime() {
        return eatTime;
    }

    public String getHotelDiscountId() {
        return hotelDiscountId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelLocation() {
        return hotelLocation;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotelPhoto() {
        return hotelPhoto;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getRid() {
        return rid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCanUseTime(String canUseTime) {
        this.canUseTime = canUseTime;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDiscountProject(String discountProject) {
        this.discountProject = discountProject;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public void setHotelDiscountId(String hotelDiscountId) {
        this.hotelDiscountId = hotelDiscountId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelLocation(String hotelLocation) {
        this.hotelLocation = hotelLocation;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setHotelPhoto(String hotelPhoto) {
        this.hotelPhoto = hotelPhoto;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
