/*
 * A mutable bean pairing an int count with a boolean flag. Until they are set, the fields hold the
 * Java defaults 0 and false.
 */
package com.lorvivan.usermodule.model.http.entity;

public class UserPenCountModel {

    private int count;
    private boolean userPenFlag;

    public int getCount() {
        return count;
    }

    public boolean isUserPenFlag() {
        return userPenFlag;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserPenFlag(boolean userPenFlag) {
        this.userPenFlag = userPenFlag;
    }
}
