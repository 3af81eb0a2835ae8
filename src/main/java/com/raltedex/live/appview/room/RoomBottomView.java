/*
 * Base class for the room's bottom menu bar. onBaseInit puts every child of the first layout in
 * one row with equal weights and hides them all. Subclasses then reveal the menus they use through
 * initMenu, which also routes their clicks to onClick. If a subclass assigns menu_private_msg,
 * that menu shows the total C2C unread count, refreshed on attach and on each ERefreshMsgUnRead
 * event.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.IMHelper;
import com.raltedex.live.event.ERefreshMsgUnRead;

/**
 * 直播间底部菜单栏：菜单横向排开，没有用到的菜单隐藏；私信菜单显示未读数
 */
public abstract class RoomBottomView extends RoomView
{
    protected RoomMenuView menu_private_msg;

    public RoomBottomView(Context context)
    {
        super(context);
    }

    public RoomBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomBottomView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onBaseInit()
    {
        super.onBaseInit();
        // Requires the content view's first child to be a LinearLayout; any other type fails the
        // cast.
        LinearLayout root = (LinearLayout) getChildAt(0);
        root.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < root.getChildCount(); i++)
        {
            View child = root.getChildAt(i);
            // Width 0 with weight 1 splits the row evenly among visible menus, e.g. four shown
            // menus each take a quarter. Gone menus take no space.
            child.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            SDViewUtil.setGone(child);
        }
    }

    /**
     * 显示这个菜单，点击交给onClick
     */
    protected <T extends View> T initMenu(int id, String name)
    {
        T view = find(id);
        if (view instanceof RoomMenuView)
        {
            ((RoomMenuView) view).setTextName(name);
        }
        view.setOnClickListener(this);
        SDViewUtil.setVisible(view);
        return view;
    }

    protected void showMenu(View menu, boolean show)
    {
        if (show)
        {
            SDViewUtil.setVisible(menu);
        } else
        {
            SDViewUtil.setGone(menu);
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        updateUnread();
    }

    public void onEventMainThread(ERefreshMsgUnRead event)
    {
        updateUnread();
    }

    private void updateUnread()
    {
        // Stays null unless a subclass assigns it, so views without a private-message menu skip
        // the update.
        if (menu_private_msg != null)
        {
            menu_private_msg.setTextUnread(IMHelper.getC2CTotalUnreadMessageModel().getTotalUnreadNum());
        }
    }
}
