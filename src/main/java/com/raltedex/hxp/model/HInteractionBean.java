/*
 * Serializable record of one interaction entry: the author's avatar and nickname, the text, a
 * creation time, an attached image, a title and an id linking it to its post.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class HInteractionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored as a long, so large ids fit; it reads 0 until setCommentid is called.
     */
    private long commentid; // 动态id
    private String head_image;
    private String nick_name;
    private String content;
    /**
     * create_time is held as the string supplied; nothing here parses or formats it.
     */
    private String create_time;
    private String commentimg;
    private String title;

    public long getCommentid() {
        return commentid;
    }

    public void setCommentid(long commentid) {
        this.commentid = commentid;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCommentimg() {
        return commentimg;
    }

    public void setCommentimg(String commentimg) {
        this.commentimg = commentimg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
