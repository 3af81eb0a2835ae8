// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLivePlayer (only the members the app calls);
// not the SDK's code. The served LiteAV SDK (LiteAVSDK_Professional 9.1) decodes through native
// libraries built only for ARM Android, which cannot load under Robolectric.
// It decodes nothing: a non-empty URL is reported, on the main looper, as first frame (2003) and
// play begin (2004) and then plays until stopPlay; an empty URL gets PLAY_ERR_NET_DISCONNECT.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private boolean playing;
    private int session;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setMute(boolean mute) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public int startLivePlay(String playUrl, int playType) {
        stopPlay(false);
        if (TextUtils.isEmpty(playUrl)) {
            notifyEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT);
            return -1;
        }
        playing = true;
        notifyEvent(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        session++;
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void notifyEvent(final int event) {
        final int forSession = session;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (forSession == session && listener != null) {
                    listener.onPlayEvent(event, new Bundle());
                }
            }
        });
    }
}
