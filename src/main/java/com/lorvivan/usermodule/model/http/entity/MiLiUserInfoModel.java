package com.lorvivan.usermodule.model.http.entity;

/**
 * Signed sign-in data for the partner mall: data is JSON holding the partner token.
 */
public class MiLiUserInfoModel {
    private String data;
    private String appid;
    private String timestamp;
    private String sign;

    public String getData() {
        return data;
    }

    public String getAppid() {
        return appid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
