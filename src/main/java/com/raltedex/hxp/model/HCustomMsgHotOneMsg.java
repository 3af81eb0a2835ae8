/*
 * Custom message stamped with type 52, carrying a room id, a description, an icon, a long
 * total_ticket, a background string and a LiveRoomModel; plain accessors read and write each
 * field.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.custommsg.CustomMsg;

public class HCustomMsgHotOneMsg extends CustomMsg {

    private int room_id;
    private String desc;
    private String icon;
    /**
     * Kept as a long, unlike the int room id, so totals above the int range fit.
     */
    private long total_ticket;
    private String background;
    //请求房间信息
    private LiveRoomModel roominfo;

    public HCustomMsgHotOneMsg() {
        setType(52);
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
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

    public long getTotal_ticket() {
        return total_ticket;
    }

    public void setTotal_ticket(long total_ticket) {
        this.total_ticket = total_ticket;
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

    /**
     * Lists room_id, desc, icon, total_ticket and roominfo but not background; string
     * concatenation prints null fields as null and otherwise calls roominfo's own toString.
     */
    @Override
    public String toString() {
        return "HCustomMsgHotOneMsg{" +
                "room_id=" + room_id +
                ", desc='" + desc + '\'' +
                ", icon='" + icon + '\'' +
                ", total_ticket=" + total_ticket +
                ", roominfo=" + roominfo +
                '}';
    }
}
