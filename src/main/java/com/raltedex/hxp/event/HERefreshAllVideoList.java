package com.raltedex.hxp.event;

import com.raltedex.hxp.model.HVideoInfoModel;

import java.util.List;

public class HERefreshAllVideoList {

    public int p;
    public List<HVideoInfoModel> list;

    /**
     * Arguments come as list then p, the reverse of field order; the list reference is kept, not
     * copied.
     */
    public HERefreshAllVideoList(List<HVideoInfoModel> list, int p) {
        this.list = list;
        this.p = p;
    }
}
