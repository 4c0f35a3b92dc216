/*
 * Holds one news item that can be shown as a video or audio entry, with plain getters and setters
 * over its fields and three extra roles. As a MultiItemEntity it gives the list adapter a view
 * type parsed from contFlag. As an IMarqueeItem it supplies its title to a marquee. As a
 * Parcelable it is written and rebuilt field by field, in one fixed order shared by writeToParcel,
 * readFromParcel and the Parcel constructor. MediaFloatingView compares VideoType.OLD_STUDY_VIDEO,
 * as a string, with tempType to decide which items it skips.
 */
package com.lorvivan.newsmodule.model.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sunfusheng.marqueeview.IMarqueeItem;

import unnamed.StringUtils;

public class VideoModel implements MultiItemEntity, Parcelable, IMarqueeItem {

    /**
     * Layout style codes for an item. MediaFloatingView turns OLD_STUDY_VIDEO into the string "3"
     * and skips any item whose tempType equals it, so changing that value changes which items the
     * player passes over.
     */
    @IntDef({VideoType.DEFAULT, VideoType.SMALL, VideoType.OLD_VIDEO, VideoType.OLD_STUDY_VIDEO})
    public @interface VideoType {
        int DEFAULT = 0;
        int SMALL = 1;
        int OLD_VIDEO = 2; //原来的视频样式
        int OLD_STUDY_VIDEO = 3; //原来带学习进度的视频样式
    }
    @IntDef({PlayStatus.NONE, PlayStatus.PLAY, PlayStatus.PAUSE})
    public @interface PlayStatus {
        int NONE = 0;
        int PLAY = 1; //正在播放
        int PAUSE = 2; //正在暂停
    }

    /**
     * Numeric text that getItemType parses into the adapter view type; null or empty is treated as
     * "0".
     */
    private String contFlag;
    private String contId;
    /**
     * Boxed so a missing count stays null; the parcel code uses writeValue and readValue for it
     * because they can carry null where writeLong could not.
     */
    private Long clikCnt;
    private String mediaUrl;
    private String releasedTime;
    private int topFlag;
    private String ttl;
    private String jumpUrl;
    private String colTime;
    private String categoryName;
    private Long crteTime;
    private String colId;
    private String colFlag;
    private String tempType;
    /**
     * Parcelled with writeInt and readInt, so unlike the Long fields it is never null and defaults
     * to 0.
     */
    private int playStatus;
    private List<String> imgs;
    private String cont;
    private String logoUrl;
    private String cutCont;

    /**
     * UI selection flag; it is not written to the parcel, so a copy rebuilt from a parcel starts
     * unchecked.
     */
    private boolean isCheck;

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getContFlag() {
        return contFlag;
    }

