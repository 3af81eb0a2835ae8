// Stand-in for Tencent LiteAV's com.tencent.rtmp.ITXLivePushListener; not the SDK's code.
// The served LiteAV SDK needs native libraries built only for ARM Android (see TXLiveConstants).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
