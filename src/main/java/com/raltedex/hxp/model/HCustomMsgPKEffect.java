/*
 * Custom message stamped with type 62, carrying a show/hide state, a show time, two user id and
 * value pairs, and video effect strings for two platforms with a display time. Every field is an
 * int or String passed through plain accessors with no checks.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgPKEffect extends CustomMsg {

    /**
     * Stored as an int, so values other than 1 or 0 are kept unchanged.
     */
    private int state; //是否显示动图 1：显示 0：隐藏
    private int show_time; //动画展示时间

    /**
     * pk_userid and pk_value form one side's pair; jieshou_userid and jieshou_value mirror it for
     * the other side, and nothing here compares them.
     */
    private int pk_userid;
    private int pk_value;
    private int jieshou_userid;
    private int jieshou_value;
    private String video_effect;  //视频互动特效
    /**
     * Stored separately from video_effect; this class never picks between the two.
     */
    private String video_effect_ios;  //视频互动特效IOS
    private int video_effect_time;  //视频互动特效显示时间


    public HCustomMsgPKEffect() {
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


    public String getVideo_effect() {
        return video_effect;
    }

    public void setVideo_effect(String video_effect) {
        this.video_effect = video_effect;
    }


    public String getVideo_effect_ios() {
        return video_effect_ios;
    }

    public void setVideo_effect_ios(String video_effect_ios) {
        this.video_effect_ios = video_effect_ios;
    }

    public int getVideo_effect_time() {
        return video_effect_time;
    }

    public void setVideo_effect_time(int video_effect_time) {
        this.video_effect_time = video_effect_time;
    }
}
