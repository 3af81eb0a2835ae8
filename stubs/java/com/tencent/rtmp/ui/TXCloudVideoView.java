// Stand-in for Tencent LiteAV's com.tencent.rtmp.ui.TXCloudVideoView; not the SDK's code. A plain
// FrameLayout the stand-in players "render" into (they draw nothing). The served LiteAV SDK needs
// native libraries built only for ARM Android (see com.tencent.rtmp.TXLiveConstants).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
