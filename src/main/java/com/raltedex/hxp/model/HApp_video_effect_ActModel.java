/*
 * Carries a list of PropBean from the faceunity nama entity package on top of BaseActModel, stored
 * by reference and null until set.
 */
package com.raltedex.hxp.model;

import com.faceunity.nama.entity.PropBean;
import com.raltedex.hybrid.model.BaseActModel;

import java.util.List;

public class HApp_video_effect_ActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;

    private List<PropBean> list;

    public List<PropBean> getList() {
        return list;
    }

    public void setList(List<PropBean> list) {
        this.list = list;
    }
}
