/*
 * Stores eight String values behind plain getters and setters. Every field stays null until its
 * setter runs, and no setter checks or trims its input.
 */
package com.lorvivan.usermodule.model.http.entity;

public class EPSDecode1Model {

    private String chnlId;
    private String ecIndexNo;
    /**
     * ecQrCode and ecToken are opaque Strings here, and nothing in this class parses them or
     * limits their length.
     */
    private String ecQrCode;
    private String ecToken;
    /**
     * idNo and idType are stored separately, with no check that they agree.
     */
    private String idNo;
    private String idType;
    private String insuOrg;
    /**
     * userName is held exactly as given, so an empty String and null remain distinct values.
     */
    private String userName;

    public String getChnlId() {
        return chnlId;
    }

    public String getEcIndexNo() {
        return ecIndexNo;
    }

    public String getEcQrCode() {
        return ecQrCode;
    }

    public String getEcToken() {
        return ecToken;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getInsuOrg() {
        return insuOrg;
    }

    public String getUserName() {
        return userName;
    }

    public void setChnlId(String chnlId) {
        this.chnlId = chnlId;
    }

    public void setEcIndexNo(String ecIndexNo) {
        this.ecIndexNo = ecIndexNo;
    }

    public void setEcQrCode(String ecQrCode) {
        this.ecQrCode = ecQrCode;
    }

    public void setEcToken(String ecToken) {
        this.ecToken = ecToken;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setInsuOrg(String insuOrg) {
        this.insuOrg = insuOrg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
