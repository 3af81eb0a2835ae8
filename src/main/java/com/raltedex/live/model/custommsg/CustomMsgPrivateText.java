/*
 * Private-chat text message, type 20. Its preview is the text itself.
 */
package com.raltedex.live.model.custommsg;

/**
 * 私信文字
 */
public class CustomMsgPrivateText extends CustomMsg
{
    private String text;

    public CustomMsgPrivateText()
    {
        setType(20);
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
        // Returns the raw text, so a null text gives a null preview rather than the empty default.
        return text;
    }
}
