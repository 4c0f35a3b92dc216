/*
 * Mutable holder for share data, filled through setters and read back through the matching getters
 * with no checking or conversion.
 */
package com.lorvivan.business.base.model.http.entity;

/**
 * What a share sends: title, text, link and picture, and the shared item (article, place,
 * video or product).
 */
public class ShareEntity {
    /**
     * Unset string fields read as null, productType and videoType as 0 and video as false, so a
     * reader cannot tell an unset number from an explicit 0.
     */
    private String articleId;
    private String content;
    private String imageUrl;
    /**
     * newsJson is held as plain text; nothing here parses or validates it.
     */
    private String newsJson;
    private String orgOfficeId;
    /**
     * productType is a bare int with no range check here.
     */
    private int productType;
    private String title;
    private String url;
    /**
     * The video flag and videoType are set separately, and nothing here ties one to the other.
     */
    private boolean video;
    private int videoType;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNewsJson() {
        return newsJson;
    }

    public void setNewsJson(String newsJson) {
        this.newsJson = newsJson;
    }

    public String getOrgOfficeId() {
        return orgOfficeId;
    }

    public void setOrgOfficeId(String orgOfficeId) {
        this.orgOfficeId = orgOfficeId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
