/*
 * Response model that adds a list of HDynamicModel entries and a long totalnum to BaseActModel;
 * list stays null and totalnum 0 until their setters are called.
 */
package com.raltedex.hxp.dynamic;

import com.raltedex.hybrid.model.BaseActModel;

import java.util.List;

public class HDynamicActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;

    private List<HDynamicModel> list;
    private long totalnum;

    public List<HDynamicModel> getList() {
        return list;
    }

    public void setList(List<HDynamicModel> list) {
        this.list = list;
    }

    public long getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(long totalnum) {
        this.totalnum = totalnum;
    }
}
