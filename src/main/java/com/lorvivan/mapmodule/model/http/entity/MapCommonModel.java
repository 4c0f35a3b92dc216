/*
 * Parses a service-point JSON record into a bean of string fields and exposes it through plain
 * getters and setters. getInstance is the entry point; it returns null for empty input or any
 * parsing failure, so callers must null-check the result. Gson matches JSON keys to the field
 * names themselves, because no field carries a name annotation. Every value, coordinates included,
 * stays a string.
 */
package com.lorvivan.mapmodule.model.http.entity;

import android.text.TextUtils;

import com.google.gson.Gson;

public class MapCommonModel {

    /**
     * This is the only field outside the common_service_ prefix, and its JSON key must still be
     * exactly nursinghome_bed for it to be filled.
     */
    private String nursinghome_bed;

    private String common_service_addr;
    private String common_service_area;
    private String common_service_create_time;
    private String common_service_id;
    private String common_service_intro;
    /**
     * Latitude and longitude arrive as strings and are never parsed here, so a caller building map
     * points must convert them and handle a null or non-numeric value.
     */
    private String common_service_lat;
    private String common_service_lon;
    private String common_service_name;
    private String common_service_open_time;
    private String common_service_photos;
    private String common_service_price;
    private String common_service_tel;

    /**
     * Returns a new bean on each call. A null or empty input returns null before Gson is created,
     * malformed JSON throws inside fromJson and ends as null, and the JSON literal null also
     * yields null from Gson.
     */
    public static MapCommonModel getInstance(String result) {
        try {
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            Gson gson = new Gson();
            return gson.fromJson(result, MapCommonModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getNursinghome_bed() {
        return nursinghome_bed;
    }

    /**
     * These getters return the raw field, so a key missing from the JSON reads as null, not as an
     * empty string as it does in MapHospitalModel.
     */
    public String getcommon_service_addr() {
        return common_service_addr;
    }

    public String getcommon_service_area() {
        return common_service_area;
    }

    public String getcommon_service_create_time() {
        return common_service_create_time;
    }

    public String getcommon_service_id() {
        return common_service_id;
    }

    public String getcommon_service_intro() {
        return common_service_intro;
    }

    public String getcommon_service_lat() {
        return common_service_lat;
    }

    public String getcommon_service_lon() {
        return common_service_lon;
    }

    public String getcommon_service_name() {
        return common_service_name;
    }

    public String getcommon_service_open_time() {
        return common_service_open_time;
    }

    public String getcommon_service_photos() {
        return common_service_photos;
    }

    public String getcommon_service_price() {
        return common_service_price;
    }

    public String getcommon_service_tel() {
        return common_service_tel;
    }

    public void setNursinghome_bed(String nursinghome_bed) {
        this.nursinghome_bed = nursinghome_bed;
    }

    public void setcommon_service_addr(String common_service_addr) {
        this.common_service_addr = common_service_addr;
    }

    public void setcommon_service_area(String common_service_area) {
        this.common_service_area = common_service_area;
    }

    public void setcommon_service_create_time(String common_service_create_time) {
        this.common_service_create_time = common_service_create_time;
    }

    public void setcommon_service_id(String common_service_id) {
        this.common_service_id = common_service_id;
    }

    public void setcommon_service_intro(String common_service_intro) {
        this.common_service_intro = common_service_intro;
    }

    public void setcommon_service_lat(String common_service_lat) {
        this.common_service_lat = common_service_lat;
    }

    public void setcommon_service_lon(String common_service_lon) {
        this.common_service_lon = common_service_lon;
    }

    public void setcommon_service_name(String common_service_name) {
        this.common_service_name = common_service_name;
    }

    public void setcommon_service_open_time(String common_service_open_time) {
        this.common_service_open_time = common_service_open_time;
    }

    public void setcommon_service_photos(String common_service_photos) {
        this.common_service_photos = common_service_photos;
    }

    public void setcommon_service_price(String common_service_price) {
        this.common_service_price = common_service_price;
    }

    public void setcommon_service_tel(String common_service_tel) {
        this.common_service_tel = common_service_tel;
    }
}
