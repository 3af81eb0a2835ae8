/*
 * Custom chat message carrying a room_id, a description text and a LiveRoomModel for the target
 * room.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.custommsg.CustomMsg;

/**
 * 传送门：点击可进入 room_id 的直播间
 */
public class HCustomMsgDoorMsg extends CustomMsg {
    private int room_id;
    private String desc;
    private LiveRoomModel roominfo;

    public HCustomMsgDoorMsg() {
        // The type code is fixed at construction, so every instance identifies itself as this
        // message kind without callers setting it.
        setType(54);
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public LiveRoomModel getRoominfo() {
        return roominfo;
    }

    public void setRoominfo(LiveRoomModel roominfo) {
        this.roominfo = roominfo;
    }
}
