/*
 * Serializable holder of six String fields, each behind a plain getter and setter with no
 * validation.
 */
package com.lorvivan.usermodule.model.http.entity;

import java.io.Serializable;

public class EPSQrModel implements Serializable {

    /**
     * birthDay is kept as a String, so no date format is enforced and parsing is left to whoever
     * reads it.
     */
    private String birthDay;
    /**
     * codeType and sex are Strings too, so this class does not limit their allowed values.
     */
    private String codeType;
    private String ecQrCode;
    private String idNo;
    private String sex;
    private String userName;

    public String getBirthDay() {
        return birthDay;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getEcQrCode() {
        return ecQrCode;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getSex() {
        return sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setEcQrCode(String ecQrCode) {
        this.ecQrCode = ecQrCode;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
