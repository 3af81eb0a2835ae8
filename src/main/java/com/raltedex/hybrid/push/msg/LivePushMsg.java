/*
 * Push payload with one room_id, 0 when the JSON lacks it.
 */
package com.raltedex.hybrid.push.msg;

public class LivePushMsg
{
    private int room_id;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }
}
