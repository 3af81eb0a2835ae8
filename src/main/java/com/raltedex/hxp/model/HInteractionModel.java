/*
 * A list response model that adds one list of HInteractionBean entries, null until set, to
 * BaseActListModel.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class HInteractionModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;
    private List<HInteractionBean> list;

    public List<HInteractionBean> getList() {
        return list;
    }

    public void setList(List<HInteractionBean> list) {
        this.list = list;
    }
}
