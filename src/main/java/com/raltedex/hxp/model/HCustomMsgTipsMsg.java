package com.raltedex.hxp.model;

import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.custommsg.CustomMsg;

/**
 * 全站提示（打赏等），room_id 为 0 时不可跳转
 */
public class HCustomMsgTipsMsg extends CustomMsg {
    private int subtype;
    private int room_id;
    private String desc;
    private String icon;
    private LiveRoomModel roominfo;

    public HCustomMsgTipsMsg() {
        setType(63);
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public LiveRoomModel getRoominfo() {
        return roominfo;
    }

    public void setRoominfo(LiveRoomModel roominfo) {
        this.roominfo = roominfo;
    }
}
