/*
 * Overrides two LocalValueBean methods: getDataKey returns relationId and getShowValue returns
 * relationName, so both depend on values set through the plain setters. The two-argument
 * constructor sets only relationName and isCheck and leaves relationId null, so getDataKey returns
 * null for objects built that way.
 */
package com.lorvivan.usermodule.model.http.entity;

import com.lorvivan.business.base.model.http.entity.LocalValueBean;

public class RelationModel extends LocalValueBean {
    @Override
    public String getDataKey() {
        return relationId;
    }

    /**
     * fromHonorific : 权属人本人称谓
     * fromHonorificCode : 权属人本人称谓代码
     * relationName : 亲属关系
     * supType : 赡养类型
     * toHonorific : 被权属人称谓
     * toHonorificCode : 被权属人称谓代码
     * isRecommend:是否常用
     */

    private String fromHonorific;
    private String fromHonorificCode;
    private String relationId;
    private String relationName;
    /**
     * relationType is not among the documented fields above. Like the rest, it is a String and
     * stays null until set.
     */
    private String relationType;
    private String supType;
    private String toHonorific;
    private String toHonorificCode;
    /**
     * Because isRecommend is a String, the 0 and 1 values arrive as text and need checks such as
     * equals("1").
     */
    private String isRecommend;//0:表示不显示，1：表示显示

    /**
     * isCheck is a plain flag that defaults to false and is missing from the documented list. It
     * is set by setCheck or by the two-argument constructor.
     */
    private boolean isCheck;

    public String getFromHonorific() {
        return fromHonorific;
    }

    public String getFromHonorificCode() {
        return fromHonorificCode;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getSupType() {
        return supType;
    }

    public String getToHonorific() {
        return toHonorific;
    }

    public String getToHonorificCode() {
        return toHonorificCode;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFromHonorific(String fromHonorific) {
        this.fromHonorific = fromHonorific;
    }

    public void setFromHonorificCode(String fromHonorificCode) {
        this.fromHonorificCode = fromHonorificCode;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setSupType(String supType) {
        this.supType = supType;
    }

    public void setToHonorific(String toHonorific) {
        this.toHonorific = toHonorific;
    }

    public void setToHonorificCode(String toHonorificCode) {
        this.toHonorificCode = toHonorificCode;
    }

    /**
     * The no-argument constructor leaves every String null and isCheck false.
     */
    public RelationModel() {
    }

    public RelationModel(String relationName, boolean isCheck) {
        this.relationName = relationName;
        this.isCheck = isCheck;
    }

    @Override
    public String getShowValue() {
        return relationName;
    }
}
