/*
 * Gives every PlayerListener callback an empty body, so that a subclass overrides only the events
 * it needs from LivePlayerSDK.
 */
package com.raltedex.live.control;

import com.tencent.live2.V2TXLiveDef;

/**
 * 只需要部分回调时继承它
 */
public class PlayerListenerWrapper implements LivePlayerSDK.PlayerListener
{
    @Override
    public void onVideoPlaySuccess()
    {
    }

    @Override
    public void onAudioPlaySuccess()
    {
    }

    @Override
    public void onPlayDisconnected()
    {
    }

    @Override
    public void onConnected()
    {
    }

    @Override
    public void onNetStatus(V2TXLiveDef.V2TXLivePlayerStatistics statistics)
    {
    }
}
