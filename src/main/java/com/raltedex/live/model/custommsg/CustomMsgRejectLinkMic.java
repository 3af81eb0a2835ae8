/*
 * Type-10 message sent when a link-mic request is refused. It carries an optional explanation
 * string in msg.
 */
package com.raltedex.live.model.custommsg;

/**
 * 主播拒绝观众的连麦申请
 */
public class CustomMsgRejectLinkMic extends CustomMsg
{
    private String msg;

    public CustomMsgRejectLinkMic()
    {
        setType(10);
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }
}
