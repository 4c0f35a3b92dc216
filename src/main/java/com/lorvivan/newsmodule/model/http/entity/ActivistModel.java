/*
 * Plain data holder for two counts kept as strings. Both getters return whatever was last set, or
 * null before any setter call.
 */
package com.lorvivan.newsmodule.model.http.entity;

public class ActivistModel {

    private String upholdRightsClickNum;

    private String upholdRightsUserNum;

    public String getUpholdRightsClickNum() {
        return upholdRightsClickNum;
    }

    public String getUpholdRightsUserNum() {
        return upholdRightsUserNum;
    }

    public void setUpholdRightsClickNum(String upholdRightsClickNum) {
        this.upholdRightsClickNum = upholdRightsClickNum;
    }

    public void setUpholdRightsUserNum(String upholdRightsUserNum) {
        this.upholdRightsUserNum = upholdRightsUserNum;
    }

}
