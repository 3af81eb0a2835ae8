/*
 * Type-9 message whose conversation preview is a fixed notice that the host has returned.
 */
package com.raltedex.live.model.custommsg;

/**
 * 主播回到直播间
 */
public class CustomMsgCreaterComeback extends CustomMsg
{
    public CustomMsgCreaterComeback()
    {
        setType(9);
    }

    @Override
    public String getConversationDesc()
    {
        return "主播回来啦，视频即将恢复";
    }
}
