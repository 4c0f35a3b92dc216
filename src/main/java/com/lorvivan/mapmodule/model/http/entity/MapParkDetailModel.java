/*
 * Parses a scenic-area JSON record into a bean of fifteen string fields, read back through getters
 * that never return null. getInstance is the factory: null or empty text and any Gson exception
 * both produce null, so callers check the result once and then use the getters freely. Gson fills
 * fields by their exact names, so each JSON key must match a field such as scenic_area_opentime.
 * Score, rank and price stay strings and are never parsed here.
 */
package com.lorvivan.mapmodule.model.http.entity;

import android.text.TextUtils;

import com.google.gson.Gson;

public class MapParkDetailModel {

    private String scenic_area_facility;
    private String scenic_area_grade;
    private String scenic_area_id;
    private String scenic_area_intro;
    private String scenic_area_lat;
    private String scenic_area_lon;
    private String scenic_area_name;
    private String scenic_area_opentime;
    private String scenic_area_photos;
    private String scenic_area_policies;
    private String scenic_area_price;
    /**
     * Rank and score are text, so a numeric comparison needs parsing, and an absent value reads as
     * "", which Integer.parseInt or Double.parseDouble rejects.
     */
    private String scenic_area_rank;
    private String scenic_area_score;
    private String scenic_area_tel;
    private String scenic_area_tips;

    /**
     * Example: getInstance("") returns null without creating Gson.
     * getInstance("{\"scenic_area_name\":\"X\"}") returns a bean whose getScenic_area_name() is
     * "X" and whose other fourteen getters return "".
     */
    public static MapParkDetailModel getInstance(String result) {
        try {
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            Gson gson = new Gson();
            // A value of the wrong JSON shape, such as an array for a string field, throws here
            // and the catch below turns it into null.
            return gson.fromJson(result, MapParkDetailModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null maps to "", so a missing key and an empty value are indistinguishable to callers.
     */
    public String getScenic_area_facility() {
        return scenic_area_facility == null ? "" : scenic_area_facility;
    }

    public String getScenic_area_grade() {
        return scenic_area_grade == null ? "" : scenic_area_grade;
    }

    public String getScenic_area_id() {
        return scenic_area_id == null ? "" : scenic_area_id;
    }

    public String getScenic_area_intro() {
        return scenic_area_intro == null ? "" : scenic_area_intro;
    }

    public String getScenic_area_lat() {
        return scenic_area_lat == null ? "" : scenic_area_lat;
    }

    public String getScenic_area_lon() {
        return scenic_area_lon == null ? "" : scenic_area_lon;
    }

    public String getScenic_area_name() {
        return scenic_area_name == null ? "" : scenic_area_name;
    }

    public String getScenic_area_opentime() {
        return scenic_area_opentime == null ? "" : scenic_area_opentime;
    }

    /**
     * Photos arrive as one string, so splitting it into separate images is left to the caller.
     */
    public String getScenic_area_photos() {
        return scenic_area_photos == null ? "" : scenic_area_photos;
    }

    public String getScenic_area_policies() {
        return scenic_area_policies == null ? "" : scenic_area_policies;
    }

    public String getScenic_area_price() {
        return scenic_area_price == null ? "" : scenic_area_price;
    }

    public String getScenic_area_rank() {
        return scenic_area_rank == null ? "" : scenic_area_rank;
    }

    public String getScenic_area_score() {
        return scenic_area_score == null ? "" : scenic_area_score;
    }

    public String getScenic_area_tel() {
        return scenic_area_tel == null ? "" : scenic_area_tel;
    }

    public String getScenic_area_tips() {
        return scenic_area_tips == null ? "" : scenic_area_tips;
    }

    /**
     * Setters accept null, and the matching getter still reports "" afterwards.
     */
    public void setScenic_area_facility(String scenic_area_facility) {
        this.scenic_area_facility = scenic_area_facility;
    }

    public void setScenic_area_grade(String scenic_area_grade) {
        this.scenic_area_grade = scenic_area_grade;
    }

    public void setScenic_area_id(String scenic_area_id) {
        this.scenic_area_id = scenic_area_id;
    }

    public void setScenic_area_intro(String scenic_area_intro) {
        this.scenic_area_intro = scenic_area_intro;
    }

    public void setScenic_area_lat(String scenic_area_lat) {
        this.scenic_area_lat = scenic_area_lat;
    }

    public void setScenic_area_lon(String scenic_area_lon) {
        this.scenic_area_lon = scenic_area_lon;
    }

    public void setScenic_area_name(String scenic_area_name) {
        this.scenic_area_name = scenic_area_name;
    }

    public void setScenic_area_opentime(String scenic_area_opentime) {
        this.scenic_area_opentime = scenic_area_opentime;
    }

    public void setScenic_area_photos(String scenic_area_photos) {
        this.scenic_area_photos = scenic_area_photos;
    }

    public void setScenic_area_policies(String scenic_area_policies) {
        this.scenic_area_policies = scenic_area_policies;
    }

    public void setScenic_area_price(String scenic_area_price) {
        this.scenic_area_price = scenic_area_price;
    }

    public void setScenic_area_rank(String scenic_area_rank) {
        this.scenic_area_rank = scenic_area_rank;
    }

    public void setScenic_area_score(String scenic_area_score) {
        this.scenic_area_score = scenic_area_score;
    }

    public void setScenic_area_tel(String scenic_area_tel) {
        this.scenic_area_tel = scenic_area_tel;
    }

    public void setScenic_area_tips(String scenic_area_tips) {
        this.scenic_area_tips = scenic_area_tips;
    }
}
