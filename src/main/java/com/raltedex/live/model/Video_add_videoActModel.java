/*
 * Server reply to creating a live room. It adds the new room number and the room's share data to
 * the common BaseActModel fields, and exposes them only through plain getters and setters.
 */
package com.raltedex.live.model;

import com.raltedex.hxp.model.HShareModel;
import com.raltedex.hybrid.model.BaseActModel;

/**
 * 创建直播间的结果：房间号和房间的分享
 */
public class Video_add_videoActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until the reply is parsed into this model.
     */
    private int room_id;
    private HShareModel share;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public HShareModel getShare()
    {
        return share;
    }

    public void setShare(HShareModel share)
    {
        this.share = share;
    }
}
