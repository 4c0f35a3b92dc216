/*
 * Groups one hotel's own details (name, address, photo, coordinates, discount id) with a list of
 * HotelDetailModel entries. Every member is a plain field with a getter and setter.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.util.List;

public class HotelDetailListModel {

    private String address;
    private String hotelDiscountId;
    private String hotelId;
    private String hotelName;
    private String hotelPhoto;
    /**
     * lat and lon are primitives, so an unset value reads as 0.0 rather than null and cannot be
     * told apart from a real zero coordinate.
     */
    private double lat;
    private double lon;
    private List<HotelDetailModel> hotelDTOList;

    public String getAddress() {
        return address;
    }

    public String getHotelDiscountId() {
        return hotelDiscountId;
    }

    public String getHotelId() {
        return hotelId;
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

    /**
     * This accessor pair is named getList/setList but reads and writes the hotelDTOList field.
     * Code that matches bean properties by name sees "list", while reflection on the fields sees
     * "hotelDTOList".
     */
    public List<HotelDetailModel> getList() {
        return hotelDTOList;
    }

    public double getLon() {
        return lon;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHotelDiscountId(String hotelDiscountId) {
        this.hotelDiscountId = hotelDiscountId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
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

    public void setList(List<HotelDetailModel> hotelDTOList) {
        this.hotelDTOList = hotelDTOList;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
