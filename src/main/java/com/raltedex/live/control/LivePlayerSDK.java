/*
 * Wraps one TXLivePlayer so that each instance plays one pulled live stream into one video view.
 * It forwards a few player events to a single PlayerListener. startPlay always stops the previous
 * stream first and then registers this object as the play listener; stopPlay and pause unregister
 * it, so events only arrive between a start and the next stop. Two flags, started and paused,
 * drive isPlaying, pause and resume: pause keeps the URL and the started flag so that resume can
 * restart the same stream. After onDestroy the player reference is null, and calls that would
 * touch it do nothing.
 */
package com.raltedex.live.control;

import android.os.Bundle;
import android.text.TextUtils;

import com.raltedex.hybrid.app.App;
import com.raltedex.library.utils.LogUtil;
import com.raltedex.live.model.LiveQualityData;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 拉流播放，一个实例对应一个画面
 */
public class LivePlayerSDK implements ITXLivePlayListener
{
    /**
     * Passed as the second argument to startLivePlay, so every stream is requested as live FLV.
     */
    private static final int PLAY_TYPE_LIVE_FLV = 1;

    private TXLivePlayer mPlayer = new TXLivePlayer(App.getApplication());
    private PlayerListener mPlayerListener;
    private String mUrl;
    private boolean mIsPlayerStarted;
    private boolean mIsPaused;

    public interface PlayerListener
    {
        /**
         * 收到首帧画面
         */
        void onVideoPlaySuccess();

        /**
         * 开始播放（有声音）
         */
        void onAudioPlaySuccess();

        void onPlayDisconnected();

        void onConnected();

        void onNetStatus(V2TXLiveDef.V2TXLivePlayerStatistics statistics);
    }

    public LivePlayerSDK()
    {
        TXLivePlayConfig config = new TXLivePlayConfig();
        // The cache time floats between 1 and 5 seconds as the network changes, instead of staying
        // fixed.
        config.setAutoAdjustCacheTime(true);
        config.setMinAutoAdjustCacheTime(1.0f);
        config.setMaxAutoAdjustCacheTime(5.0f);
        mPlayer.setConfig(config);
        mPlayer.setRenderMode(0);
        mPlayer.setRenderRotation(0);
    }

    public void setVideoView(TXCloudVideoView videoView)
    {
        if (mPlayer != null)
        {
            mPlayer.setPlayerView(videoView);
        }
    }

    public void setPlayerListener(PlayerListener listener)
    {
        mPlayerListener = listener;
    }

    public String getUrl()
    {
        return mUrl;
    }

    public boolean isPlaying()
    {
        // False both before any start and while paused, since pause leaves mIsPlayerStarted true.
        return mIsPlayerStarted && !mIsPaused;
    }

    public void startPlay(String url)
    {
        if (mPlayer == null)
        {
            return;
        }
        // Stops any earlier stream without clearing its last frame, so switching URLs does not
        // flash blank. This also drops the listener, which is why it is set again on the next
        // line.
        stopPlay(false);
        mUrl = url;
        mPlayer.setPlayListener(this);
        mPlayer.startLivePlay(url, PLAY_TYPE_LIVE_FLV);
        // An empty or null URL still reaches the player but leaves the instance marked as not
        // started, so pause and resume ignore it.
        mIsPlayerStarted = !TextUtils.isEmpty(url);
        mIsPaused = false;
    }

    public void stopPlay()
    {
        stopPlay(true);
    }

    public void stopPlay(boolean isNeedClearLastImage)
    {
        if (mPlayer == null)
        {
            return;
        }
        mPlayer.setPlayListener(null);
        mPlayer.stopPlay(isNeedClearLastImage);
        mIsPlayerStarted = false;
        mIsPaused = false;
    }

    /**
     * 暂停：停止拉流，保留地址以便resume
     */
    public void pause()
    {
        // Only a started, unpaused stream is paused; calling this twice, or before any start, does
        // nothing.
        if (isPlaying())
        {
            mPlayer.setPlayListener(null);
            // The last frame stays on screen, and the URL and started flag are kept for resume.
            mPlayer.stopPlay(false);
            mIsPaused = true;
        }
    }

    public void resume()
    {
        // Resume restarts from scratch with the saved URL, and startPlay clears the paused flag.
        // After a disconnect event the started flag is false, so nothing restarts.
        if (mIsPlayerStarted && mIsPaused)
        {
            startPlay(mUrl);
        }
    }

    public void setMute(boolean mute)
    {
        if (mPlayer != null)
        {
            mPlayer.setMute(mute);
        }
    }

    public LiveQualityData getLiveQualityData()
    {
        return new LiveQualityData();
    }

    public void onDestroy()
    {
        // Clears the last image and unhooks the listener before the player and its view are
        // released.
        stopPlay(true);
        if (mPlayer != null)
        {
            mPlayer.setPlayerView(null);
            mPlayer = null;
        }
        mPlayerListener = null;
    }

    @Override
    public void onPlayEvent(int event, Bundle param)
    {
        LogUtil.i("LivePlayerSDK event:" + event + " " + mUrl);
        // Events are still logged when no listener is set, but none of the flag updates below
        // happen then.
        if (mPlayerListener == null)
        {
            return;
        }
        switch (event)
        {
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                mPlayerListener.onVideoPlaySuccess();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                mPlayerListener.onConnected();
                mPlayerListener.onAudioPlaySuccess();
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                // Marks the stream as not started so that a later resume will not try to restart
                // it.
                mIsPlayerStarted = false;
                mPlayerListener.onPlayDisconnected();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle status)
    {
        if (mPlayerListener != null)
        {
            mPlayerListener.onNetStatus(new V2TXLiveDef.V2TXLivePlayerStatistics());
        }
    }
}
