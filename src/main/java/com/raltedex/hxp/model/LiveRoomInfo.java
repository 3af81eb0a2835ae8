/*
 * Serializable record of a user's id, nickname, avatar, level and link-up status, with a helper
 * that turns the level into an image resource.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.utils.LiveUtils;

import java.io.Serializable;

public class LiveRoomInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String user_id;
    private String nick_name;
    private String head_image;
    private int user_level;
    /**
     * The listed states are only documented; no method here checks them or moves between them.
     */
    private int lianxian_status; // 0 可邀请, 1 已邀请, 2 连线中

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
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

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public int getLianxian_status() {
        return lianxian_status;
    }

    public void setLianxian_status(int lianxian_status) {
        this.lianxian_status = lianxian_status;
    }

    /**
     * Delegates to LiveUtils, the same mapping HDynamicLikeUserModel uses, so levels look the same
     * in both places.
     */
    public int getLevelImageResId() {
        return LiveUtils.getLevelImageResId(user_level);
    }
}
