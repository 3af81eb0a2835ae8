/*
 * A response model with both sides' user ids and values plus a pktime integer. It repeats those
 * four fields from HRoompk_get_pkinfoActModel but carries no names, positions, room ids or lists.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class HRoompk_read_pkActModel extends BaseActModel {

    private static final long serialVersionUID = 1L;

    private int pk_userid;
    private int pk_value;
    private int jieshou_userid;
    private int jieshou_value;
    /**
     * Unlike pm_time in the other PK models, pktime carries no comment giving its unit. Arithmetic
     * that combines the two has to confirm the unit first.
     */
    private int pktime;

    public int getPktime() {
        return pktime;
    }

    public void setPktime(int pktime) {
        this.pktime = pktime;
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
}
