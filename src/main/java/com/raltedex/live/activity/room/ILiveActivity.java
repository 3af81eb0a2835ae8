package com.raltedex.live.activity.room;

import com.raltedex.live.model.App_get_videoActModel;

/**
 * 直播间界面，房间里的view和窗口通过它取房间信息
 */
public interface ILiveActivity
{
    int getRoomId();

    String getCreaterId();

    String getGroupId();

    App_get_videoActModel getRoomInfo();

    /**
     * 打开发言输入框，content为预填内容
     */
    void openSendMsg(String content);
}
