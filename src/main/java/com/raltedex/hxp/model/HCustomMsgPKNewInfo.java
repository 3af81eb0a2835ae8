/*
 * A custom message that carries PK data for an initiating side (the pk_ fields) and a receiving
 * side (the jieshou_ fields): each side's user id, value, win count and list of strings, plus a
 * shared state flag, an animation duration and a winner tip. The constructor sets the inherited
 * type code to 62 before any field is filled. Every other member is a plain accessor with no
 * checks, so a field read before it is set returns 0 or null.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

import java.util.List;

public class HCustomMsgPKNewInfo extends CustomMsg {
    private int state;//推拉流状态，1表示关闭，0表示开启
    private int show_time;//动画时长(秒)
    private int pk_userid;//PK发起方uid
    private int pk_value;//PK发起方看点
    private int jieshou_userid;//PK接收方uid
    private int jieshou_value;//PK接收方看点
    private String win_tip;//胜利方
    /**
     * Win count for the initiating side, paired with jieshou_win_num. Nothing in this class
     * relates either count to pk_value or jieshou_value.
     */
    private int pk_win_num;
    private int jieshou_win_num;
    /**
     * The lists are stored and returned by reference, so changing the list returned by getPk_list
     * or getJieshou_list changes this message's contents. Both are null until set.
     */
    private List<String> pk_list;
    private List<String> jieshou_list;

    public int getPk_win_num() {
        return pk_win_num;
    }

    public void setPk_win_num(int pk_win_num) {
        this.pk_win_num = pk_win_num;
    }

    public int getJieshou_win_num() {
        return jieshou_win_num;
    }

    public void setJieshou_win_num(int jieshou_win_num) {
        this.jieshou_win_num = jieshou_win_num;
    }

    public List<String> getPk_list() {
        return pk_list;
    }

    public void setPk_list(List<String> pk_list) {
        this.pk_list = pk_list;
    }

    public List<String> getJieshou_list() {
        return jieshou_list;
    }

    public void setJieshou_list(List<String> jieshou_list) {
        this.jieshou_list = jieshou_list;
    }

    /**
     * Each instance made through this constructor carries type 62 from the start. Nothing here
     * stops a later setType call inherited from CustomMsg from changing it.
     */
    public HCustomMsgPKNewInfo() {
        setType(62);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public int getPk_userid() {
        return pk_userid;
    }

    public void setPk_userid(int pk_userid) {
        this.pk_userid = pk_userid;
    }

    public int getPk_value() {
        return pk_value;
    }

    public void setPk_value(int pk_value) {
        this.pk_value = pk_value;
    }

    public int getJieshou_userid() {
        return jieshou_userid;
    }

    public void setJieshou_userid(int jieshou_userid) {
        this.jieshou_userid = jieshou_userid;
    }

    public int getJieshou_value() {
        return jieshou_value;
    }

    public void setJieshou_value(int jieshou_value) {
        this.jieshou_value = jieshou_value;
    }

    public String getWin_tip() {
        return win_tip;
    }

    public void setWin_tip(String win_tip) {
        this.win_tip = win_tip;
    }
}
