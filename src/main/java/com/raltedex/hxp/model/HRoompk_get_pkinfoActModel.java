/*
 * A response model that describes one PK between two rooms. It holds display names and avatars for
 * both sides; the position, status and timers; and per side a user id, value, room id, break rule,
 * win count and list of strings, plus one muted flag. The pk_ and jieshou_ pairs mirror the user
 * id, value, win count and list fields of HCustomMsgPKNewInfo, so the same figures can be read
 * either from that message or from this model. Every member is a plain accessor with no validation
 * and no derived values.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

import java.util.List;

public class HRoompk_get_pkinfoActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
    private String pk_headimage;//发起方头像
    private String pk_nickname;//发起方名称
    private String jieshou_headimage;//接收方头像
    private String jieshou_nickname;
    //接口返回
    private int pk_position;//1 左边 2 右边
    private int pk_status;//1 无PK 2 pk中（播放动画） 3 看点保存
    private int show_time;//动画时间
    /**
     * A countdown length in seconds as delivered. The model holds no start time, so it cannot tell
     * on its own how much of the countdown is left.
     */
    private int pm_time;//pk倒计时 秒
    private int pk_userid;
    private int pk_value;
    private int jieshou_userid;
    private int jieshou_value;
    /**
     * Room ids are stored separately from user ids, and nothing here checks that a room id and a
     * user id belong to the same side.
     */
    private int pk_roomid;
    private int jieshou_roomid;
    /**
     * By its comment, 1 means this interruption is not saved and 0 means it must be saved.
     * jieshou_break_rule holds the same rule for the receiving side, and the two are read and
     * written independently.
     */
    private int pk_break_rule;//保存规则，1表示本次中断不保存（适用于本次PK邀请通话后，1 对方取消了PK邀请；2 对方违规整改；3 自己为对方）；0表示需要保存
    private int jieshou_break_rule;
    /**
     * There is a single muted flag with no jieshou counterpart in this model.
     */
    private int pk_muted;
    private int pk_win_num;
    private int jieshou_win_num;
    /**
     * Both lists are stored and returned by reference and are null until set.
     */
    private List<String> pk_list;
    private List<String> jieshou_list;

    public int getPk_break_rule() {
        return pk_break_rule;
    }

    public void setPk_break_rule(int pk_break_rule) {
        this.pk_break_rule = pk_break_rule;
    }

    public int getJieshou_break_rule() {
        return jieshou_break_rule;
    }

    public void setJieshou_break_rule(int jieshou_break_rule) {
        this.jieshou_break_rule = jieshou_break_rule;
    }

    public String getPk_headimage() {
        return pk_headimage;
    }

    public void setPk_headimage(String pk_headimage) {
        this.pk_headimage = pk_headimage;
    }

    public String getPk_nickname() {
        return pk_nickname;
    }

    public void setPk_nickname(String pk_nickname) {
        this.pk_nickname = pk_nickname;
    }

    public String getJieshou_headimage() {
        return jieshou_headimage;
    }

    public void setJieshou_headimage(String jieshou_headimage) {
        this.jieshou_headimage = jieshou_headimage;
    }

    public String getJieshou_nickname() {
        return jieshou_nickname;
    }

    public void setJieshou_nickname(String jieshou_nickname) {
        this.jieshou_nickname = jieshou_nickname;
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

    public int getPk_position() {
        return pk_position;
    }

    public void setPk_position(int pk_position) {
        this.pk_position = pk_position;
    }

    public int getPk_status() {
        return pk_status;
    }

    public void setPk_status(int pk_status) {
        this.pk_status = pk_status;
    }

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public int getPm_time() {
        return pm_time;
    }

    public void setPm_time(int pm_time) {
        this.pm_time = pm_time;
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

    public int getPk_roomid() {
        return pk_roomid;
    }

    public void setPk_roomid(int pk_roomid) {
        this.pk_roomid = pk_roomid;
    }

    public int getJieshou_roomid() {
        return jieshou_roomid;
    }

    public void setJieshou_roomid(int jieshou_roomid) {
        this.jieshou_roomid = jieshou_roomid;
    }

    public int getPk_muted() {
        return pk_muted;
    }

    public void setPk_muted(int pk_muted) {
        this.pk_muted = pk_muted;
    }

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
}
