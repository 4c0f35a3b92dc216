/*
 * Holds one hot content entry and implements IMarqueeItem, so a list of these entries can be
 * passed to a marquee view. The marquee text comes from marqueeMessage, which returns ttl. The
 * other fields are plain Strings with getters and setters and are not checked.
 */
package cn.gov.melnevia.nepsp.model.http.entity;

import com.sunfusheng.marqueeview.IMarqueeItem;

public class HotCmsModel implements IMarqueeItem {
    private String colFlag;
    private String contId;
    private String crteTime;
    /**
     * jumpUrl and mediaUrl are separate fields stored as given; the marquee uses neither of them.
     */
    private String jumpUrl;
    private String mediaUrl;
    private String ttl;

    public String getColFlag() {
        return colFlag;
    }

    public String getContId() {
        return contId;
    }

    public String getCrteTime() {
        return crteTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getTtl() {
        return ttl;
    }

    @Override
    public CharSequence marqueeMessage() {
        // Returns ttl unchanged, so an entry whose title was never set gives the marquee null.
        return getTtl();
    }

    public void setColFlag(String colFlag) {
        this.colFlag = colFlag;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setCrteTime(String crteTime) {
        this.crteTime = crteTime;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /**
     * Setting ttl also changes what marqueeMessage returns, since that method reads this field.
     */
    public void setTtl(String ttl) {
        this.ttl = ttl;
    }
}
