/*
 * Response model for a live room: room, group and user ids, several string fields, status ints,
 * the podcast user, link-mic items, an activity list, sticker and share data. Two derived checks
 * read its ints: canJoinRoom needs a positive room_id, and isVideoStoped compares live_in with 0.
 * The nested Podcast wraps a single UserModel.
 */
package com.raltedex.live.model;

import com.raltedex.hxp.model.HLiveActiveModel;
import com.raltedex.hxp.model.HShareModel;
import com.raltedex.hxp.model.Sticker;
import com.raltedex.hybrid.model.BaseActModel;
import com.raltedex.live.model.custommsg.data.LinkMicItem;

import java.io.Serializable;
import java.util.List;

public class App_get_videoActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    /**
     * room_id and live_in are the only fields that the derived checks read.
     */
    private int room_id;
    /**
     * group_id is kept as a string, separate from the int room_id; no method links the two.
     */
    private String group_id;
    private String user_id;
    private String audio_image;
    private String push_rtc;
    private String play_url;
    private int live_in; // 0 已结束, 1 直播中
    /**
     * has_lianmai and break_rule are stored ints that no method here interprets.
     */
    private int has_lianmai;
    private int break_rule;
    private Podcast podcast;
    /**
     * The lists stay null when never set; nothing here replaces them with empty lists.
     */
    private List<LinkMicItem> lianmai_data;
    private List<HLiveActiveModel> event_info;
    private Sticker sticker; // 主播放在直播间的贴纸
    private HShareModel share;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public String getGroup_id()
    {
        return group_id;
    }

    public void setGroup_id(String group_id)
    {
        this.group_id = group_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getAudio_image()
    {
        return audio_image;
    }

    public void setAudio_image(String audio_image)
    {
        this.audio_image = audio_image;
    }

    public String getPush_rtc()
    {
        return push_rtc;
    }

    public void setPush_rtc(String push_rtc)
    {
        this.push_rtc = push_rtc;
    }

    public String getPlay_url()
    {
        return play_url;
    }

    public void setPlay_url(String play_url)
    {
        this.play_url = play_url;
    }

    public int getLive_in()
    {
        return live_in;
    }

    public void setLive_in(int live_in)
    {
        this.live_in = live_in;
    }

    public int getHas_lianmai()
    {
        return has_lianmai;
    }

    public void setHas_lianmai(int has_lianmai)
    {
        this.has_lianmai = has_lianmai;
    }

    public int getBreak_rule()
    {
        return break_rule;
    }

    public void setBreak_rule(int break_rule)
    {
        this.break_rule = break_rule;
    }

    public Podcast getPodcast()
    {
        return podcast;
    }

    public void setPodcast(Podcast podcast)
    {
        this.podcast = podcast;
    }

    public List<LinkMicItem> getLianmai_data()
    {
        return lianmai_data;
    }

    public void setLianmai_data(List<LinkMicItem> lianmai_data)
    {
        this.lianmai_data = lianmai_data;
    }

    public List<HLiveActiveModel> getEvent_info()
    {
        return event_info;
    }

    public void setEvent_info(List<HLiveActiveModel> event_info)
    {
        this.event_info = event_info;
    }

    public Sticker getSticker()
    {
        return sticker;
    }

    public void setSticker(Sticker sticker)
    {
        this.sticker = sticker;
    }

    public HShareModel getShare()
    {
        return share;
    }

    public void setShare(HShareModel share)
    {
        this.share = share;
    }

    /**
     * Example: a room_id of 0, whether sent or never set, gives false; 15 gives true. Negative ids
     * also give false.
     */
    public boolean canJoinRoom()
    {
        return room_id > 0;
    }

    /**
     * Since an unset int is 0, a model whose live_in was never assigned reports the stream as
     * stopped.
     */
    public boolean isVideoStoped()
    {
        return live_in == 0;
    }

    /**
     * Serializable on its own and holding only the UserModel from getUser, which can be null.
     */
    public static class Podcast implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private UserModel user;

        public UserModel getUser()
        {
            return user;
        }

        public void setUser(UserModel user)
        {
            this.user = user;
        }
    }
}
