/*
 * Parcelable pair of long playback times, the total and the current position, both starting at 0.
 * The parcel layout is totalTime followed by currentTime. writeToParcel, the Parcel constructor
 * and readFromParcel all follow that order and must keep it together.
 */
package com.lorvivan.newsmodule.model.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayInfoModel implements Parcelable{
    //总时长
    private long totalTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    //当前播放时长
    private long currentTime;


    /**
     * Overwrites both fields of this existing instance from the parcel instead of creating a new
     * object.
     */
    public void readFromParcel(Parcel in) {
        this.totalTime = in.readLong();
        this.currentTime = in.readLong();
    }

    public PlayInfoModel() {
    }

    public PlayInfoModel(Parcel in) {
        this.totalTime = in.readLong();
        this.currentTime = in.readLong();
    }

    /**
     * Required by Parcelable for unparceling; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<PlayInfoModel> CREATOR = new Parcelable.Creator<PlayInfoModel>() {
        @Override
        public PlayInfoModel createFromParcel(Parcel source) {
            return new PlayInfoModel(source);
        }

        @Override
        public PlayInfoModel[] newArray(int size) {
            return new PlayInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
       dest.writeLong(this.totalTime);
        dest.writeLong(this.currentTime);
    }
}
