/*
 * Holds two String fields, linkState and psnName, with one getter and one setter each. No checks
 * are made, so each value stays null until it is set.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class FamilyMsgModel {

    /**
     * 关系
     */
    private String linkState;
    /**
     * 姓名
     */
    private String psnName;

    public String getLinkState() {
        return linkState;
    }

    public String getPsnName() {
        return psnName;
    }

    public void setLinkState(String linkState) {
        this.linkState = linkState;
    }

    public void setPsnName(String psnName) {
        this.psnName = psnName;
    }
}
