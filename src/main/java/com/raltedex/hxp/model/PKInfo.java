/*
 * Plain holder for the state pushed during a PK: status, type, the PK and punishment countdowns,
 * the blue and red scores, and a video effect with its length. Each field is private and read or
 * written only through its getter and setter. Nothing here checks ranges or derives one value from
 * another.
 */
package com.raltedex.hxp.model;

/**
 * PK时推消息载体
 */

public class PKInfo {

    //PK状态
    private int state;
    //PK类型
    private int pk_type;
    //PK倒计时
    private int pk_time;
    //惩罚倒计时
    private int punish_time;
    //蓝方当前分数
    private int blue_value;
    //红方当前分数
    private int red_value;
    //视频效果
    private String video_effect;
    //视频效果文件时长
    private int video_effect_time;

    /**
     * No constructor assigns the fields, so unset ints read as 0 and video_effect as null.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPk_type() {
        return pk_type;
    }

    public void setPk_type(int pk_type) {
        this.pk_type = pk_type;
    }

    public int getPk_time() {
        return pk_time;
    }

    public void setPk_time(int pk_time) {
        this.pk_time = pk_time;
    }

    public int getPunish_time() {
        return punish_time;
    }

    public void setPunish_time(int punish_time) {
        this.punish_time = punish_time;
    }

    public int getBlue_value() {
        return blue_value;
    }

    public void setBlue_value(int blue_value) {
        this.blue_value = blue_value;
    }

    public int getRed_value() {
        return red_value;
    }

    public void setRed_value(int red_value) {
        this.red_value = red_value;
    }

    public String getVideo_effect() {
        return video_effect;
    }

    public void setVideo_effect(String video_effect) {
        this.video_effect = video_effect;
    }

    public int getVideo_effect_time() {
        return video_effect_time;
    }

    public void setVideo_effect_time(int video_effect_time) {
        this.video_effect_time = video_effect_time;
    }
}
