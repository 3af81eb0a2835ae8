// Stand-in for Tencent LiteAV's com.tencent.live2.V2TXLiveDef (only the nested type the app
// names); not the SDK's code. The served LiteAV SDK needs native libraries built only for ARM
// Android (see com.tencent.rtmp.TXLiveConstants).
package com.tencent.live2;

public class V2TXLiveDef {
    public static class V2TXLivePlayerStatistics {
    }
}
