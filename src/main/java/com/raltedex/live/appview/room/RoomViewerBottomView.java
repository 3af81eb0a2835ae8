/*
 * Viewer's bottom bar. onBaseInit builds each menu through initMenu with its label. onClick routes
 * a click to the matching ClickListener method by comparing the clicked view with each menu field.
 * showApplyLinkMicMenu lets the room screen toggle the link-mic entry.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;

/**
 * 观众底部菜单：聊天、私信、礼物、连麦、更多、游戏；连麦菜单由界面按状态显示
 */
public class RoomViewerBottomView extends RoomBottomView
{
    /**
     * Public so the room screen can reach the menus directly; they are assigned in onBaseInit,
     * which runs during construction.
     */
    public RoomMenuView menu_send_msg;
    public RoomMenuView menu_send_gift;
    public RoomMenuView menu_apply_link_mic;
    public RoomMenuView menu_viewer_plugin;
    public RoomMenuView menu_viewer_game;

    private ClickListener mClickListener;

    public RoomViewerBottomView(Context context)
    {
        super(context);
    }

    public RoomViewerBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomViewerBottomView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_viewer_bottom;
    }

    @Override
    protected void onBaseInit()
    {
        super.onBaseInit();
        menu_send_msg = initMenu(R.id.menu_send_msg, "聊天");
        // menu_private_msg is not declared in this class, so this assigns the inherited field.
        menu_private_msg = initMenu(R.id.menu_private_msg, "私信");
        menu_send_gift = initMenu(R.id.menu_send_gift, "礼物");
        menu_apply_link_mic = initMenu(R.id.menu_apply_link_mic, "连麦");
        menu_viewer_plugin = initMenu(R.id.menu_viewer_plugin, "更多");
        menu_viewer_game = initMenu(R.id.menu_viewer_game, "游戏");
    }

    public void setClickListener(ClickListener clickListener)
    {
        mClickListener = clickListener;
    }

    public void showApplyLinkMicMenu(boolean show)
    {
        showMenu(menu_apply_link_mic, show);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Without a listener, every click is ignored after the superclass handling. Clicks on
        // views other than the six menus fall through without any call.
        if (mClickListener == null)
        {
            return;
        }
        if (v == menu_send_msg)
        {
            mClickListener.onClickMenuSendMsg(v);
        } else if (v == menu_private_msg)
        {
            mClickListener.onClickMenuPrivateMsg(v);
        } else if (v == menu_send_gift)
        {
            mClickListener.onClickMenuSendGift(v);
        } else if (v == menu_apply_link_mic)
        {
            mClickListener.onClickMenuApplyLinkMic(v);
        } else if (v == menu_viewer_plugin)
        {
            mClickListener.onClickMenuPlugin(v);
        } else if (v == menu_viewer_game)
        {
            mClickListener.onClickMenuGame(v);
        }
    }

    /**
     * One callback per menu; each one receives the clicked menu view.
     */
    public interface ClickListener
    {
        void onClickMenuSendMsg(View v);

        void onClickMenuPrivateMsg(View v);

        void onClickMenuSendGift(View v);

        void onClickMenuApplyLinkMic(View v);

        void onClickMenuPlugin(View v);

        void onClickMenuGame(View v);
    }
}
