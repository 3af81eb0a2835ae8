/*
 * Wraps a Tencent live player bound to a video view, tracking whether playback was started or
 * paused and passing player callbacks on to one registered listener. Callers call init with a
 * view, set a URL and play type, then call startPlay; events come back through onPlayEvent, which
 * forwards each raw event and then a more specific callback. Disconnect, end of playback and event
 * -2302 all call onDestroy, which stops playback, releases the player and drops the listener.
 */
package com.raltedex.live.control;

import android.os.Bundle;
import android.text.TextUtils;

import com.raltedex.hybrid.app.App;
import com.raltedex.library.utils.LogUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PreLivePlayerSDK implements ITXLivePlayListener
{
    /**
     * 当前是否是开始状态
     */
    private boolean mIsPlayerStarted = false;

    /**
     * 是否暂停状态，类似视频播放暂停
     */
    private boolean mIsPaused = false;
    /**
     * Total and current position, copied from the bundle of the last progress event and zero until
     * one arrives.
     */
    private int mTotal;
    private int mProgress;
    private PlayerListener mPlayerListener;
    private String mUrl;
    private int mPlayType;

    private TXCloudVideoView mVideoView;
    private TXLivePlayer mPlayer = new TXLivePlayer(App.getApplication());
    private TXLivePlayConfig mPlayConfig;

    /**
     * Only resetState writes this flag, always to false.
     */
    public boolean isPaused()
    {
        return mIsPaused;
    }

    public static interface PlayerListener
    {
        public void onPlayEvent(int event, Bundle param);

        public void onNetStatus(Bundle param);

        public void onPlayBegin(int event, Bundle param);

        public void onPlayEnd(int event, Bundle param);

        public void onPlayLoading(int event, Bundle param);

        public void onPlayProgress(int event, Bundle param, int total, int progress);

        public void onPlayRecvFirstFrame(int event, Bundle param);
    }

    public void init(TXCloudVideoView videoView)
    {
        // The view is attached before render mode, rotation and config are applied, so all four
        // act on the same player.
        mVideoView = videoView;
        mPlayer.setPlayerView(mVideoView);
        setRenderModeFill();
        setRenderRotationPortrait();

        setPlayConfig(false);
    }

    public void setPlayConfig(boolean isHWTranscode)
    {
        // The config object is created once and reused, so values set by an earlier call stay
        // unless a later call overwrites them.
        if (mPlayConfig == null)
        {
            mPlayConfig = new TXLivePlayConfig();
        }
        if (!isHWTranscode)
        {
            // Auto adjust is switched off and min and max are both 5.0, which pins the cache time
            // to one value; with true, the config is applied unchanged.
            mPlayConfig.setAutoAdjustCacheTime(false);
            mPlayConfig.setMinAutoAdjustCacheTime(5.0f);
            mPlayConfig.setMaxAutoAdjustCacheTime(5.0f);
        }
        mPlayer.setConfig(mPlayConfig);
    }

    public boolean isPlaying()
    {
        // Started but paused counts as not playing, and so does paused but not started.
        return mIsPlayerStarted && !mIsPaused;
    }

    public boolean isPlayerStarted()
    {
        return mIsPlayerStarted;
    }

    public boolean enableHardwareDecode(boolean enable)
    {
        return mPlayer.enableHardwareDecode(enable);
    }

    public void setRenderModeFill()
    {
        mPlayer.setRenderMode(0);
    }

    public void setRenderModeAdjustResolution()
    {
        mPlayer.setRenderMode(1);
    }

    public void setRenderRotationPortrait()
    {
        mPlayer.setRenderRotation(0);
    }

    public void setRenderRotationLandscape()
    {
        mPlayer.setRenderRotation(270);
    }

    public void setMute(boolean mute)
    {
        mPlayer.setMute(mute);
    }

    public int getTotal()
    {
        return mTotal;
    }

    public int getProgress()
    {
        return mProgress;
    }

    public void setPlayerListener(PlayerListener playerlistener)
    {
        mPlayerListener = playerlistener;
    }

    public void setUrl(String url)
    {
        mUrl = url;
    }

    public String getUrl()
    {
        return mUrl;
    }

    public void setPlayType(int type)
    {
        mPlayType = type;
    }

    private boolean canPlay()
    {
        if (TextUtils.isEmpty(mUrl))
        {
            return false;
        }
        return true;
    }

    public void startPlay()
    {
        // If the SDK reports playback, the old stream is stopped first; stopPlay only acts when
        // mIsPlayerStarted is set.
        if (mPlayer.isPlaying())
        {
            stopPlay(false);
        }

        if (!canPlay())
        {
            return;
        }

        // A second start without a stop is ignored; for example, if the flag is set but the SDK
        // does not yet report playing, this returns without starting again.
        if (mIsPlayerStarted)
        {
            return;
        }

        // This object is registered as the SDK listener before the stream starts, so the first
        // events already reach onPlayEvent.
        mPlayer.setPlayListener(this);
        mPlayer.startLivePlay(mUrl, mPlayType);
        mIsPlayerStarted = true;
    }

    public void stopPlay(boolean isNeedClearLastImage)
    {
        if (mIsPlayerStarted)
        {
            try
            {
                // The listener is removed before stopping, so events fired during the stop are not
                // forwarded.
                mPlayer.setPlayListener(null);
                mPlayer.stopPlay(isNeedClearLastImage);
                // This is only reached if stopPlay did not throw; on an exception both flags stay
                // set.
                resetState();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void resetState()
    {
        mIsPlayerStarted = false;
        mIsPaused = false;
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle)
    {
        // Every event goes to the listener's generic callback first, before the switch below sends
        // the specific one.
        if (mPlayerListener != null)
        {
            mPlayerListener.onPlayEvent(event, bundle);
        }

        switch (event)
        {
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                LogUtil.i("----------PLAY_EVENT:" + event + " PLAY_ERR_NET_DISCONNECT");
                // onDestroy clears mPlayerListener, so after a disconnect no further callback
                // reaches the listener.
                onDestroy();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                LogUtil.i("----------PLAY_EVENT:" + event + " PLAY_EVT_PLAY_BEGIN");
                if (mPlayerListener != null)
                {
                    mPlayerListener.onPlayBegin(event, bundle);
                }
                break;
            case 2007:
                LogUtil.i("----------PLAY_EVENT:" + event + " PLAY_EVT_PLAY_LOADING");
                if (mPlayerListener != null)
                {
                    mPlayerListener.onPlayLoading(event, bundle);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
            {
                LogUtil.i("----------PLAY_EVENT:" + event + " PLAY_EVT_PLAY_END");
                // onDestroy clears the listener, so keep it for the end callback
                PlayerListener listener = mPlayerListener;
                onDestroy();
                if (listener != null)
                {
                    listener.onPlayEnd(event, bundle);
                }
                break;
            }
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
            {
                // Duration and progress are stored here so that getTotal and getProgress return
                // the last reported values.
                mTotal = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                mProgress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                LogUtil.i("----------PLAY_EVENT:" + event + " PLAY_EVT_PLAY_PROGRESS:" + mProgress + "," + mTotal);
                if (mPlayerListener != null)
                {
                    mPlayerListener.onPlayProgress(event, bundle, mTotal, mProgress);
                }
                break;
            }
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                LogUtil.i("----------PLAY_EVENT:" + event + " PLAY_EVT_RCV_FIRST_I_FRAME");
                if (mPlayerListener != null)
                {
                    mPlayerListener.onPlayRecvFirstFrame(event, bundle);
                }
                break;
            // Handled like a disconnect: the player is released and no callback beyond onPlayEvent
            // is made.
            case -2302:
                LogUtil.i("----------PLAY_EVENT:" + event + " PLAY_ERR_GET_RTMP_ACC_URL_FAIL");
                onDestroy();
                break;
            default:
                LogUtil.i("----------PLAY_EVENT:" + event);
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle param)
    {
        // Network status is only forwarded; no state here changes.
        if (mPlayerListener != null)
        {
            mPlayerListener.onNetStatus(param);
        }
    }

    public void onDestroy()
    {
        // Playback is stopped while mPlayer is still set, because stopPlay calls into it.
        stopPlay(false);
        if (mPlayer != null)
        {
            LogUtil.e("onDestroy.........." + Thread.currentThread().getName() + "........");
            // The view is detached before the player reference is dropped, so the player no longer
            // holds it.
            mPlayer.setPlayerView(null);
            mPlayer = null;
        }
        mPlayerListener = null;
    }

}
