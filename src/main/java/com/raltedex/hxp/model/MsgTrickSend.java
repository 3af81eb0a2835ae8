/*
 * Custom message with type code 90006 that carries one TrickModel as its data payload.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;

public class MsgTrickSend extends CustomMsg
{

    public MsgTrickSend()
    {
        setType(90006);
    }

    private TrickModel data;

    public TrickModel getData()
    {
        return data;
    }

    public void setData(TrickModel data)
    {
        this.data = data;
    }

}
