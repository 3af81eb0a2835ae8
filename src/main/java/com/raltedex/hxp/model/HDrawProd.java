/*
 * Pairs a gift's integer id and icon string with a Drawable for the loaded image. The three fields
 * are independent: setting the icon does not load or clear the Drawable.
 */
package com.raltedex.hxp.model;

import android.graphics.drawable.Drawable;

public class HDrawProd {
    private int prop_id;//礼物id
    private String icon;//礼物icon

    public int getProp_id() {
        return prop_id;
    }

    public void setProp_id(int prop_id) {
        this.prop_id = prop_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Drawable getGift_drawable() {
        return gift_drawable;
    }

    public void setGift_drawable(Drawable gift_drawable) {
        this.gift_drawable = gift_drawable;
    }

    /**
     * No code here fills this field. It stays null until setGift_drawable is called, and because
     * it holds an Android Drawable, instances are tied to UI resources.
     */
    private Drawable gift_drawable;
}
