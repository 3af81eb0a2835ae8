/*
 * Holds a list of LiveRoomModel on BaseActListModel; Index_hotActModel and Index_nearbyActModel
 * extend this class and inherit the list.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

/**
 * 直播间列表：关注的直播、搜索结果
 */
public class App_room_listActModel extends BaseActListModel
{
    private static final long serialVersionUID = 1L;

    private List<LiveRoomModel> list;

    public List<LiveRoomModel> getList()
    {
        return list;
    }

    public void setList(List<LiveRoomModel> list)
    {
        this.list = list;
    }
}
