/*
 * A response model for PK configuration: an overall open flag, a separate open flag and tip text
 * for each of two PK modes, and a description. The three flags are plain ints set independently.
 * The class never combines the mode flags with open, so that combining is left to whoever reads
 * this model.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class HRoompk_get_configActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;

    /**
     * An int rather than a boolean, and 0 until set.
     */
    private int open;//是否开启PK功能
    private int friendpk_open;//是否开放固定主播PK
    private String friendpk_tip;//固定主播tips
    private int allpk_open;//是否开放任意主播PK
    private String allpk_tip;//任意主播tips
    private String desc;//pk简介

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getFriendpk_open() {
        return friendpk_open;
    }

    public void setFriendpk_open(int friendpk_open) {
        this.friendpk_open = friendpk_open;
    }

    public String getFriendpk_tip() {
        return friendpk_tip;
    }

    public void setFriendpk_tip(String friendpk_tip) {
        this.friendpk_tip = friendpk_tip;
    }

    public int getAllpk_open() {
        return allpk_open;
    }

    public void setAllpk_open(int allpk_open) {
        this.allpk_open = allpk_open;
    }

    public String getAllpk_tip() {
        return allpk_tip;
    }

    public void setAllpk_tip(String allpk_tip) {
        this.allpk_tip = allpk_tip;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
