/*
 * Type-8 message whose conversation preview is a fixed notice that the host stepped away briefly.
 */
package com.raltedex.live.model.custommsg;

/**
 * 主播暂时离开直播间
 */
public class CustomMsgCreaterLeave extends CustomMsg
{
    public CustomMsgCreaterLeave()
    {
        setType(8);
    }

    @Override
    public String getConversationDesc()
    {
        return "主播离开一下，精彩不中断，不要走开哦";
    }
}
