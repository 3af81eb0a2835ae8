/*
 * One serializable record of an image, a nick name, a diamond amount and a creation time, all kept
 * as strings with plain accessors.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class RechargeHistoryBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head_image;
    private String nick_name;
    /**
     * A String, so any arithmetic on it needs parsing by the caller, and that parsing can fail on
     * non-numeric text.
     */
    private String diamond;
    private String create_time;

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

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
