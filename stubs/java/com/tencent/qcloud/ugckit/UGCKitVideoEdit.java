// Stand-in for UGCKit's com.tencent.qcloud.ugckit.UGCKitVideoEdit; not the module's code. The
// video editor runs on LiteAV's native editing engine (see com.tencent.rtmp.TXLiveConstants); here
// it is a FrameLayout that only plays the video given to it, with Android's VideoView.
// (UGCKit is a module of Tencent's short-video demo, not a registry package.)
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class UGCKitVideoEdit extends FrameLayout {
    public UGCKitVideoEdit(Context context) {
        super(context);
    }

    public UGCKitVideoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoUri(Uri uri) {
        VideoView video = new VideoView(getContext());
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setOnPreparedListener(player -> player.setLooping(true));
        video.setVideoURI(uri);
        video.start();
    }
}
