/*
 * Serializable record of eight Strings and one int with getters and setters, plus a boolean
 * isCheck flag. Since isCheck is not transient, it is serialized along with the data fields.
 */
package com.lorvivan.usermodule.model.http.entity;

import java.io.Serializable;

public class SupportModel implements Serializable {

    /**
     * dataStas is a String, so any status codes it holds are compared as text.
     */
    private String dataStas;
    private String idCard;
    private String supportId;
    /**
     * isFamillyShip is a primitive int, so an absent value reads as 0. Its getter and setter names
     * follow this exact spelling, so renaming the field changes them too.
     */
    private int isFamillyShip;
    private String relationId;
    private String phone;
    private String supportName;
    private String supType;
    private String supRelName;

    /**
     * isCheck defaults to false, and its accessors are isCheck() and setCheck(), not getIsCheck or
     * setIsCheck.
     */
    private boolean isCheck;

    public String getDataStas() {
        return dataStas;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getSupportId() {
        return supportId;
    }

    public int getIsFamillyShip() {
        return isFamillyShip;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getPhone() {
        return phone;
    }

    public String getSupportName() {
        return supportName;
    }

    public String getSupType() {
        return supType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDataStas(String dataStas) {
        this.dataStas = dataStas;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }

    public void setIsFamillyShip(int isFamillyShip) {
        this.isFamillyShip = isFamillyShip;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSupportName(String supportName) {
        this.supportName = supportName;
    }

    public void setSupType(String supType) {
        this.supType = supType;
    }

    public String getSupRelName() {
        return supRelName;
    }

    public void setSupRelName(String supRelName) {
        this.supRelName = supRelName;
    }
}
