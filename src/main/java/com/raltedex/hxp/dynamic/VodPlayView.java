/*
 * A video surface that creates its own player on the first startPlay, reuses it across later
 * startPlay calls and releases it in stopPlay.
 */
package com.raltedex.hxp.dynamic;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

/**
 * 点播画面：自带一个TXVodPlayer
 */
public class VodPlayView extends TXCloudVideoView {
    private TXVodPlayer mVodPlayer;

    public VodPlayView(Context context) {
        super(context);
    }

    public VodPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPlay(Context context, String url, ITXVodPlayListener listener) {
        // The player is created once and kept; later calls only rebind the view, the listener and
        // a fresh config.
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(context);
        }
        mVodPlayer.setPlayerView(this);
        mVodPlayer.setVodListener(listener);
        TXVodPlayConfig config = new TXVodPlayConfig();
        File cacheDir = context.getExternalFilesDir(null);
        // Without external storage the config is applied with no cache folder; otherwise at most
        // 10 items are cached.
        if (cacheDir != null) {
            config.setCacheFolderPath(cacheDir.getAbsolutePath() + "/txcache");
            config.setMaxCacheItems(10);
        }
        mVodPlayer.setConfig(config);
        mVodPlayer.startVodPlay(url);
    }

    /**
     * 播完后从头再播
     */
    public void restartPlay() {
        // Does nothing if no player exists, for example after stopPlay.
        if (mVodPlayer != null) {
            mVodPlayer.seek(0);
            mVodPlayer.resume();
        }
    }

    public void stopPlay() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            // Dropping the listener and the reference means the next startPlay builds a fresh
            // player.
            mVodPlayer.setVodListener(null);
            mVodPlayer = null;
        }
    }
}
