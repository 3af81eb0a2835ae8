/*
 * Shows the streamer's tool tiles and forwards each tap to a ClickListener. The constructors
 * inflate the layout, look up the seven tiles and hide the invite and music tiles. initData,
 * called separately afterwards, gives each tile its label, icon and click handler, then sets the
 * selected state of flash, mirror and mic from the LivePushSDK singleton. onClick compares the
 * tapped view by identity with each tile and calls the matching listener method. It passes the
 * tile along so the receiver can change that tile's state.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.live.view.RoomPluginToolView;

/**
 * 主播插件工具：美颜、贴纸、整蛊；翻转镜头、闪光灯、镜像、麦克风（选中表示开着）
 */
public class LiveCreatorPluginToolView extends BaseAppView
{
    private RoomPluginToolView view_beauty;
    private RoomPluginToolView view_tags;
    private RoomPluginToolView view_trick;
    private RoomPluginToolView view_switch_camera;
    private RoomPluginToolView view_flash_light;
    private RoomPluginToolView view_mirror;
    private RoomPluginToolView view_mic;

    /**
     * While this is null, taps on any tile are ignored.
     */
    private ClickListener clickListener;

    public interface ClickListener
    {
        void onClickMenuBeauty(RoomPluginToolView view);

        void onClickMenuTags(RoomPluginToolView view);

        void onClickMenuTrick(RoomPluginToolView view);

        void onClickMenuSwitchCamera(RoomPluginToolView view);

        void onClickMenuFlashLight(RoomPluginToolView view);

        void onClickMenuMirror(RoomPluginToolView view);

        void onClickMenuMic(RoomPluginToolView view);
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
        view_switch_camera = (RoomPluginToolView) find(R.id.view_switch_camera);
        view_flash_light = (RoomPluginToolView) find(R.id.view_flash_light);
        view_mirror = (RoomPluginToolView) find(R.id.view_mirror);
        view_mic = (RoomPluginToolView) find(R.id.view_mic);
        // 背景音乐和邀请没有对应的功能
        SDViewUtil.setGone(find(R.id.view_invite));
        SDViewUtil.setGone(find(R.id.view_music));
    }

    /**
     * Must run after the constructor has resolved the tile fields. Until it runs, no tile has a
     * click handler, because only initTile registers one. Selected means the feature is currently
     * on in the pusher, so calling this again resyncs the three toggle tiles with LivePushSDK.
     */
    public void initData()
    {
        initTile(view_beauty, "美颜", R.mipmap.h_ic_plugin_tool_beauty_normal);
        initTile(view_tags, "贴纸", R.mipmap.h_ic_plugin_tool_tags_normal);
        initTile(view_trick, "整蛊", R.mipmap.h_ic_plugin_tool_trick_normal);
        initTile(view_switch_camera, "翻转", R.mipmap.h_ic_plugin_tool_switch_camera_normal);
        initTile(view_flash_light, "闪光灯", R.drawable.selector_plugin_tool_share);
        initTile(view_mirror, "镜像", R.drawable.selector_plugin_tool_share);
        initTile(view_mic, "麦克风", R.drawable.selector_plugin_tool_share);
        LivePushSDK pusher = LivePushSDK.getInstance();
        view_flash_light.setSelected(pusher.isFlashLightOn());
        view_mirror.setSelected(pusher.getFaceUnityDataFactory().isMirror());
        view_mic.setSelected(pusher.isMicEnabled());
    }

    /**
     * updateViewState runs after the normal image id is set so the tile redraws with the new
     * resource.
     */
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
        // Tiles are matched by reference, so only these seven views reach the listener. Any other
        // view routed here gets only the base class handling.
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
            } else if (v == view_switch_camera)
            {
                clickListener.onClickMenuSwitchCamera(view_switch_camera);
            } else if (v == view_flash_light)
            {
                clickListener.onClickMenuFlashLight(view_flash_light);
            } else if (v == view_mirror)
            {
                clickListener.onClickMenuMirror(view_mirror);
            } else if (v == view_mic)
            {
                clickListener.onClickMenuMic(view_mic);
            }
        }
    }
}
