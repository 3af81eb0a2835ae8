package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.view.RoomPluginToolView;

/**
 * 主播插件工具：美颜、贴纸、整蛊
 */
public class LiveCreatorPluginToolView extends BaseAppView
{
    private RoomPluginToolView view_beauty;
    private RoomPluginToolView view_tags;
    private RoomPluginToolView view_trick;

    private ClickListener clickListener;

    public interface ClickListener
    {
        void onClickMenuBeauty(RoomPluginToolView view);

        void onClickMenuTags(RoomPluginToolView view);

        void onClickMenuTrick(RoomPluginToolView view);
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public LiveCreatorPluginToolView(Context context)
    {
        super(context);
        init();
    }

    public LiveCreatorPluginToolView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LiveCreatorPluginToolView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init()
    {
        setContentView(R.layout.view_live_creater_plugin_tool);
        view_beauty = (RoomPluginToolView) find(R.id.view_beauty);
        view_tags = (RoomPluginToolView) find(R.id.view_tags);
        view_trick = (RoomPluginToolView) find(R.id.view_trick);
        for (int id : new int[]{R.id.view_flash_light, R.id.view_invite, R.id.view_mic, R.id.view_mirror, R.id.view_music, R.id.view_switch_camera})
        {
            SDViewUtil.setGone(find(id));
        }
    }

    public void initData()
    {
        initTile(view_beauty, "美颜", R.mipmap.h_ic_plugin_tool_beauty_normal);
        initTile(view_tags, "贴纸", R.mipmap.h_ic_plugin_tool_tags_normal);
        initTile(view_trick, "整蛊", R.mipmap.h_ic_plugin_tool_trick_normal);
    }

    private void initTile(RoomPluginToolView view, String name, int imageResId)
    {
        view.setTextName(name);
        view.getViewConfig(view.iv_image).setImageNormalResId(imageResId);
        view.updateViewState();
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (clickListener != null)
        {
            if (v == view_beauty)
            {
                clickListener.onClickMenuBeauty(view_beauty);
            } else if (v == view_tags)
            {
                clickListener.onClickMenuTags(view_tags);
            } else if (v == view_trick)
            {
                clickListener.onClickMenuTrick(view_trick);
            }
        }
    }
}
