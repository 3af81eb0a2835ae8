/*
 * Serializable record of one watched user: id, nickname, avatar, signature, an int live flag and a
 * time string. The int ids read 0 until set.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class HWatchHistoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int user_id;
    private String nick_name;
    private String head_image;
    private String signature;
    private int live_in; // 1 直播中
    /**
     * time is kept as supplied; nothing here parses or orders it, so sorting history by it is up
     * to the caller.
     */
    private String time;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getLive_in() {
        return live_in;
    }

    public void setLive_in(int live_in) {
        this.live_in = live_in;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
