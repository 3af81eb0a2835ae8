/*
 * Plain data holder adding eleven private fields to BaseActModel, each read and written through a
 * matching getter and setter with no checks or derived values. The flags show_window, is_open and
 * is_finish are stored as ints rather than booleans, so callers decide which values count as set.
 * All fields default to 0 or null until a setter runs.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class AccompanyInfoActModel extends BaseActModel {
    /**
     * Java serialization compares this value on read; changing it makes objects written with 1L
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held as an int, so a value beyond the int range cannot be stored here.
     */
    private int countdown_time;    // 倒计时结束时间
    private int room_id; // 房间id
    private int user_id; // user_id
    private int finsh_ticket; // 结谱费用
    private int finsh_time; // 结谱时间
    private int ticket; // 累计收益
    private int online_time; // 累计时间
    private String help_txt;    // 帮助文案


    private int show_window;    // 是否显示标注弹窗
    private int is_open;    // 是否已经签约
    private int is_finish;    // 是否结束订单


    /**
     * Returns the raw int; no mapping to a boolean happens in this class.
     */
    public int getShow_window() {
        return show_window;
    }

    public void setShow_window(int show_window) {
        this.show_window = show_window;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public int getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(int countdown_time) {
        this.countdown_time = countdown_time;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getFinsh_ticket() {
        return finsh_ticket;
    }

    public void setFinsh_ticket(int finsh_ticket) {
        this.finsh_ticket = finsh_ticket;
    }

    public int getFinsh_time() {
        return finsh_time;
    }

    public void setFinsh_time(int finsh_time) {
        this.finsh_time = finsh_time;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public int getOnline_time() {
        return online_time;
    }

    public void setOnline_time(int online_time) {
        this.online_time = online_time;
    }

    public String getHelp_txt() {
        return help_txt;
    }

    public void setHelp_txt(String help_txt) {
        this.help_txt = help_txt;
    }
}
