/*
 * Bottom menu for the host. onBaseInit shows seven menus through initMenu, then hides link, PK and
 * stop-PK until the screen calls the matching show methods. Each click goes through onClick, which
 * matches the clicked view against the menu fields and forwards it to the matching ClickListener
 * method.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;

/**
 * 主播底部菜单：聊天、私信、连线、PK、结束PK、更多、关闭；连线和PK菜单由界面按状态显示
 */
public class RoomCreaterBottomView extends RoomBottomView
{
    public RoomMenuView menu_send_msg;
    public RoomMenuView menu_creator_link;
    public RoomMenuView menu_creator_pk;
    public RoomMenuView menu_creator_stop_pk;
    public RoomMenuView menu_more;
    public RoomMenuView menu_close;

    /**
     * Optional. While it is null, clicks on these menus do nothing beyond the base handling.
     */
    private ClickListener mClickListener;

    public RoomCreaterBottomView(Context context)
    {
        super(context);
    }

    public RoomCreaterBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RoomCreaterBottomView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView()
    {
        return R.layout.view_room_creater_bottom;
    }

    @Override
    protected void onBaseInit()
    {
        // super must run first because it hides every menu; the initMenu calls below then show the
        // ones named here.
        super.onBaseInit();
        menu_send_msg = initMenu(R.id.menu_send_msg, "聊天");
        // Assigns the inherited field so the base class shows the unread count on this menu.
        menu_private_msg = initMenu(R.id.menu_private_msg, "私信");
        menu_creator_link = initMenu(R.id.menu_creater_link, "连线");
        menu_creator_pk = initMenu(R.id.menu_creater_pk, "PK");
        menu_creator_stop_pk = initMenu(R.id.menu_creater_stop_pk, "结束PK");
        menu_more = initMenu(R.id.menu_more, "更多");
        menu_close = initMenu(R.id.menu_close, "关闭");
        // Runs after initMenu, which makes each menu visible, so these three start hidden.
        showLinkMenu(false);
        showPKMenu(false);
        showStopPKMenu(false);
    }

    public void setClickListener(ClickListener clickListener)
    {
        mClickListener = clickListener;
    }

    public void showLinkMenu(boolean show)
    {
        showMenu(menu_creator_link, show);
    }

    public void showPKMenu(boolean show)
    {
        showMenu(menu_creator_pk, show);
    }

    public void showStopPKMenu(boolean show)
    {
        showMenu(menu_creator_stop_pk, show);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (mClickListener == null)
        {
            return;
        }
        // Compares view identity with the fields set in onBaseInit. A click from any other view
        // reaches no listener method.
        if (v == menu_send_msg)
        {
            mClickListener.onClickMenuSendMsg(v);
        } else if (v == menu_private_msg)
        {
            mClickListener.onClickMenuPrivateMsg(v);
        } else if (v == menu_creator_link)
        {
            mClickListener.onClickMenuLink(v);
        } else if (v == menu_creator_pk)
        {
            mClickListener.onClickMenuPK(v);
        } else if (v == menu_creator_stop_pk)
        {
            mClickListener.onClickMenuStopPK(v);
        } else if (v == menu_more)
        {
            mClickListener.onClickMenuMore(v);
        } else if (v == menu_close)
        {
            mClickListener.onClickMenuClose(v);
        }
    }

    public interface ClickListener
    {
        void onClickMenuSendMsg(View v);

        void onClickMenuPrivateMsg(View v);

        void onClickMenuLink(View v);

        void onClickMenuPK(View v);

        void onClickMenuStopPK(View v);

        void onClickMenuMore(View v);

        void onClickMenuClose(View v);
    }
}
