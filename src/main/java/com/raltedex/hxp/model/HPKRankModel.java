/*
 * A list response model for PK rankings with three HPKRankBean lists. list is a single list, while
 * pk_list and jieshou_list are split by side.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class HPKRankModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;
    /**
     * The three lists are set independently. Nothing merges pk_list and jieshou_list into list or
     * keeps them consistent with it.
     */
    private List<HPKRankBean> list;
    private List<HPKRankBean> pk_list;
    private List<HPKRankBean> jieshou_list;

    public List<HPKRankBean> getPk_list() {
        return pk_list;
    }

    public void setPk_list(List<HPKRankBean> pk_list) {
        this.pk_list = pk_list;
    }

    public List<HPKRankBean> getJieshou_list() {
        return jieshou_list;
    }

    public void setJieshou_list(List<HPKRankBean> jieshou_list) {
        this.jieshou_list = jieshou_list;
    }

    public List<HPKRankBean> getList() {
        return list;
    }

    public void setList(List<HPKRankBean> list) {
        this.list = list;
    }

}
