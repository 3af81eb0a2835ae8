/*
 * Plain holder for PK data, used as the payload of HCustomMsgPKStateChange: a status code, a
 * position code, several durations, a transition string and an HPKVideo. Members only set and read
 * fields with no range checks, so pkstatus and pk_position accept values beyond those listed in
 * their comments.
 */
package com.raltedex.hxp.model;

public class HPKDataModel {
    private int pkstatus;//1 无PK 2 pk中（播放动画） 3 看点保存
    private int pk_position;//1 左边 2 右边
    private int show_time;//动画时间
    /**
     * show_time, pm_time, video_effect_time and choose_effect_time are independent ints. The class
     * neither sums nor orders them, so the caller decides how the animations fit around the
     * countdown.
     */
    private int pm_time;//pk倒计时 秒
    private String video_effect;//过渡动画
    private int video_effect_time;//过渡动画时间
    private int choose_effect_time;//赢家光效时间
    /**
     * Null until set. toString then prints video=null instead of failing.
     */
    private HPKVideo video;

    public int getPkstatus() {
        return pkstatus;
    }

    public void setPkstatus(int pkstatus) {
        this.pkstatus = pkstatus;
    }

    public int getPk_position() {
        return pk_position;
    }

    public void setPk_position(int pk_position) {
        this.pk_position = pk_position;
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

    public HPKVideo getVideo() {
        return video;
    }

    public void setVideo(HPKVideo video) {
        this.video = video;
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

    public int getChoose_effect_time() {
        return choose_effect_time;
    }

    public void setChoose_effect_time(int choose_effect_time) {
        this.choose_effect_time = choose_effect_time;
    }

    /**
     * video_effect is printed in single quotes, while video is printed through HPKVideo's own
     * toString.
     */
    @Override
    public String toString() {
        return "HPKDataModel{" +
               "pkstatus=" + pkstatus +
               ", pk_position=" + pk_position +
               ", show_time=" + show_time +
               ", pm_time=" + pm_time +
               ", video_effect='" + video_effect + '\'' +
               ", video_effect_time=" + video_effect_time +
               ", choose_effect_time=" + choose_effect_time +
               ", video=" + video +
               '}';
    }
}
