/*
 * Anchor-side background music panel that reuses ARoomMusicView with the view_room_push_music
 * layout and starts GONE until its visibility is changed elsewhere.
 */
package com.raltedex.live.appview.room;

import android.app.Activity;

import com.raltedex.live.R;

/**
 * 主播的背景音乐面板，没有音乐时不显示
 */
public class RoomPushMusicView extends ARoomMusicView
{
    public RoomPushMusicView(Activity activity)
    {
        super(activity);
        setVisibility(GONE);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_push_music;
    }
}
