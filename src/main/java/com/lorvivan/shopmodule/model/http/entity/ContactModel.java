/*
 * A plain Serializable bean of one delivery address with a getter and a setter for every field, so
 * it can be filled or changed field by field and put into an intent extra or bundle as a
 * Serializable.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;

/**
 * A delivery address of the user (a mall API answer). Holds the members the code in the build reads; the shop screens add
 * theirs as they come in.
 */
public class ContactModel implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class's members; adding
     * or removing a field changes it, and data serialized under the old shape no longer reads
     * back.
     */
    private String id;
    private String memberId;
    private String deliveryName;
    private String deliveryPhone;
    /**
     * Province, city and area are each kept twice, as a plain value and a separate Name field.
     * Each setter changes only its own field, so both halves of a pair must be set to stay in
     * step.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String area;
    private String areaName;
    private String address;
    /**
     * An int flag, not a boolean; nothing here maps its values.
     */
    private int isDefault;
    /**
     * The position is a single String; nothing here splits it into coordinates.
     */
    private String location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
