/*
 * Holds two SupportModel lists, rearList and supList. Both stay null until their setters run.
 */
package com.lorvivan.usermodule.model.http.entity;

import java.util.List;

/**
 * 支持到接口响应的data部分
 */
public class AssociateListModel {
    private List<SupportModel> rearList;
    private List<SupportModel> supList;

    /**
     * Returns the stored list itself, so changes a caller makes to it also appear in this model.
     */
    public List<SupportModel> getRearList() {
        return rearList;
    }

    public List<SupportModel> getSupList() {
        return supList;
    }

    public void setRearList(List<SupportModel> rearList) {
        this.rearList = rearList;
    }

    public void setSupList(List<SupportModel> supList) {
        this.supList = supList;
    }
}
