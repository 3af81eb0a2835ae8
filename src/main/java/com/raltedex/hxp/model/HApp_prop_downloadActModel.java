/*
 * Carries a list of HPropDownLoadModel on top of BaseActModel; the setter stores the caller's list
 * reference without copying.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

import java.util.List;

public class HApp_prop_downloadActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
    private List<HPropDownLoadModel> list;

    public void setList(List<HPropDownLoadModel> list) {
        this.list = list;
    }

    public List<HPropDownLoadModel> getList() {
        return list;
    }
}
