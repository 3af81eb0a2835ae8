/*
 * Holds one list of LiveRoomModel on BaseActListModel, the same shape as App_room_listActModel but
 * not related to it by inheritance.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActListModel;

import java.util.List;

public class HRoomsForRoomActModel extends BaseActListModel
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
