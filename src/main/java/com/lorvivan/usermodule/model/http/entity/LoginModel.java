package com.lorvivan.usermodule.model.http.entity;

/**
 * The answer to a login: the access token that later requests send in their accessToken header.
 */
public class LoginModel {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
