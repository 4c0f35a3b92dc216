/*
 * Holds the filter choices for a recruitment list: city code, industry name and id, keyword, and a
 * clean flag. It implements Serializable, so it can go through Java serialization. That works
 * because String and boolean fields are serializable.
 */
package com.lorvivan.shopmodule.model.http.entity;

import java.io.Serializable;

public class RecruitmentFilterModel  implements Serializable {
    private String cityCode;
    private String industry;
    private String industryId;
    private String keyword;
    private boolean isClean;

    public String getCityCode() {
        return cityCode;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isClean() {
        return isClean;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Writes the isClean field. Together with isClean(), it forms a boolean property named clean
     * under JavaBeans naming.
     */
    public void setClean(boolean clean) {
        isClean = clean;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
