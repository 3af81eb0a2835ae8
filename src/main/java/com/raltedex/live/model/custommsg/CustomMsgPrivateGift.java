/*
 * Private-chat gift message, type 65. It holds four strings: icon, sender message, score and top
 * title. fillData copies all four from a Deal_send_propActModel reply at once. The preview is
 * always the fixed tag "[礼物]", whatever the fields hold.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.model.Deal_send_propActModel;

/**
 * 私信礼物
 */
public class CustomMsgPrivateGift extends CustomMsg
{
    private String prop_icon;
    private String from_msg;
    /**
     * Held as a string exactly as received, not parsed into a number.
     */
    private String from_score;
    private String top_title;

    public CustomMsgPrivateGift()
    {
        setType(65);
    }

    public String getProp_icon()
    {
        return prop_icon;
    }

    public void setProp_icon(String prop_icon)
    {
        this.prop_icon = prop_icon;
    }

    public String getFrom_msg()
    {
        return from_msg;
    }

    public void setFrom_msg(String from_msg)
    {
        this.from_msg = from_msg;
    }

    public String getFrom_score()
    {
        return from_score;
    }

    public void setFrom_score(String from_score)
    {
        this.from_score = from_score;
    }

    public String getTop_title()
    {
        return top_title;
    }

    public void setTop_title(String top_title)
    {
        this.top_title = top_title;
    }

    /**
     * Copies the four matching getters of the send-prop reply into this message, replacing any
     * earlier values. The model must be non-null or the first getter call throws.
     */
    public void fillData(Deal_send_propActModel model)
    {
        setProp_icon(model.getProp_icon());
        setFrom_msg(model.getFrom_msg());
        setFrom_score(model.getFrom_score());
        setTop_title(model.getTop_title());
    }

    @Override
    public String getConversationDesc()
    {
        // The preview ignores the gift details, so every private gift looks the same in the
        // conversation list.
        return "[礼物]";
    }
}
