/*
 * Gives a room's views read access to the room id, creator id, group id and room info, and lets
 * them open message input.
 */
package com.raltedex.live.activity.room;

import com.raltedex.live.model.App_get_videoActModel;

/**
 * 直播间界面（房间内的View和窗口通过它取房间信息）
 */
public interface ILiveActivity
{
    int getRoomId();

    String getCreaterId();

    String getGroupId();

    App_get_videoActModel getRoomInfo();

    void openSendMsg(String text);
}
