/*
 * Serializable pair of a user id and an avatar string, both null until set, with no behaviour
 * beyond getters and setters.
 */
package com.raltedex.hxp.dynamic;

import java.io.Serializable;

public class HLikeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String user_id;
    private String head_image;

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
}
