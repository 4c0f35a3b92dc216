/*
 * Row model for one organisation office, mapped to a database table through xUtils annotations. It
 * holds address, detail text, coordinates, leader, phone, two type classes and a distance. All
 * members are plain getters and setters with no logic, so values are stored and returned exactly
 * as given.
 */
package com.lorvivan.shopmodule.model.http.entity;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/**
 * xUtils DbUtils uses this table name when it creates, saves and queries these objects, so
 * changing it points the class at a different table.
 */
@Table(name = "SHOP_SERVICE_LIST")
public class ServiceModel {

    /**
     * Distance is a boxed Double, unlike the primitive coordinates, so it can be null when no
     * distance was set. Unboxing it into a double in that case throws NullPointerException.
     */
    private Double distance;
    private String orgId;
    private String orgOfficeAddr;
    private String orgOfficeAddrDetail;
    /**
     * The primary key is a String, so its value comes from whoever fills the object. Two objects
     * with equal orgOfficeId values stand for the same row.
     */
    @Id
    private String orgOfficeId;
    private String orgOfficeInfoDetail;
    /**
     * Latitude and longitude are primitive doubles that default to 0.0 when unset, which is
     * indistinguishable from a real zero coordinate.
     */
    private double orgOfficeLat;
    private String orgOfficeLeader;
    private double orgOfficeLon;
    private String orgOfficeName;
    private String orgOfficeTel;
    private String orgOfficeTypeFirstClass;
    /**
     * The first and second type classes are independent Strings, and nothing here enforces that
     * the second belongs to the first.
     */
    private String orgOfficeTypeSecondClass;

    public Double getDistance() {
        return distance;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgOfficeAddr() {
        return orgOfficeAddr;
    }

    public String getOrgOfficeAddrDetail() {
        return orgOfficeAddrDetail;
    }

    public String getOrgOfficeId() {
        return orgOfficeId;
    }

    public String getOrgOfficeInfoDetail() {
        return orgOfficeInfoDetail;
    }

    public double getOrgOfficeLat() {
        return orgOfficeLat;
    }

    public String getOrgOfficeLeader() {
        return orgOfficeLeader;
    }

    public double getOrgOfficeLon() {
        return orgOfficeLon;
    }

    public String getOrgOfficeName() {
        return orgOfficeName;
    }

    public String getOrgOfficeTel() {
        return orgOfficeTel;
    }

    public String getOrgOfficeTypeFirstClass() {
        return orgOfficeTypeFirstClass;
    }

    public String getOrgOfficeTypeSecondClass() {
        return orgOfficeTypeSecondClass;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgOfficeAddr(String orgOfficeAddr) {
        this.orgOfficeAddr = orgOfficeAddr;
    }

    public void setOrgOfficeAddrDetail(String orgOfficeAddrDetail) {
        this.orgOfficeAddrDetail = orgOfficeAddrDetail;
    }

    public void setOrgOfficeId(String orgOfficeId) {
        this.orgOfficeId = orgOfficeId;
    }

    public void setOrgOfficeInfoDetail(String orgOfficeInfoDetail) {
        this.orgOfficeInfoDetail = orgOfficeInfoDetail;
    }

    public void setOrgOfficeLat(double orgOfficeLat) {
        this.orgOfficeLat = orgOfficeLat;
    }

    public void setOrgOfficeLeader(String orgOfficeLeader) {
        this.orgOfficeLeader = orgOfficeLeader;
    }

    public void setOrgOfficeLon(double orgOfficeLon) {
        this.orgOfficeLon = orgOfficeLon;
    }

    public void setOrgOfficeName(String orgOfficeName) {
        this.orgOfficeName = orgOfficeName;
    }

    public void setOrgOfficeTel(String orgOfficeTel) {
        this.orgOfficeTel = orgOfficeTel;
    }

    public void setOrgOfficeTypeFirstClass(String orgOfficeTypeFirstClass) {
        this.orgOfficeTypeFirstClass = orgOfficeTypeFirstClass;
    }

    public void setOrgOfficeTypeSecondClass(String orgOfficeTypeSecondClass) {
        this.orgOfficeTypeSecondClass = orgOfficeTypeSecondClass;
    }
}
