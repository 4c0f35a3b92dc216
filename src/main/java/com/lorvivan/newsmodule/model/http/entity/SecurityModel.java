/*
 * Pairs a colId string with a list of image path strings. The list is stored as given, not copied,
 * and both fields are null until set.
 */
package com.lorvivan.newsmodule.model.http.entity;

import java.util.List;

public class SecurityModel {

    private String colId;
    private List<String> imgPathList;


    public String getColId() {
        return colId;
    }

    public List<String> getImgPathList() {
        return imgPathList;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setImgPathList(List<String> imgPathList) {
        this.imgPathList = imgPathList;
    }
}
