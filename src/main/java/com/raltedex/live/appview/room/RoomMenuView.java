/*
 * One bottom-bar menu item, built from the view_room_menu layout plus a name label created in
 * code. Each constructor runs init; after that, setImageResId, setTextName and setTextUnread
 * update the icon, the label and the unread badge. The badge and tv_new both start gone.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.BaseAppView;

/**
 * 直播间底部的一个菜单：图标、名字、未读数
 */
public class RoomMenuView extends BaseAppView
{
    private ImageView iv_image;
    private TextView tv_unread;
    private TextView tv_new;
    private TextView tv_name;

    public RoomMenuView(Context context)
    {
        super(context);
        init();
    }

    public RoomMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public RoomMenuView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void init()
    {
        setContentView(R.layout.view_room_menu);
        iv_image = find(R.id.iv_image);
        tv_unread = find(R.id.tv_unread);
        tv_new = find(R.id.tv_new);
        iv_image.setImageResource(R.drawable.ic_room_menu);
        // The label is created in code and added to the icon's parent at child index 1, so it sits
        // right after that container's first child.
        tv_name = new TextView(getContext());
        tv_name.setTextColor(Color.WHITE);
        tv_name.setTextSize(11);
        tv_name.setGravity(Gravity.CENTER);
        ((ViewGroup) iv_image.getParent()).addView(tv_name, 1);
        SDViewUtil.setGone(tv_new);
        SDViewUtil.setGone(tv_unread);
    }

    public void setImageResId(int resId)
    {
        iv_image.setImageResource(resId);
    }

    public void setTextName(String name)
    {
        tv_name.setText(name);
        // The name is also used as the icon's content description, so accessibility services read
        // the same text.
        iv_image.setContentDescription(name);
    }

    public void setTextUnread(long count)
    {
        // The badge is capped at 99: a count of 150 shows 99+, 5 shows 5, and 0 or any negative
        // count hides it.
        if (count > 0)
        {
            tv_unread.setText(count > 99 ? "99+" : String.valueOf(count));
            SDViewUtil.setVisible(tv_unread);
        } else
        {
            SDViewUtil.setGone(tv_unread);
        }
    }
}
