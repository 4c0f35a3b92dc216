/*
 * Holds one int, isSupItgl, which reads as 0 when never set.
 */
package com.lorvivan.usermodule.model.http.entity;

/**
 * 添加赡养关系data
 */
public class SupportAddSucModel {
    private int isSupItgl;

    public int getIsSupItgl() {
        return isSupItgl;
    }

    public void setIsSupItgl(int isSupItgl) {
        this.isSupItgl = isSupItgl;
    }
}
