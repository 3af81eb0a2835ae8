// Stand-in for UGCKit's com.tencent.qcloud.ugckit.UGCKitVideoEdit; not the module's code. The
// video editor runs on LiteAV's native editing engine (see com.tencent.rtmp.TXLiveConstants); the
// app only names this view in a layout, so it is a plain FrameLayout.
// (UGCKit is a module of Tencent's short-video demo, not a registry package.)
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoEdit extends FrameLayout {
    public UGCKitVideoEdit(Context context) {
        super(context);
    }

    public UGCKitVideoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
