/*
 * Serializable record of one opponent's avatar and nickname with an int result code. Only 1 and 0
 * have their own meaning, so every other value, negatives included, falls into the last case.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

public class HPKRecordModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int win; // 1 胜, 0 平, 其他 负
    private String head_image;
    private String nick_name;

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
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
}
