/*
 * Type-5 message with no fields of its own. It marks the end of a link-mic session.
 */
package com.raltedex.live.model.custommsg;

/**
 * 主播结束连麦
 */
public class CustomMsgStopLinkMic extends CustomMsg
{
    public CustomMsgStopLinkMic()
    {
        setType(5);
    }
}
