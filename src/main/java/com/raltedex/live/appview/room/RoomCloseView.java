/*
 * Close button for the live room. onBaseInit adds a white, end-aligned label to the close
 * container and makes the container clickable. A click hands control to the activity's back
 * handling.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;

/**
 * 关闭直播间的按钮，点击等同于按返回键（由界面决定是否确认关闭）
 */
public class RoomCloseView extends RoomView
{
    public RoomCloseView(Context context)
    {
        super(context);
    }

    public RoomCloseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomCloseView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_close;
    }

    @Override
    protected void onBaseInit()
    {
        super.onBaseInit();
        ViewGroup view_close_room = find(R.id.view_close_room);
        // The label is built in code and fills the container's width, so END gravity puts the text
        // at the trailing edge.
        TextView tv_close = new TextView(getContext());
        tv_close.setText("关闭");
        tv_close.setTextColor(Color.WHITE);
        tv_close.setGravity(Gravity.END);
        view_close_room.addView(tv_close, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view_close_room.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Clicks with no attached activity are ignored, as are clicks on any other id.
        if (v.getId() == R.id.view_close_room && getActivity() != null)
        {
            getActivity().onBackPressed();
        }
    }
}
