/*
 * Extends App_room_listActModel, so it keeps the inherited room list and adds two more
 * LiveRoomModel lists, gift_recommend and recommend, plus a title and an icon string for the
 * gift_recommend group.
 */
package com.raltedex.live.model;

import java.util.List;

/**
 * 热门：直播间列表，头部的帝皇推荐和官方推荐
 */
public class Index_hotActModel extends App_room_listActModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Separate from the inherited list and from recommend; nothing here removes duplicates, so the
     * same room can appear in more than one of them.
     */
    private List<LiveRoomModel> gift_recommend;
    private String gift_recommend_title;
    private String gift_recommend_icon;
    private List<LiveRoomModel> recommend;

    public List<LiveRoomModel> getGift_recommend()
    {
        return gift_recommend;
    }

    public void setGift_recommend(List<LiveRoomModel> gift_recommend)
    {
        this.gift_recommend = gift_recommend;
    }

    public String getGift_recommend_title()
    {
        return gift_recommend_title;
    }

    public void setGift_recommend_title(String gift_recommend_title)
    {
        this.gift_recommend_title = gift_recommend_title;
    }

    public String getGift_recommend_icon()
    {
        return gift_recommend_icon;
    }

    public void setGift_recommend_icon(String gift_recommend_icon)
    {
        this.gift_recommend_icon = gift_recommend_icon;
    }

    public List<LiveRoomModel> getRecommend()
    {
        return recommend;
    }

    public void setRecommend(List<LiveRoomModel> recommend)
    {
        this.recommend = recommend;
    }
}
