/*
 * A mutable bean for one person's card profile: name, portrait, card and social security numbers,
 * bank name and issue date. All of them are strings that stay null until set. The accessors only
 * read and write the fields, with no validation or formatting.
 */
package com.lorvivan.usermodule.model.http.entity.quanyi;

public class PersonInfo {

    private String bankName;
    /**
     * bottomCardNum is held separately from cardNum, and nothing here derives one from the other.
     */
    private String bottomCardNum;
    private String cardNum;
    private String headPortrait;
    /**
     * issuDate is a plain string, so its date format is whatever the source supplied.
     */
    private String issuDate;
    private String name;
    private String socSecuNum;

    public String getBankName() {
        return bankName;
    }

    public String getBottomCardNum() {
        return bottomCardNum;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getIssuDate() {
        return issuDate;
    }

    public String getName() {
        return name;
    }

    public String getSocSecuNum() {
        return socSecuNum;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBottomCardNum(String bottomCardNum) {
        this.bottomCardNum = bottomCardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setIssuDate(String issuDate) {
        this.issuDate = issuDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSocSecuNum(String socSecuNum) {
        this.socSecuNum = socSecuNum;
    }
}
