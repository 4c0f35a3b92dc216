/*
 * Article or video record used three ways. It is an xUtils table row keyed by contId, a multi-type
 * list item whose type comes from tempType, and a Parcelable that carries most fields between
 * components. It also supplies the marquee text, which is the title. The parcel format is a fixed
 * sequence of sixteen values, and writeToParcel, the Parcel constructor and readFromParcel must
 * list them in the same order. The nested annotation types only hold int constants for article
 * kinds, video kinds and play status.
 */
package com.lorvivan.newsmodule.model.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sunfusheng.marqueeview.IMarqueeItem;

import unnamed.StringUtils;

@Table(name = "NEWS_DATA_ENTITY")
public class NewsModel implements MultiItemEntity, Parcelable, IMarqueeItem {

    private String ttl;
    private String cutCont;
    private List<String> imgs;
    @Id
    private String contId;
    /**
     * Boxed Long, so it can be null. Like crteTime, it is parceled with writeValue and readValue,
     * which carry a null through, unlike writeLong.
     */
    private Long clikCnt;
    private String mediaUrl;
    private String releasedTime;
    private String artiType;
    private String jumpUrl;
    private Long crteTime;
    private String colFlag;
    private String tempType;
    private String cont;
    private String logoUrl;
    private String categoryName;
    private String colId;
    private String colTime;
    private String contFlag;
    private String giveAlikeFlag;
    private int topFlag;
    //是否选中
    private boolean isCheck;
    //播放状态，区别暂停还是播放中
    private int playStatus;

    public String getTtl() {
        return ttl;
    }

    public String getCutCont() {
        return cutCont;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getContId() {
        return contId;
    }

    public Long getClikCnt() {
        return clikCnt;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getReleasedTime() {
        return releasedTime;
    }

    public String getArtiType() {
        return artiType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public Long getCrteTime() {
        return crteTime;
    }

    public String getColFlag() {
        return colFlag;
    }

    public String getTempType() {
        return tempType;
    }

    public String getCont() {
        return cont;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getColId() {
        return colId;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public void setCutCont(String cutCont) {
        this.cutCont = cutCont;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setClikCnt(Long clikCnt) {
        this.clikCnt = clikCnt;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setReleasedTime(String releasedTime) {
        this.releasedTime = releasedTime;
    }

    public void setArtiType(String artiType) {
        this.artiType = artiType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setCrteTime(Long crteTime) {
        this.crteTime = crteTime;
    }

    public void setColFlag(String colFlag) {
        this.colFlag = colFlag;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public String getColTime() {
        return colTime;
    }

    public String getContFlag() {
        return contFlag;
    }

    public String getGiveAlikeFlag() {
        return giveAlikeFlag;
    }

    public void setColTime(String colTime) {
        this.colTime = colTime;
    }

    public void setContFlag(String contFlag) {
        this.contFlag = contFlag;
    }

    public void setGiveAlikeFlag(String giveAlikeFlag) {
        this.giveAlikeFlag = giveAlikeFlag;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Item type is tempType parsed as an int; for example "2" gives 2. When StringUtils.isNullOrEmpty(tempType) holds,
     * the field itself is overwritten with "0" and 0 is returned. Any non-numeric value throws
     * NumberFormatException.
     */
    @Override
    public int getItemType() {
        if (StringUtils.isNullOrEmpty(tempType))
            tempType = "0";
        return Integer.parseInt(tempType);
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation of title and contId, and a null part joins as the text "null".
        // For example, ttl "A" with contId "B1" and ttl "AB" with contId "1" both give "AB1" and
        // hash equally.
        return Objects.hash(this.getTtl() + this.getContId());
    }

    @Override
    public CharSequence marqueeMessage() {
        // The marquee shows the title, which is null if it was never set.
        return ttl;
    }


// -------------------------------------------- 文章类型设计 start -----------------


    public @interface NewsType {
        /**
         * Constants in an annotation type are implicitly public static final, so these act as
         * named ints such as NewsType.VIDEO, which is 3.
         */
        int TEXT = 0;
        int SINGLE_IMG = 1;
        int MULTI_IMG = 2;
        int VIDEO = 3;
    }

    public  @interface VideoType {
        int SMALL = 1;
        int OLD_VIDEO = 2;
    }

    public  @interface PlayStatus {
        int NONE = 0;
        int PLAY = 1;
        int PAUSE = 2;
    }
// -------------------------------------------- 文章类型设计 end -----------------

    public void readFromParcel(Parcel in) {
        // Refills this existing instance in writeToParcel order. Fields that are not parceled keep
        // whatever values they had before.
        this.imgs = in.createStringArrayList();
        this.contId = in.readString();
        // Returns null when null was written, because writeValue records the null.
        this.clikCnt = (Long) in.readValue(Long.class.getClassLoader());
        this.mediaUrl = in.readString();
        this.releasedTime = in.readString();
        this.artiType = in.readString();
        this.ttl = in.readString();
        this.jumpUrl = in.readString();
        this.crteTime = (Long) in.readValue(Long.class.getClassLoader());
        this.colFlag = in.readString();
        this.tempType = in.readString();
        this.playStatus = in.readInt();
        this.cont = in.readString();
        this.logoUrl = in.readString();
        this.categoryName = in.readString();
        this.colId = in.readString();
    }

    public NewsModel() {
    }

    /**
     * Repeats the same read sequence as readFromParcel; both must change together with
     * writeToParcel.
     */
    public NewsModel(Parcel in) {
        this.imgs = in.createStringArrayList();
        this.contId = in.readString();
        this.clikCnt = (Long) in.readValue(Long.class.getClassLoader());
        this.mediaUrl = in.readString();
        this.releasedTime = in.readString();
        this.artiType = in.readString();
        this.ttl = in.readString();
        this.jumpUrl = in.readString();
        this.crteTime = (Long) in.readValue(Long.class.getClassLoader());
        this.colFlag = in.readString();
        this.tempType = in.readString();
        this.playStatus = in.readInt();
        this.cont = in.readString();
        this.logoUrl = in.readString();
        this.categoryName = in.readString();
        this.colId = in.readString();
    }

    /**
     * Required by Parcelable for unparceling; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<NewsModel> CREATOR = new Parcelable.Creator<NewsModel>() {
        @Override
        public NewsModel createFromParcel(Parcel source) {
            return new NewsModel(source);
        }

        @Override
        public NewsModel[] newArray(int size) {
            return new NewsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * cutCont, colTime, contFlag, giveAlikeFlag, topFlag and isCheck are not written. A copy made
     * from the parcel therefore has them null, 0 or false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null imgs list survives the round trip: createStringArrayList on the reading side
        // gives back null.
        dest.writeStringList(this.imgs);
        dest.writeString(this.contId);
        dest.writeValue(this.clikCnt);
        dest.writeString(this.mediaUrl);
        dest.writeString(this.releasedTime);
        dest.writeString(this.artiType);
        dest.writeString(this.ttl);
        dest.writeString(this.jumpUrl);
        dest.writeValue(this.crteTime);
        dest.writeString(this.colFlag);
        dest.writeString(this.tempType);
        dest.writeInt(this.playStatus);
        dest.writeString(this.cont);
        dest.writeString(this.logoUrl);
        dest.writeString(this.categoryName);
        dest.writeString(this.colId);
    }
}
