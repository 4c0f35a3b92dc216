/*
 * Carries a string result together with cart count, QR code, absolute URL and postage values, each
 * set and read through plain accessors; string fields stay null until set.
 */
package com.lorvivan.business.base.model.http.entity;

public class BaseStringEntity {
    private String result;

    private String cartNum;
    private String qrcode;
    private String absoluteUrl;

    /**
     * isPostage is an int that reads 0 until set, while the postage value itself is kept as text.
     */
    private int isPostage;
    private String postage;

    public String getAbsoluteUrl() {
        return absoluteUrl;
    }

    public String getCartNum() {
        return cartNum;
    }

    public int getIsPostage() {
        return isPostage;
    }

    public String getPostage() {
        return postage;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getResult() {
        return result;
    }

    public void setAbsoluteUrl(String absoluteUrl) {
        this.absoluteUrl = absoluteUrl;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }

    public void setIsPostage(int isPostage) {
        this.isPostage = isPostage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
