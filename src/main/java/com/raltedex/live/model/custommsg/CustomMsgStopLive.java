/*
 * Type-7 message that closes a room. It names the dropped host's user id in drop_userid and
 * carries a desc string. Its preview stays empty.
 */
package com.raltedex.live.model.custommsg;

/**
 * 后台关闭直播间，drop_userid 为被关闭的主播
 */
public class CustomMsgStopLive extends CustomMsg
{
    private String drop_userid;
    private String desc;

    public CustomMsgStopLive()
    {
        setType(7);
    }

    public String getDrop_userid()
    {
        return drop_userid;
    }

    public void setDrop_userid(String drop_userid)
    {
        this.drop_userid = drop_userid;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }
}
