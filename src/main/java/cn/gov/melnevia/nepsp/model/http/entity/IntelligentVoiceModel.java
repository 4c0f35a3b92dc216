/*
 * Describes one routed service entry with string flags, a route path, a service id and name, a
 * creator and timestamps, a popularity count and a free-form params map. Four need methods turn
 * flags into booleans by exact comparison with "1". delFlag has no such helper.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

import java.util.Map;

public class IntelligentVoiceModel {
    
    private String acterFlag;

    private String actnameFlag;

    /**
     * Boxed Long, like updtTime, so an absent value is null, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long crteTime;

    private String crterName;

    private String delFlag;

    /**
     * Boxed Integer, so it may also be null, with the same unboxing risk.
     */
    private Integer hotNum;

    private String lginFlag;

    /**
     * The setter keeps the caller's map itself, so later changes to that map show through
     * getParams.
     */
    private Map<String, Object> params;

    private String regcdFlag;

    private String routPath;

    private String routSerId;

    private String routSerName;

    private Long updtTime;

    public String getActerFlag() {
        return acterFlag;
    }

    public String getActnameFlag() {
        return actnameFlag;
    }

    public Long getCrteTime() {
        return crteTime;
    }

    public String getCrterName() {
        return crterName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public Integer getHotNum() {
        return hotNum;
    }

    public String getLginFlag() {
        return lginFlag;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getRegcdFlag() {
        return regcdFlag;
    }

    public String getRoutPath() {
        return routPath;
    }

    public String getRoutSerId() {
        return routSerId;
    }

    public String getRoutSerName() {
        return routSerName;
    }

    public Long getUpdtTime() {
        return updtTime;
    }

    /**
     * Calling "1".equals avoids a null check: a null flag gives false, and so does any other text
     * such as "0", "true" or " 1". Only exactly "1" gives true.
     */
    public boolean needAuth() {
        return "1".equals(actnameFlag);
    }

    public boolean needLogin() {
        return "1".equals(lginFlag);
    }

    /**
     * Reads acterFlag, not actnameFlag, despite the similar names.
     */
    public boolean needRealMan() {
        return "1".equals(acterFlag);
    }

    /**
     * Uses the same exact-"1" rule as needAuth, applied to regcdFlag.
     */
    public boolean needRegEpsCard() {
        return "1".equals(regcdFlag);
    }

    public void setActerFlag(String acterFlag) {
        this.acterFlag = acterFlag;
    }

    public void setActnameFlag(String actnameFlag) {
        this.actnameFlag = actnameFlag;
    }

    public void setCrteTime(Long crteTime) {
        this.crteTime = crteTime;
    }

    public void setCrterName(String crterName) {
        this.crterName = crterName;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setHotNum(Integer hotNum) {
        this.hotNum = hotNum;
    }

    public void setLginFlag(String lginFlag) {
        this.lginFlag = lginFlag;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setRegcdFlag(String regcdFlag) {
        this.regcdFlag = regcdFlag;
    }

    public void setRoutPath(String routPath) {
        this.routPath = routPath;
    }

    public void setRoutSerId(String routSerId) {
        this.routSerId = routSerId;
    }

    public void setRoutSerName(String routSerName) {
        this.routSerName = routSerName;
    }

    public void setUpdtTime(Long updtTime) {
        this.updtTime = updtTime;
    }
}
