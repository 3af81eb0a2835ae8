/*
 * Data holder for a list of LiveRoomInfo items plus an empty-state text, an integer limit and a
 * help text, added to whatever BaseActListModel carries; it only stores and returns these values.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class LiveRoomInfoActModel extends BaseActListModel {
    private static final long serialVersionUID = 1L;

    /**
     * Null until setList is called, and getList hands back this same list object rather than a
     * copy.
     */
    private List<LiveRoomInfo> list;
    private String empty_info;
    private int max_num;
    private String help_desc;

    public List<LiveRoomInfo> getList() {
        return list;
    }

    public void setList(List<LiveRoomInfo> list) {
        this.list = list;
    }

    public String getEmpty_info() {
        return empty_info;
    }

    public void setEmpty_info(String empty_info) {
        this.empty_info = empty_info;
    }

    public int getMax_num() {
        return max_num;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public String getHelp_desc() {
        return help_desc;
    }

    public void setHelp_desc(String help_desc) {
        this.help_desc = help_desc;
    }
}
