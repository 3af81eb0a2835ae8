/*
 * Wraps the gift-sending panel from view_room_send_gift and exposes the inner HLiveSendGiftView
 * through getSendGiftView. RoomView dispatches outside touches and back presses only while the
 * view is shown. Both overrides therefore hide the panel with the invisible animation and consume
 * the event.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.raltedex.hxp.HLiveSendGiftView;
import com.raltedex.live.R;

/**
 * 直播间送礼面板，点外面或返回键时隐藏
 */
public class RoomSendGiftView extends RoomView
{
    private HLiveSendGiftView view_send_gift;

    public RoomSendGiftView(Context context)
    {
        super(context);
    }

    public RoomSendGiftView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomSendGiftView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_send_gift;
    }

    @Override
    protected void onBaseInit()
    {
        super.onBaseInit();
        view_send_gift = find(R.id.view_send_gift);
    }

    public HLiveSendGiftView getSendGiftView()
    {
        return view_send_gift;
    }

    @Override
    protected boolean onTouchDownOutside(MotionEvent ev)
    {
        // Returning true reports the down event as consumed to whoever called
        // dispatchTouchDownOutside.
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    @Override
    public boolean onBackPressed()
    {
        getVisibilityHandler().setInvisible(true);
        return true;
    }
}
