/*
 * Extends App_room_listActModel, keeping its room list and adding a list of LiveTopicModel; each
 * room's distance lives on LiveRoomModel itself.
 */
package com.raltedex.live.model;

import java.util.List;

/**
 * 附近：直播间列表（带距离）和话题
 */
public class Index_nearbyActModel extends App_room_listActModel
{
    private static final long serialVersionUID = 1L;

    private List<LiveTopicModel> topic_list;

    public List<LiveTopicModel> getTopic_list()
    {
        return topic_list;
    }

    public void setTopic_list(List<LiveTopicModel> topic_list)
    {
        this.topic_list = topic_list;
    }
}
