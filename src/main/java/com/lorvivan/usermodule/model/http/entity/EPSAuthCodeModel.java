/*
 * Stores six String values, each behind a plain getter and setter that does no parsing or
 * validation.
 */
package com.lorvivan.usermodule.model.http.entity;

public class EPSAuthCodeModel {

    private String authCode;
    /**
     * authDateTime and submitTime are kept as raw Strings, so ordering or comparing them needs
     * them parsed first. This class fixes no format for them.
     */
    private String authDateTime;
    /**
     * authState is also a String, so any check of its state must compare text rather than numbers.
     */
    private String authState;
    private String md5Verify;
    private String message;
    private String submitTime;

    public String getAuthCode() {
        return authCode;
    }

    public String getAuthDateTime() {
        return authDateTime;
    }

    public String getAuthState() {
        return authState;
    }

    public String getMd5Verify() {
        return md5Verify;
    }

    public String getMessage() {
        return message;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthDateTime(String authDateTime) {
        this.authDateTime = authDateTime;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    public void setMd5Verify(String md5Verify) {
        this.md5Verify = md5Verify;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
}
