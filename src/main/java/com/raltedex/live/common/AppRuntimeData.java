package com.raltedex.live.common;

import android.view.View;

public class AppRuntimeData
{
    private static AppRuntimeData sInstance;

    /**
     * The viewer's player view while it is shown in the floating window.
     */
    public View viewerSmallView;

    public static synchronized AppRuntimeData getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new AppRuntimeData();
        }
        return sInstance;
    }
}
