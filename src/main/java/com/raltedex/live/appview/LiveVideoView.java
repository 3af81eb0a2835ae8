/*
 * A video surface that lazily owns one player and one pusher. getPlayer creates the player on
 * first call and binds it to this view and to any listener already stored. setPlayerListener
 * updates both the stored listener and an existing player. destroy releases both and clears them,
 * so later getters build new ones, then destroys the view itself.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.control.LivePlayerSDK;
import com.raltedex.live.control.LivePushSDK;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 显示视频的View，按需创建绑定在自己上的播放器和推流器
 */
public class LiveVideoView extends TXCloudVideoView
{
    private LivePlayerSDK mPlayer;
    private LivePushSDK mPusher;
    /**
     * Kept so that a player created later still receives a listener set earlier.
     */
    private LivePlayerSDK.PlayerListener mPlayerListener;

    public LiveVideoView(Context context)
    {
        super(context);
    }

    public LiveVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LivePlayerSDK getPlayer()
    {
        if (mPlayer == null)
        {
            mPlayer = new LivePlayerSDK();
            mPlayer.setVideoView(this);
            mPlayer.setPlayerListener(mPlayerListener);
        }
        return mPlayer;
    }

    public LivePushSDK getPusher()
    {
        if (mPusher == null)
        {
            // Unlike the player, the pusher is not given this view here.
            mPusher = new LivePushSDK();
        }
        return mPusher;
    }

    public void setPlayerListener(LivePlayerSDK.PlayerListener playerListener)
    {
        mPlayerListener = playerListener;
        if (mPlayer != null)
        {
            mPlayer.setPlayerListener(playerListener);
        }
    }

    public void destroy()
    {
        if (mPlayer != null)
        {
            mPlayer.onDestroy();
            // Cleared so that getPlayer after destroy builds a new player instead of returning the
            // destroyed one.
            mPlayer = null;
        }
        if (mPusher != null)
        {
            mPusher.onDestroy();
            mPusher = null;
        }
        onDestroy();
    }
}
