// Stand-in for the Tencent IM SDK (old com.tencent.imsdk API): only what the app calls. The served
// SDK needs its native library, which does not load under Robolectric; this one relays every message
// through the stub server (ctl=im) instead.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem
{
    private byte[] data;
    private String desc;

    public byte[] getData()
    {
        return data;
    }

    public void setData(byte[] data)
    {
        this.data = data;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    @Override
    public TIMElemType getType()
    {
        return TIMElemType.Custom;
    }
}
