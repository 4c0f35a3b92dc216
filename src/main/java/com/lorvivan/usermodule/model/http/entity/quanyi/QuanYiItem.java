/*
 * A serializable bean for one entry with a title, an end date, a balance, a grant amount and
 * further fields such as status, type and a hide flag. The four-argument constructor fills only
 * title, end date, balance and grant amount, leaving the rest at null, false or 0 for setters to
 * fill. The explicit no-argument constructor is still needed, because declaring the four-argument
 * one removes Java's implicit default constructor. That constructor leaves every field at its
 * default.
 */
package com.lorvivan.usermodule.model.http.entity.quanyi;

import java.io.Serializable;

public class QuanYiItem implements Serializable {

    private String abstractA;
    /**
     * hide defaults to false, so an item built by either constructor is not hidden until
     * setHide(true) is called.
     */
    private boolean hide;
    private String otherAccountName;
    private String postScript;
    private String status;
    /**
     * type is an int defaulting to 0 while status is a String, and no constants here restrict
     * either value.
     */
    private int type;

    private String title;                        // 标题
    private String endAccountDate;              // 结束时间
    private String balance;                    // 余额
    private String grantAmount;               // 划账金额 总额


    public String getAbstractA() {
        return abstractA;
    }

    public String getBalance() {
        return balance;
    }

    public String getEndAccountDate() {
        return endAccountDate;
    }

    public String getGrantAmount() {
        return grantAmount;
    }

    public String getOtherAccountName() {
        return otherAccountName;
    }

    public String getPostScript() {
        return postScript;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isHide() {
        return hide;
    }

    public void setAbstractA(String abstractA) {
        this.abstractA = abstractA;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setEndAccountDate(String endAccountDate) {
        this.endAccountDate = endAccountDate;
    }

    public void setGrantAmount(String grantAmount) {
        this.grantAmount = grantAmount;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setOtherAccountName(String otherAccountName) {
        this.otherAccountName = otherAccountName;
    }

    public void setPostScript(String postScript) {
        this.postScript = postScript;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QuanYiItem(String title, String endAccountDate, String balance, String grantAmount) {
        this.title = title;
        this.endAccountDate = endAccountDate;
        this.balance = balance;
        this.grantAmount = grantAmount;
    }

    public QuanYiItem() {
    }

}
