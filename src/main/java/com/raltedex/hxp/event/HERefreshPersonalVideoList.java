package com.raltedex.hxp.event;

import com.raltedex.hxp.model.HVideoInfoModel;

import java.util.List;

/**
 * list 数据
 * page 页码
 * delNum 删除的数量
 */
public class HERefreshPersonalVideoList {

    public int page;
    public int delNum;
    public List<HVideoInfoModel> list;

    /**
     * Arguments come as list, page, delNum; the caller's list reference is stored without a copy.
     */
    public HERefreshPersonalVideoList(List<HVideoInfoModel> list, int page, int delNum) {
        this.list = list;
        this.page = page;
        this.delNum = delNum;
    }
}
