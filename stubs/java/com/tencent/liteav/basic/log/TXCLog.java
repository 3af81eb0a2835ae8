// Stand-in for Tencent LiteAV's com.tencent.liteav.basic.log.TXCLog; not the SDK's code. Writes to
// android.util.Log; the served SDK's logger is native (see com.tencent.rtmp.TXLiveConstants).
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
