/*
 * Holds one start page record: an id, size, remaining time, name, URL, status, rid, releaser,
 * release time and creation time, all as Strings with plain accessors.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

public class StartPageModel {

    private String startPageId;
    /**
     * Size and remaining time are text, so any numeric use must parse them. A non-numeric value
     * fails only at that point.
     */
    private String startPageSize;
    private String remainTempTime;
    private String startPageName;
    /**
     * Stored unchanged; nothing here checks that it is a valid URL.
     */
    private String startPageUrl;
    /**
     * Status is a free string, and no allowed values are checked here.
     */
    private String startPageStatus;
    private String rid;
    private String releaser;
    /**
     * Both time fields are also Strings, so their format depends on whatever sets them. This class
     * neither parses nor compares them.
     */
    private String releaserTime;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getReleaser() {
        return releaser;
    }

    public String getReleaserTime() {
        return releaserTime;
    }

    public String getRemainTempTime() {
        return remainTempTime;
    }

    public String getRid() {
        return rid;
    }

    public String getStartPageId() {
        return startPageId;
    }

    public String getStartPageName() {
        return startPageName;
    }

    public String getStartPageSize() {
        return startPageSize;
    }

    public String getStartPageStatus() {
        return startPageStatus;
    }

    public String getStartPageUrl() {
        return startPageUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setReleaser(String releaser) {
        this.releaser = releaser;
    }

    public void setReleaserTime(String releaserTime) {
        this.releaserTime = releaserTime;
    }

    public void setRemainTempTime(String remainTempTime) {
        this.remainTempTime = remainTempTime;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setStartPageId(String startPageId) {
        this.startPageId = startPageId;
    }

    public void setStartPageName(String startPageName) {
        this.startPageName = startPageName;
    }

    public void setStartPageSize(String startPageSize) {
        this.startPageSize = startPageSize;
    }

    public void setStartPageStatus(String startPageStatus) {
        this.startPageStatus = startPageStatus;
    }

    public void setStartPageUrl(String startPageUrl) {
        this.startPageUrl = startPageUrl;
    }
}
