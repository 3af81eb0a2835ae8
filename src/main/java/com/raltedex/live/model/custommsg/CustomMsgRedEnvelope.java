/*
 * In-room red envelope message, type 3. It carries a prop id, a red_info string and a local
 * clicked flag. It does not override the preview, so the preview stays empty.
 */
package com.raltedex.live.model.custommsg;

/**
 * 直播间红包
 */
public class CustomMsgRedEnvelope extends CustomMsg
{
    private int user_prop_id;
    private String red_info;
    /**
     * Starts false. Only the setter changes it, so whoever handles a tap has to set it.
     */
    private boolean onclicked;

    public CustomMsgRedEnvelope()
    {
        setType(3);
    }

    public int getUser_prop_id()
    {
        return user_prop_id;
    }

    public void setUser_prop_id(int user_prop_id)
    {
        this.user_prop_id = user_prop_id;
    }

    public String getRed_info()
    {
        return red_info;
    }

    public void setRed_info(String red_info)
    {
        this.red_info = red_info;
    }

    public boolean isOnclicked()
    {
        return onclicked;
    }

    public void setOnclicked(boolean onclicked)
    {
        this.onclicked = onclicked;
    }
}
