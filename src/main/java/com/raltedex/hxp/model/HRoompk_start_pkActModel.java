/*
 * A response model for starting a PK: an animation time, a countdown in seconds and two HPKVideo
 * entries. HPKDataModel carries one video plus a pk_position, whereas this model carries video1
 * and video2 with no field saying which side each belongs to.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class HRoompk_start_pkActModel extends BaseActModel {
    private int show_time;//动画时间
    private int pm_time;//pk倒计时 秒
    private HPKVideo video1;
    private HPKVideo video2;

    private static final long serialVersionUID = 1L;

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

    public HPKVideo getVideo1() {
        return video1;
    }

    public void setVideo1(HPKVideo video1) {
        this.video1 = video1;
    }

    public HPKVideo getVideo2() {
        return video2;
    }

    public void setVideo2(HPKVideo video2) {
        this.video2 = video2;
    }
}
