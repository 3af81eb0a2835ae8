/*
 * Describes one item for the preview library: a thumbnail URL, a full URL, an optional video URL
 * and on-screen bounds. It travels between components as a Parcelable, so writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.raltedex.hxp.dynamic;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 动态图片/视频预览项：mini_url 为缩略图，url 为大图（视频时为封面）
 */
public class PreViewInfo implements IThumbViewInfo, Parcelable {

    private String mini_url;
    private String url;
    private String videoUrl;
    private Rect mBounds;

    /**
     * Image item: videoUrl and bounds stay null.
     */
    public PreViewInfo(String mini_url, String url) {
        this.mini_url = mini_url;
        this.url = url;
    }

    /**
     * Video item: the cover serves as both thumbnail and full image, and the bounds are set up
     * front.
     */
    public PreViewInfo(String cover, String videoUrl, Rect bounds) {
        this.mini_url = cover;
        this.url = cover;
        this.videoUrl = videoUrl;
        this.mBounds = bounds;
    }

    protected PreViewInfo(Parcel in) {
        mini_url = in.readString();
        url = in.readString();
        videoUrl = in.readString();
        // Reads in exactly the order writeToParcel writes; reordering either side would put values
        // into the wrong fields. writeParcelable accepts a null Rect, so image items round-trip
        // with null bounds.
        mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public String getMini_url() {
        return mini_url;
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mini_url);
        dest.writeString(url);
        dest.writeString(videoUrl);
        dest.writeParcelable(mBounds, flags);
    }

    public static final Creator<PreViewInfo> CREATOR = new Creator<PreViewInfo>() {
        @Override
        public PreViewInfo createFromParcel(Parcel in) {
            return new PreViewInfo(in);
        }

        @Override
        public PreViewInfo[] newArray(int size) {
            return new PreViewInfo[size];
        }
    };
}
