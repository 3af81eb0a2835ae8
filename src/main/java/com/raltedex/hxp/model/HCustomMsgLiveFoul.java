/*
 * Custom message of type 69 with a user id, an int break_rule and a msg string.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgLiveFoul extends CustomMsg {

    private String user_id;
    private int break_rule;
    private String msg;

    public HCustomMsgLiveFoul() {
        setType(69);
    }

    /**
     * Overrides the CustomMsg accessor with this class's own field, so calls through a CustomMsg
     * reference read this value.
     */
    @Override
    public String getUser_id() {
        return user_id;
    }

    @Override
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getBreak_rule() {
        return break_rule;
    }

    public void setBreak_rule(int break_rule) {
        this.break_rule = break_rule;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
