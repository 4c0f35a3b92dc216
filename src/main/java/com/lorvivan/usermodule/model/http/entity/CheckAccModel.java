package com.lorvivan.usermodule.model.http.entity;

/**
 * The account found for a name and ID card number: its phone number.
 */
public class CheckAccModel {
    private String tel;

    public String getTel() {
        return tel;
    }
}
