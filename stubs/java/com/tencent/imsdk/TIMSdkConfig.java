// Stand-in for the Tencent IM SDK (old com.tencent.imsdk API): only what the app calls. The served
// SDK needs its native library, which does not load under Robolectric; this one relays every message
// through the stub server (ctl=im) instead.
package com.tencent.imsdk;

public class TIMSdkConfig
{
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId)
    {
        this.sdkAppId = sdkAppId;
    }

    public int getSdkAppId()
    {
        return sdkAppId;
    }
}
