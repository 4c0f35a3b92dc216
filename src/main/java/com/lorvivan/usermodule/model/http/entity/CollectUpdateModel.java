/*
 * Carries one colId String together with two int flags, delFlag and topFlag.
 */
package com.lorvivan.usermodule.model.http.entity;

public class CollectUpdateModel {
    private String colId;
    /**
     * Both flags are primitive ints, so an unset flag reads as 0, and this class places no limit
     * on their values.
     */
    private int delFlag;
    private int topFlag;

    public String getColId() {
        return colId;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }
}
