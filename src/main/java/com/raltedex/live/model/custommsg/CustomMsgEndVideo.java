/*
 * Type-6 message with no fields of its own. Its preview stays the empty default.
 */
package com.raltedex.live.model.custommsg;

/**
 * 主播结束直播
 */
public class CustomMsgEndVideo extends CustomMsg
{
    public CustomMsgEndVideo()
    {
        setType(6);
    }
}
