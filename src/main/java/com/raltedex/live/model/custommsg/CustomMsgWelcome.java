/*
 * Type-2 welcome message. It holds the viewer's nickname and a raw mystery_status int, and it
 * leaves the preview empty.
 */
package com.raltedex.live.model.custommsg;

/**
 * 欢迎进入直播间
 */
public class CustomMsgWelcome extends CustomMsg
{
    private String nick_name;
    /**
     * Passed through as received. This class does not interpret it.
     */
    private int mystery_status;

    public CustomMsgWelcome()
    {
        setType(2);
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public int getMystery_status()
    {
        return mystery_status;
    }

    public void setMystery_status(int mystery_status)
    {
        this.mystery_status = mystery_status;
    }
}
