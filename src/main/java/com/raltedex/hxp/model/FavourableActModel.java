/*
 * Adds a 0/1 activity flag, a title string and an ad image string to BaseActModel, each with plain
 * accessors.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

/**
 * 开启关闭优惠活动
 */
public class FavourableActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
    private int is_favourable;//0：没有参加活动；1：参加活动
    private String favourable_title;//活动图标



    public int getIs_favourable() {
        return is_favourable;
    }

    public void setIs_favourable(int is_favourable) {
        this.is_favourable = is_favourable;
    }

    public String getFavourable_title() {
        return favourable_title;
    }

    public void setFavourable_title(String favourable_title) {
        this.favourable_title = favourable_title;
    }


    public String getAd_image() {
        return ad_image;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    /**
     * Declared after its accessors; Java lets methods use a field declared later in the class, so
     * the placement has no effect.
     */
    private String ad_image;

}
