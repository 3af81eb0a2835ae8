/*
 * A list response model that adds a list of HVideoInfoModel entries and a long totalnum. totalnum
 * is stored separately and is never derived from the list, so it can differ from the size of the
 * list held in this instance.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class HGet_Personal_VideoActModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;
    private List<HVideoInfoModel> list;
    private long totalnum;

    public long getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(long totalnum) {
        this.totalnum = totalnum;
    }

    public List<HVideoInfoModel> getList() {
        return list;
    }

    public void setList(List<HVideoInfoModel> list) {
        this.list = list;
    }
}
