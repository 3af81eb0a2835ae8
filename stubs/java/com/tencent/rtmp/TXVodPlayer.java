// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXVodPlayer (only the members the app calls); not
// the SDK's code. The served LiteAV SDK (LiteAVSDK_Professional 9.1) decodes through native
// libraries built only for ARM Android, which cannot load under Robolectric.
// It decodes nothing: for a non-empty URL it reports, on the main looper, prepared (2013), and once
// playing first frame (2003) and begin (2004), then progress (2005) every second over a nominal
// DURATION and end (2006); an empty URL gets PLAY_ERR_NET_DISCONNECT. Without auto-play, playing
// starts at resume().
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    /** Seconds every video lasts in the stand-in. */
    public static final int DURATION = 15;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private String url;
    private boolean playing;
    private boolean begun;
    private int progress;
    private int session;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            progress++;
            Bundle param = new Bundle();
            param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, progress);
            param.putInt(TXLiveConstants.EVT_PLAY_DURATION, DURATION);
            notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
            if (progress >= DURATION) {
                playing = false;
                notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setMute(boolean mute) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int startVodPlay(String playUrl) {
        stopPlay(false);
        if (TextUtils.isEmpty(playUrl)) {
            notifyEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, new Bundle());
            return -1;
        }
        url = playUrl;
        notifyEvent(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
        if (autoPlay) {
            resume();
        }
        return 0;
    }

    public void resume() {
        if (url == null || playing) {
            return;
        }
        if (progress >= DURATION) {
            progress = 0;
        }
        playing = true;
        if (!begun) {
            begun = true;
            notifyEvent(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        }
        notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void seek(int seconds) {
        progress = Math.max(0, Math.min(seconds, DURATION));
    }

    public int stopPlay(boolean clearLastFrame) {
        session++;
        url = null;
        playing = false;
        begun = false;
        progress = 0;
        handler.removeCallbacks(tick);
        return 0;
    }

    public float getDuration() {
        return url == null ? 0 : DURATION;
    }

    private void notifyEvent(final int event, final Bundle param) {
        final int forSession = session;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (forSession == session && listener != null) {
                    listener.onPlayEvent(TXVodPlayer.this, event, param);
                }
            }
        });
    }
}
