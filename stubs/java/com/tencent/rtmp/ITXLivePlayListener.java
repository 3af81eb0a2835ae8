// Stand-in for Tencent LiteAV's com.tencent.rtmp.ITXLivePlayListener; not the SDK's code.
// The served LiteAV SDK needs native libraries built only for ARM Android (see TXLiveConstants).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
