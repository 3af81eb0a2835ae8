/*
 * Abstract room view for background music whose lifecycle hooks and stopMusic do nothing by
 * default, so a subclass overrides only the ones it needs.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 直播间背景音乐，界面进入后台/回到前台时通知它
 */
public abstract class ARoomMusicView extends RoomView
{
    public ARoomMusicView(Context context)
    {
        super(context);
    }

    public ARoomMusicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ARoomMusicView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void onStopLifecycle()
    {
    }

    public void onResumeLifecycle()
    {
    }

    /**
     * Does nothing by default, so callers can invoke it on any subclass.
     */
    public void stopMusic()
    {
    }
}
