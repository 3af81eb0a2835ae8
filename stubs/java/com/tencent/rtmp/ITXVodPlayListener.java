// Stand-in for Tencent LiteAV's com.tencent.rtmp.ITXVodPlayListener; not the SDK's code.
// The served LiteAV SDK needs native libraries built only for ARM Android (see TXLiveConstants).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
