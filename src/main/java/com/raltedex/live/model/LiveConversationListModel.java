/*
 * Holds peer, nick_name, head_image and text as strings, plus unreadNum and time as longs, with no
 * logic and no Serializable support.
 */
package com.raltedex.live.model;

public class LiveConversationListModel
{
    private String peer;
    private String nick_name;
    private String head_image;
    private String text;
    /**
     * A long defaulting to 0; nothing here stops negative values or links it to the total in
     * TotalConversationUnreadMessageModel.
     */
    private long unreadNum;
    /**
     * A long whose unit is chosen by whoever sets it; sorting rows by it only works if every row
     * uses the same unit.
     */
    private long time;

    public String getPeer()
    {
        return peer;
    }

    public void setPeer(String peer)
    {
        this.peer = peer;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public long getUnreadNum()
    {
        return unreadNum;
    }

    public void setUnreadNum(long unreadNum)
    {
        this.unreadNum = unreadNum;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }
}
