/*
 * Room chat text message, type 0. Its preview is the text unchanged.
 */
package com.raltedex.live.model.custommsg;

/**
 * 直播间聊天文字（发到房间群里）
 */
public class CustomMsgText extends CustomMsg
{
    private String text;

    public CustomMsgText()
    {
        setType(0);
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    @Override
    public String getConversationDesc()
    {
        // A null text returns null here, not "".
        return text;
    }
}
