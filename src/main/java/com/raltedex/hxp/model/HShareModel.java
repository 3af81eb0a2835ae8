/*
 * Holds what a share action needs: title, content text, image URL, link, a type string and an
 * optional in-memory bitmap. Unlike the other models it does not implement Serializable, so it
 * cannot be put into an intent as a Serializable extra.
 */
package com.raltedex.hxp.model;

import android.graphics.Bitmap;

public class HShareModel {
    private String share_title;
    private String share_content;
    private String share_imageUrl;
    private String share_url;
    private String type = "0"; // "0" 网页, "1" 图片
    /**
     * The bitmap is held by reference, not copied, so recycling it elsewhere affects this model
     * too.
     */
    private Bitmap bitmap;

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_imageUrl() {
        return share_imageUrl;
    }

    public void setShare_imageUrl(String share_imageUrl) {
        this.share_imageUrl = share_imageUrl;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
