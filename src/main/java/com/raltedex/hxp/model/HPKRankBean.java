/*
 * Serializable record of a user's id, avatar and nickname with an int num. user_id is a string
 * here, unlike the int ids in HVideoComment and HWatchHistoryModel, so the two cannot be compared
 * directly.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class HPKRankBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String user_id;
    private String head_image;
    private String nick_name;
    private int num;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
