/*
 * Builds a bar of four tool buttons (share, font size, mic, motion) from a layout and forwards
 * their clicks to a single listener. The constructors bind the buttons, then initData gives each
 * one its label and image and registers this view as its click handler. onClick finds which button
 * was pressed and calls the matching ClickListener method. If no listener is set, clicks go only
 * to the superclass handler.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.view.RoomPluginToolView;

public class LiveBasePluginToolView extends BaseAppView
{
    private RoomPluginToolView view_share;
    private RoomPluginToolView view_font;
    private RoomPluginToolView view_mic;
    private RoomPluginToolView view_motion;

    /**
     * Stays null until setClickListener is called; while it is null, onClick passes nothing on.
     */
    private ClickListener clickListener;

    public interface ClickListener
    {
        void onClickMenuShare(RoomPluginToolView view);

        void onClickMenuFont(RoomPluginToolView view);

        void onClickMenuMic(RoomPluginToolView view);

        void onClickMenuMotion(RoomPluginToolView view);
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public LiveBasePluginToolView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public LiveBasePluginToolView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LiveBasePluginToolView(Context context)
    {
        super(context);
        init();
    }

    /**
     * Every constructor calls this, so the four fields are set before initData uses them; each
     * lookup is cast, so those layout ids must be RoomPluginToolView instances or the cast throws.
     */
    protected void init()
    {
        setContentView(R.layout.view_live_base_plugin_tool);
        view_share = (RoomPluginToolView) find(R.id.view_share);
        view_font = (RoomPluginToolView) find(R.id.view_font);
        view_mic = (RoomPluginToolView) find(R.id.view_mic);
        view_motion = (RoomPluginToolView) find(R.id.view_motion);
    }

    /**
     * Must be called after construction, because it alone registers this view as the buttons'
     * click handler; until then, clicking a button does not reach onClick here.
     */
    public void initData(boolean isShowMicIcon)
    {
        view_share.setTextName("分享");
        view_share.getViewConfig(view_share.iv_image).setImageNormalResId(R.drawable.selector_plugin_tool_share);
        view_share.updateViewState();

        view_font.setTextName("字体大小");
        view_font.getViewConfig(view_font.iv_image).setImageNormalResId(R.drawable.selector_plugin_tool_font);
        view_font.updateViewState();

        view_mic.setTextName("连麦");
        view_mic.getViewConfig(view_mic.iv_image).setImageNormalResId(R.mipmap.h_ic_plugin_tool_mic_normal);
        view_mic.updateViewState();
        // Hiding happens only when isShowMicIcon is false, and the mic button still gets its
        // label, image and click registration either way.
        if (!isShowMicIcon)
        {
            SDViewUtil.setGone(view_mic);
        }

        view_motion.setTextName("特效设置");
        view_motion.getViewConfig(view_motion.iv_image).setImageNormalResId(R.mipmap.h_ic_plugin_tool_motion_normal);
        view_motion.updateViewState();


        view_share.setOnClickListener(this);
        view_font.setOnClickListener(this);
        view_mic.setOnClickListener(this);
        view_motion.setOnClickListener(this);
    }

    /**
     * Matches the clicked view by reference against the four fields and hands that field to the
     * matching callback; any other view reaches only super.onClick.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (clickListener != null)
        {
            if (v == view_share)
            {
                clickListener.onClickMenuShare(view_share);
            } else if (v == view_font)
            {
                clickListener.onClickMenuFont(view_font);
            } else if (v == view_mic)
            {
                clickListener.onClickMenuMic(view_mic);
            } else if (v == view_motion)
            {
                clickListener.onClickMenuMotion(view_motion);
            }
        }
    }
}
