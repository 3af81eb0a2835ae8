// Stand-in for VAP's com.tencent.qgame.animplayer.AnimView (only the members the app calls); not
// the library's code (VAP is not served by the registry). It decodes no video: startPlay(File)
// reports, on the main looper, config ready, start, one rendered frame, complete and destroy for
// an existing file, and onFailed for a missing one.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener listener;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean mute) {
    }

    public void setScaleType(ScaleType type) {
    }

    public void startPlay(final File file) {
        final IAnimListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                if (file == null || !file.isFile()) {
                    l.onFailed(-1, "file not found: " + file);
                    return;
                }
                AnimConfig config = new AnimConfig();
                l.onVideoConfigReady(config);
                l.onVideoStart();
                l.onVideoRender(0, config);
                l.onVideoComplete();
                l.onVideoDestroy();
            }
        });
    }
}
