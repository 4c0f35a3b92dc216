/*
 * Holds the fields of one banner record, all of them Strings, with one getter and one setter for
 * each. No value is checked, converted or defaulted, so every field is null until its setter is
 * called. The class has only the implicit no-argument constructor and no other logic.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class BannerModel {

    /**
     * applicationId and applicationName are stored as given and are not checked against each
     * other.
     */
    private String applicationId;

    private String applicationName;

    /**
     * bannerId is a String, so two ids match only when their text is exactly the same.
     */
    private String bannerId;

    private String bannerLocal;

    private String bannerName;

    private String bannerSize;

    private String bannerStatus;

    /**
     * bannerUrl and jumpUrl are separate fields and are stored without any check on their format.
     */
    private String bannerUrl;
    private String checker;
    /**
     * createTime, releaserTime and updateTime stay in whatever string form they were set with;
     * nothing here parses or orders them.
     */
    private String createTime;
    private String createUser;

    private String jumpUrl;

    private String releaser;
    private String releaserTime;
    /**
     * remainFactTime and remainTempTime are Strings too, so any arithmetic on them needs parsing
     * first.
     */
    private String remainFactTime;
    private String remainTempTime;
    private String rid;

    private String updateTime;

    /**
     * Like every getter here, it returns the field as stored, which is null if its setter was
     * never called.
     */
    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerLocal() {
        return bannerLocal;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerSize() {
        return bannerSize;
    }

    public String getBannerStatus() {
        return bannerStatus;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getChecker() {
        return checker;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getReleaser() {
        return releaser;
    }

    public String getReleaserTime() {
        return releaserTime;
    }

    public String getRemainFactTime() {
        return remainFactTime;
    }

    public String getRemainTempTime() {
        return remainTempTime;
    }

    public String getRid() {
        return rid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Like every setter here, it stores the value as given, null included, with no trimming or
     * validation.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerLocal(String bannerLocal) {
        this.bannerLocal = bannerLocal;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerSize(String bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setBannerStatus(String bannerStatus) {
        this.bannerStatus = bannerStatus;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setReleaser(String releaser) {
        this.releaser = releaser;
    }

    public void setReleaserTime(String releaserTime) {
        this.releaserTime = releaserTime;
    }

    public void setRemainFactTime(String remainFactTime) {
        this.remainFactTime = remainFactTime;
    }

    public void setRemainTempTime(String remainTempTime) {
        this.remainTempTime = remainTempTime;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
