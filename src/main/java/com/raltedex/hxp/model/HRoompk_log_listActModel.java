/*
 * A list response model for PK history. pkinfo holds one HPKHistoryModel summary and list holds
 * the HPKRecordModel entries, and each is null until set.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class HRoompk_log_listActModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;
    //pk历史
    private HPKHistoryModel pkinfo;
    //pk列表
    private List<HPKRecordModel> list;

    public List<HPKRecordModel> getList() {
        return list;
    }

    public void setList(List<HPKRecordModel> list) {
        this.list = list;
    }

    public HPKHistoryModel getPkinfo() {
        return pkinfo;
    }

    public void setPkinfo(HPKHistoryModel pkinfo) {
        this.pkinfo = pkinfo;
    }

}
