/*
 * Holds a single int, unReadNum, which reads as 0 when never set; nothing here stops negative
 * values.
 */
package com.lorvivan.usermodule.model.http.entity;

public class UnReadMsgModel {
    private int unReadNum;

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
