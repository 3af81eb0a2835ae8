/*
 * Serializable record of one comment: its id, the writer's id, nickname and avatar, the text, a
 * second user's id and nickname, and a creation time string.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class HVideoComment implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A long, unlike the int user ids, so comment ids beyond the int range still fit.
     */
    private long commentid;
    /**
     * User ids are ints and read 0 until set, so a to_user_id of 0 cannot be told apart from an
     * unset one.
     */
    private int user_id;
    private String nick_name;
    private String head_image;
    private String content;
    private int to_user_id;
    private String to_nick_name;
    /**
     * Kept as the string supplied; nothing here parses it.
     */
    private String create_time;

    public long getCommentid() {
        return commentid;
    }

    public void setCommentid(long commentid) {
        this.commentid = commentid;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_nick_name() {
        return to_nick_name;
    }

    public void setTo_nick_name(String to_nick_name) {
        this.to_nick_name = to_nick_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
