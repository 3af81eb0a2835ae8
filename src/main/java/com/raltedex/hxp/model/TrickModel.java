/*
 * Serializable entry for one gift: an id, a name, an icon, a diamond count and a quantity, plus a
 * text and a checked flag. The fields are independent, and nothing here combines gift_diamonds
 * with gift_num or limits either value.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class TrickModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int gift_id;
    private String gift_name;
    private String gift_icon;
    /**
     * Plain ints with no range checks, so zero or negative values are kept exactly as set.
     */
    private int gift_diamonds;
    private int gift_num;
    private String prank_content;
    /**
     * Not transient, so the checked state is serialized along with the gift data.
     */
    private boolean checked;

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public int getGift_diamonds() {
        return gift_diamonds;
    }

    public void setGift_diamonds(int gift_diamonds) {
        this.gift_diamonds = gift_diamonds;
    }

    public int getGift_num() {
        return gift_num;
    }

    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    public String getPrank_content() {
        return prank_content;
    }

    public void setPrank_content(String prank_content) {
        this.prank_content = prank_content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
