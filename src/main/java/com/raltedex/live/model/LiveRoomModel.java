/*
 * Describes one room entry with ids, owner display data, images, a watch count, several int status
 * flags, a distance, a room URL and a fromWhere tag. It implements Serializable with
 * serialVersionUID fixed at 1L, so adding or removing fields does not make older serialized forms
 * fail the UID check; fields absent from the stream take default values.
 */
package com.raltedex.live.model;

import java.io.Serializable;

public class LiveRoomModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An int, while user_id is a String; JoinLiveData.roomId is also an int.
     */
    private int room_id;
    private String user_id;
    private String nick_name;
    private String head_image;
    private int user_level;
    private String live_image;
    private String room_icon;
    /**
     * Text rather than a number, so sorting or comparing rooms by it needs parsing first.
     */
    private String watch_number;
    private int live_state_icon; // 0 无, 1 音频, 2 连麦, 3 PK
    private int live_in; // 1 直播中, 3 回放
    /**
     * is_audio, is_live_pay and today_create are int flags with no enforced values; each reads 0
     * until set.
     */
    private int is_audio;
    private int is_live_pay;
    private int today_create;
    /**
     * A double defaulting to 0.0, so an unset distance cannot be told apart from a room at
     * distance zero.
     */
    private double distance;
    private String room_url;
    /**
     * Same name and type as JoinLiveData.fromWhere; nothing here copies one into the other.
     */
    private String fromWhere;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }

    public String getLive_image()
    {
        return live_image;
    }

    public void setLive_image(String live_image)
    {
        this.live_image = live_image;
    }

    public String getRoom_icon()
    {
        return room_icon;
    }

    public void setRoom_icon(String room_icon)
    {
        this.room_icon = room_icon;
    }

    public String getWatch_number()
    {
        return watch_number;
    }

    public void setWatch_number(String watch_number)
    {
        this.watch_number = watch_number;
    }

    public int getLive_state_icon()
    {
        return live_state_icon;
    }

    public void setLive_state_icon(int live_state_icon)
    {
        this.live_state_icon = live_state_icon;
    }

    public int getLive_in()
    {
        return live_in;
    }

    public void setLive_in(int live_in)
    {
        this.live_in = live_in;
    }

    public int getIs_audio()
    {
        return is_audio;
    }

    public void setIs_audio(int is_audio)
    {
        this.is_audio = is_audio;
    }

    public int getIs_live_pay()
    {
        return is_live_pay;
    }

    public void setIs_live_pay(int is_live_pay)
    {
        this.is_live_pay = is_live_pay;
    }

    public int getToday_create()
    {
        return today_create;
    }

    public void setToday_create(int today_create)
    {
        this.today_create = today_create;
    }

    public double getDistance()
    {
        return distance;
    }

    public void setDistance(double distance)
    {
        this.distance = distance;
    }

    public String getRoom_url()
    {
        return room_url;
    }

    public void setRoom_url(String room_url)
    {
        this.room_url = room_url;
    }

    public String getFromWhere()
    {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere)
    {
        this.fromWhere = fromWhere;
    }
}
