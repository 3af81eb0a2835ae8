// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLivePlayConfig (only the setters the app
// calls); not the SDK's code. The stand-in player keeps no buffer.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setAutoAdjustCacheTime(boolean enable) {
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
    }
}
