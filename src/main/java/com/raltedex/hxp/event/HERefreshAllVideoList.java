package com.raltedex.hxp.event;

import com.raltedex.hxp.model.HVideoInfoModel;

import java.util.List;

public class HERefreshAllVideoList {

    public int page;
    public List<HVideoInfoModel> list;

    /**
     * Arguments come as list then page, the reverse of field order; the list reference is kept, not
     * copied.
     */
    public HERefreshAllVideoList(List<HVideoInfoModel> list, int page) {
        this.list = list;
        this.page = page;
    }
}
