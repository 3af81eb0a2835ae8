package com.raltedex.hxp.event;

import com.raltedex.hxp.model.HVideoInfoModel;

import java.util.List;

/**
 * list 数据
 * p 页码
 * delNum 删除的数量
 */
public class HERefreshPersonalVideoList {

    public int p;
    public int delNum;
    public List<HVideoInfoModel> list;

    /**
     * Arguments come as list, p, delNum; the caller's list reference is stored without a copy.
     */
    public HERefreshPersonalVideoList(List<HVideoInfoModel> list, int p, int delNum) {
        this.list = list;
        this.p = p;
        this.delNum = delNum;
    }
}
