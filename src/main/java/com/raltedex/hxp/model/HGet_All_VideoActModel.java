/*
 * A list response model whose only addition to BaseActListModel is a list of HVideoInfoModel
 * entries, which is null until set.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class HGet_All_VideoActModel extends BaseActListModel {

    private static final long serialVersionUID = 1L;
    private List<HVideoInfoModel> list;

    public List<HVideoInfoModel> getList() {
        return list;
    }

    public void setList(List<HVideoInfoModel> list) {
        this.list = list;
    }
}
