/*
 * Plain data holder of eight fields, each with a getter and setter that read and write it without
 * checks or conversion.
 */
package com.lorvivan.usermodule.model.http.entity;

public class AssociateRecordModel {

    /**
     * Every field except create_time is a String and stays null until its setter runs.
     */
    private String code_biz_info;
    /**
     * create_time is a primitive long, so an unset or absent value reads as 0 rather than null.
     * Any date shown from it has to be formatted by the caller.
     */
    private long create_time;
    private String dev_info;
    private String ip_info;
    /**
     * opter_name is used as spelled, and its getter and setter keep the same underscore naming as
     * the other fields.
     */
    private String opter_name;
    private String org_id;
    private String org_location;
    private String org_name;

    public String getCode_biz_info() {
        return code_biz_info;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDev_info() {
        return dev_info;
    }

    public String getIp_info() {
        return ip_info;
    }

    public String getOpter_name() {
        return opter_name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_location() {
        return org_location;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setCode_biz_info(String code_biz_info) {
        this.code_biz_info = code_biz_info;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDev_info(String dev_info) {
        this.dev_info = dev_info;
    }

    public void setIp_info(String ip_info) {
        this.ip_info = ip_info;
    }

    public void setOpter_name(String opter_name) {
        this.opter_name = opter_name;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setOrg_location(String org_location) {
        this.org_location = org_location;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }
}
