// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXVodPlayConfig (only the setters the app calls);
// not the SDK's code. The stand-in player keeps no cache.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int count) {
    }
}
