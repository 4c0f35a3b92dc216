/*
 * Holds a result flag and a real-name authentication flag, both false until their setters are
 * called.
 */
package com.lorvivan.business.base.model.http.entity;

public class BaseBooleanEntity {
    private boolean result;
    private boolean realNameAuth;

    public boolean getResult() {
        return result;
    }

    public boolean isRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(boolean realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

}
