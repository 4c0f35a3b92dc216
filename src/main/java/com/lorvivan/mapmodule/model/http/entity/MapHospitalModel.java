/*
 * Turns a hospital JSON record into a bean whose sixteen string fields are read through null-safe
 * getters. getInstance is the parsing path; empty input or any Gson failure gives null. A parsed
 * object, however, never returns null from its getters. Field names double as the JSON keys,
 * because Gson matches them by name with no annotations. Setters store null unchanged, and the
 * getters convert it to "" on each read.
 */
package com.lorvivan.mapmodule.model.http.entity;

import android.text.TextUtils;

import com.google.gson.Gson;

public class MapHospitalModel {

    /**
     * hospital_bed, hospital_clinic_numbers and hospital_workers are strings, so any numeric use
     * needs parsing by the caller.
     */
    private String hospital_bed;
    private String hospital_clinic;
    private String hospital_clinic_numbers;
    private String hospital_create_time;
    private String hospital_fixed_point;
    private String hospital_id;
    private String hospital_intro;
    private String hospital_lat;
    private String hospital_level;
    private String hospital_lon;
    private String hospital_name;
    private String hospital_nature;
    private String hospital_photos;
    private String hospital_tel;
    private String hospital_website;
    private String hospital_workers;

    /**
     * Example: getInstance(null) and getInstance("") return null without creating Gson. Text that
     * is not valid JSON throws inside fromJson, and the catch turns that into null too.
     */
    public static MapHospitalModel getInstance(String result) {
        try {
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            Gson gson = new Gson();
            // JSON keys with no matching field are ignored, and fields whose key is absent stay
            // null, which the getters then report as "".
            return gson.fromJson(result, MapHospitalModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Mapping null to "" lets callers concatenate or set text without a null check, but an absent
     * key and an empty value then look the same.
     */
    public String getHospital_bed() {
        return hospital_bed == null ? "" : hospital_bed;
    }

    public String getHospital_clinic() {
        return hospital_clinic == null ? "" : hospital_clinic;
    }

    public String getHospital_clinic_numbers() {
        return hospital_clinic_numbers == null ? "" : hospital_clinic_numbers;
    }

    public String getHospital_create_time() {
        return hospital_create_time == null ? "" : hospital_create_time;
    }

    public String getHospital_fixed_point() {
        return hospital_fixed_point == null ? "" : hospital_fixed_point;
    }

    public String getHospital_id() {
        return hospital_id == null ? "" : hospital_id;
    }

    public String getHospital_intro() {
        return hospital_intro == null ? "" : hospital_intro;
    }

    /**
     * An absent coordinate comes back as "", which Double.parseDouble rejects with
     * NumberFormatException, so check for emptiness before parsing either coordinate.
     */
    public String getHospital_lat() {
        return hospital_lat == null ? "" : hospital_lat;
    }

    public String getHospital_level() {
        return hospital_level == null ? "" : hospital_level;
    }

    public String getHospital_lon() {
        return hospital_lon == null ? "" : hospital_lon;
    }

    public String getHospital_name() {
        return hospital_name == null ? "" : hospital_name;
    }

    public String getHospital_nature() {
        return hospital_nature == null ? "" : hospital_nature;
    }

    public String getHospital_photos() {
        return hospital_photos == null ? "" : hospital_photos;
    }

    public String getHospital_tel() {
        return hospital_tel == null ? "" : hospital_tel;
    }

    public String getHospital_website() {
        return hospital_website == null ? "" : hospital_website;
    }

    public String getHospital_workers() {
        return hospital_workers == null ? "" : hospital_workers;
    }

    /**
     * Setters accept null, and the getters above still report "" for it.
     */
    public void setHospital_bed(String hospital_bed) {
        this.hospital_bed = hospital_bed;
    }

    public void setHospital_clinic(String hospital_clinic) {
        this.hospital_clinic = hospital_clinic;
    }

    public void setHospital_clinic_numbers(String hospital_clinic_numbers) {
        this.hospital_clinic_numbers = hospital_clinic_numbers;
    }

    public void setHospital_create_time(String hospital_create_time) {
        this.hospital_create_time = hospital_create_time;
    }

    public void setHospital_fixed_point(String hospital_fixed_point) {
        this.hospital_fixed_point = hospital_fixed_point;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setHospital_intro(String hospital_intro) {
        this.hospital_intro = hospital_intro;
    }

    public void setHospital_lat(String hospital_lat) {
        this.hospital_lat = hospital_lat;
    }

    public void setHospital_level(String hospital_level) {
        this.hospital_level = hospital_level;
    }

    public void setHospital_lon(String hospital_lon) {
        this.hospital_lon = hospital_lon;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setHospital_nature(String hospital_nature) {
        this.hospital_nature = hospital_nature;
    }

    public void setHospital_photos(String hospital_photos) {
        this.hospital_photos = hospital_photos;
    }

    public void setHospital_tel(String hospital_tel) {
        this.hospital_tel = hospital_tel;
    }

    public void setHospital_website(String hospital_website) {
        this.hospital_website = hospital_website;
    }

    public void setHospital_workers(String hospital_workers) {
        this.hospital_workers = hospital_workers;
    }
}
