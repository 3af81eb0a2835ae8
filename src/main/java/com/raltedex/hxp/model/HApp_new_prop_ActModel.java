/*
 * Carries a list of HGiftCate on top of BaseActModel; the list is null until set and is stored by
 * reference.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

import java.util.List;

public class HApp_new_prop_ActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
    private List<HGiftCate> list;

    public List<HGiftCate> getList() {
        return list;
    }

    public void setList(List<HGiftCate> list) {
        this.list = list;
    }
}
