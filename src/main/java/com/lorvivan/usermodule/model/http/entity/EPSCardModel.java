/*
 * Stores six String values behind plain getters and setters, none of which validates or converts
 * its input.
 */
package com.lorvivan.usermodule.model.http.entity;

/**
 * 二维码验证电子凭证 解码接口返回的model
 */
public class EPSCardModel {

    private String dataOr;
    /**
     * idNo and idType are separate Strings, and nothing here ties a given idNo to its idType.
     */
    private String idNo;
    private String idType;
    private String name;
    /**
     * nwaFlag is a String rather than a boolean, so tests on it compare text, and a missing value
     * arrives as null.
     */
    private String nwaFlag;
    private String psnId;

    public String getDataOr() {
        return dataOr;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getName() {
        return name;
    }

    public String getNwaFlag() {
        return nwaFlag;
    }

    public String getPsnId() {
        return psnId;
    }

    public void setDataOr(String dataOr) {
        this.dataOr = dataOr;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNwaFlag(String nwaFlag) {
        this.nwaFlag = nwaFlag;
    }

    public void setPsnId(String psnId) {
        this.psnId = psnId;
    }
}
