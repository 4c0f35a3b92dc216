package com.lorvivan.usermodule.model.http.entity;

/**
 * The answer to an identity check (name, ID card and face).
 */
public class AuthResultModel {
    private String crtfStas;

    public String getCrtfStas() {
        return crtfStas;
    }
}
