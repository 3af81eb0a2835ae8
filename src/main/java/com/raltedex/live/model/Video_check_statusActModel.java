/*
 * Server reply about the user's own unfinished broadcast. It holds three int values read through
 * plain accessors: has_video, room_id and is_audio. Callers should check has_video before acting
 * on room_id.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

/**
 * 自己是否有异常中断的直播：has_video 1 时 room_id 是那个直播间
 */
public class Video_check_statusActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private int has_video;
    private int room_id;
    /**
     * Kept as a raw int. No meaning is attached to it in this class.
     */
    private int is_audio;

    public int getHas_video()
    {
        return has_video;
    }

    public void setHas_video(int has_video)
    {
        this.has_video = has_video;
    }

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public int getIs_audio()
    {
        return is_audio;
    }

    public void setIs_audio(int is_audio)
    {
        this.is_audio = is_audio;
    }
}
