/*
 * Custom message stamped with type 58 at construction, carrying two ints, pktime and pm_time, and
 * the play_rtmp_acc string; accessors pass them through without checks.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgAcceptPK extends CustomMsg {
    private int pktime;
    private int pm_time;
    private String play_rtmp_acc;

    public HCustomMsgAcceptPK() {
        setType(58);
    }


    public int getPktime() {
        return pktime;
    }

    public void setPktime(int pktime) {
        this.pktime = pktime;
    }

    public int getPm_time() {
        return pm_time;
    }

    public void setPm_time(int pm_time) {
        this.pm_time = pm_time;
    }

    public String getPlay_rtmp_acc() {
        return play_rtmp_acc;
    }

    public void setPlay_rtmp_acc(String play_rtmp_acc) {
        this.play_rtmp_acc = play_rtmp_acc;
    }

}
