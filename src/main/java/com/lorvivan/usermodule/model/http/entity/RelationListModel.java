/*
 * Holds three String fields with getters and setters, plus a boolean isCheck flag that defaults to
 * false.
 */
package com.lorvivan.usermodule.model.http.entity;

/**
 * 亲属关系列表model
 */
public class RelationListModel {
    private String relationId;
    private String relationName;
    private String supType;
    /**
     * The field is named isCheck, but its accessors are isCheck() and setCheck(), so code looking
     * for getIsCheck or setIsCheck will not find them.
     */
    private boolean isCheck;

    public String getRelationId() {
        return relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getSupType() {
        return supType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setSupType(String supType) {
        this.supType = supType;
    }
}
