/*
 * A response model that adds an integer prize, a description text and the sending UserModel to the
 * fields of BaseActModel.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.live.model.UserModel;

public class HDeal_pop_egg_gameActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
    private int prize;
    private String desc;
    private UserModel sender;

    public int getPrize() {
        return prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public UserModel getSender() {
        return sender;
    }

    public void setSender(UserModel sender) {
        this.sender = sender;
    }

    /**
     * Static accessor for the serialVersionUID constant, which is always 1. It reads no instance
     * state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
