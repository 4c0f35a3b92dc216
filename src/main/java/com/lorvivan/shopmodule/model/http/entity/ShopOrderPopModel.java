/*
 * Pop-up settings for an order: an int needPopUp flag plus description, image, target URL, display
 * times and title as Strings, each with plain accessors.
 */
package com.lorvivan.shopmodule.model.http.entity;

public class ShopOrderPopModel {

    /**
     * The flag is an int and reads 0 when absent; this class does not interpret the value.
     */
    private int          needPopUp;
    private String popUpDesc;
    private String popUpImg;
    private String popUpTargetUrl;
    /**
     * Display times are kept as a String, so any numeric use needs parsing by the caller.
     */
    private String popUpTimes;
    private String popUpTitle;

    public int getNeedPopUp() {
        return needPopUp;
    }

    public String getPopUpDesc() {
        return popUpDesc;
    }

    public String getPopUpImg() {
        return popUpImg;
    }

    public String getPopUpTargetUrl() {
        return popUpTargetUrl;
    }

    public String getPopUpTimes() {
        return popUpTimes;
    }

    public String getPopUpTitle() {
        return popUpTitle;
    }

    public void setNeedPopUp(int needPopUp) {
        this.needPopUp = needPopUp;
    }

    public void setPopUpDesc(String popUpDesc) {
        this.popUpDesc = popUpDesc;
    }

    public void setPopUpImg(String popUpImg) {
        this.popUpImg = popUpImg;
    }

    public void setPopUpTargetUrl(String popUpTargetUrl) {
        this.popUpTargetUrl = popUpTargetUrl;
    }

    public void setPopUpTimes(String popUpTimes) {
        this.popUpTimes = popUpTimes;
    }

    public void setPopUpTitle(String popUpTitle) {
        this.popUpTitle = popUpTitle;
    }
}