    public void setContFlag(String contFlag) {
        this.contFlag = contFlag;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public Long getClikCnt() {
        return clikCnt;
    }

    public void setClikCnt(Long clikCnt) {
        this.clikCnt = clikCnt;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getReleasedTime() {
        return releasedTime;
    }

    public void setReleasedTime(String releasedTime) {
        this.releasedTime = releasedTime;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public String getTtl() {
        return ttl;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getColTime() {
        return colTime;
    }

    public void setColTime(String colTime) {
        this.colTime = colTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Long getCrteTime() {
        return crteTime;
    }

    public void setCrteTime(Long crteTime) {
        this.crteTime = crteTime;
    }

    public String getColId() {
        return colId;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public String getColFlag() {
        return colFlag;
    }

    public void setColFlag(String colFlag) {
        this.colFlag = colFlag;
    }

    public String getTempType() {
        return tempType;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getArtiType() {
        return artiType;
    }

    public void setArtiType(String artiType) {
        this.artiType = artiType;
    }

    public String getCutCont() {
        return cutCont;
    }

    public void setCutCont(String cutCont) {
        this.cutCont = cutCont;
    }

    /**
     * A normal field despite sitting after its accessors; in the parcel it comes between
     * releasedTime and ttl.
     */
    private String artiType;

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public int getItemType() {
        // A null or empty contFlag is replaced in the field itself by "0", so this getter changes
        // state: with contFlag "" it returns 0 and getContFlag then returns "0". A value that is
        // not a decimal int, such as "a", makes parseInt throw NumberFormatException.
        if (StringUtils.isNullOrEmpty(contFlag))
            contFlag = "0";
        return Integer.parseInt(contFlag);
    }

    @Override
    public CharSequence marqueeMessage() {
        // The marquee shows the title, and a null ttl is passed through unchanged.
        return ttl;
    }

    @Override
    public int hashCode() {
        // Hashes one concatenated string rather than two fields, so a null part becomes the text
        // "null": ttl "News" with contId null hashes "Newsnull", and the pairs ("ab","c") and
        // ("a","bc") hash alike.
        return Objects.hash(getTtl() + getContId());
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes is the parcel format. readFromParcel and the Parcel
        // constructor read in exactly this order, so adding, removing or moving a field here means
        // changing both. contFlag, topFlag, colTime, colId, cutCont and isCheck are not written,
        // so they come back as defaults.
        parcel.writeStringList(this.imgs);
        parcel.writeString(this.contId);
        // writeValue tags the value with its type, so a null Long survives; readValue with Long's
        // class loader returns a Long or null.
        parcel.writeValue(this.clikCnt);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.releasedTime);
        parcel.writeString(this.artiType);
        parcel.writeString(this.ttl);
        parcel.writeString(this.jumpUrl);
        parcel.writeValue(this.crteTime);
        parcel.writeString(this.colFlag);
        parcel.writeString(this.tempType);
        parcel.writeInt(this.playStatus);
        parcel.writeString(this.cont);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.categoryName);
    }

    /**
     * Overwrites this instance's parcelled fields in place, in the same order as the constructor.
     * Fields that are not in the parcel keep their current values instead of being reset.
     */
    public void readFromParcel(Parcel parcel) {
        // createStringArrayList pairs with writeStringList and returns a new ArrayList, or null
        // when null was written.
        this.imgs = parcel.createStringArrayList();
        this.contId = parcel.readString();
        this.clikCnt = (Long) parcel.readValue(Long.class.getClassLoader());
        this.mediaUrl = parcel.readString();
        this.releasedTime = parcel.readString();
        this.artiType = parcel.readString();
        this.ttl = parcel.readString();
        this.jumpUrl = parcel.readString();
        this.crteTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.colFlag = parcel.readString();
        this.tempType = parcel.readString();
        this.playStatus = parcel.readInt();
        this.cont = parcel.readString();
        this.logoUrl = parcel.readString();
        this.categoryName = parcel.readString();
    }

    /**
     * No-argument constructor; every field starts as null, 0 or false until it is set.
     */
    public VideoModel() {
    }

    /**
     * Used by CREATOR; reads the fields in the same order writeToParcel wrote them.
     */
    public VideoModel(Parcel parcel) {
        this.imgs = parcel.createStringArrayList();
        this.contId = parcel.readString();
        this.clikCnt = (Long) parcel.readValue(Long.class.getClassLoader());
        this.mediaUrl = parcel.readString();
        this.releasedTime = parcel.readString();
        this.artiType = parcel.readString();
        this.ttl = parcel.readString();
        this.jumpUrl = parcel.readString();
        this.crteTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.colFlag = parcel.readString();
        this.tempType = parcel.readString();
        this.playStatus = parcel.readInt();
        this.cont = parcel.readString();
        this.logoUrl = parcel.readString();
        this.categoryName = parcel.readString();

    }

    /**
     * Static CREATOR that Android looks up by name to rebuild this type from a parcel, for example
     * when it travels in a Bundle.
     */
    public static final Parcelable.Creator<VideoModel> CREATOR = new Parcelable.Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel source) {
            return new VideoModel(source);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };
}
