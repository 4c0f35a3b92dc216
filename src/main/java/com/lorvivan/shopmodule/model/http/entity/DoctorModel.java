/*
 * Holds one doctor's profile as sixteen string fields, each with a plain getter and setter and no
 * validation or conversion. The only constructor takes the department name, so there is no
 * no-argument constructor. Every other field starts null until its setter runs. Prices, rates and
 * reply figures are kept as text, so any arithmetic or comparison on them needs parsing first.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class DoctorModel {

    private String departmentName;
    /**
     * doctorId and id are separate fields with separate setters, and nothing here links them, so
     * setting one leaves the other unchanged.
     */
    private String doctorId;
    private String doctorName;
    private String doctorFace;
    private String doctorTitle;
    private String hospitalName;
    private String goodAt;
    private String level;
    /**
     * picPrice and phonePrice are strings, so a value such as "12.5" must be parsed before use,
     * and a price that was never set stays null.
     */
    private String picPrice;
    private String phonePrice;
    /**
     * The rate fields are text too, so comparing "9" with "10" as strings orders them wrongly;
     * parse them to numbers before sorting.
     */
    private String feedbackRate;
    private String acceptsRate;
    private String avgReply;
    private String adjustRecord;
    private String doctorUrl;
    private String id;

    /**
     * The argument is stored as given, including null. setDepartmentName can replace it later, so
     * the field is not fixed after construction.
     */
    public DoctorModel(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getAcceptsRate() {
        return acceptsRate;
    }

    public String getAdjustRecord() {
        return adjustRecord;
    }

    public String getAvgReply() {
        return avgReply;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDoctorFace() {
        return doctorFace;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public String getDoctorUrl() {
        return doctorUrl;
    }

    public String getFeedbackRate() {
        return feedbackRate;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getPhonePrice() {
        return phonePrice;
    }

    public String getPicPrice() {
        return picPrice;
    }

    public void setAcceptsRate(String acceptsRate) {
        this.acceptsRate = acceptsRate;
    }

    public void setAdjustRecord(String adjustRecord) {
        this.adjustRecord = adjustRecord;
    }

    public void setAvgReply(String avgReply) {
        this.avgReply = avgReply;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDoctorFace(String doctorFace) {
        this.doctorFace = doctorFace;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public void setDoctorUrl(String doctorUrl) {
        this.doctorUrl = doctorUrl;
    }

    public void setFeedbackRate(String feedbackRate) {
        this.feedbackRate = feedbackRate;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPhonePrice(String phonePrice) {
        this.phonePrice = phonePrice;
    }

    public void setPicPrice(String picPrice) {
        this.picPrice = picPrice;
    }
}
