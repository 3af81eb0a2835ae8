/*
 * Viewer-side room layer that shows a cover image until video arrives, talks to the room's IM
 * group through one lazily created viewer IM helper, and pauses or resumes playback when the app
 * leaves or returns to the foreground. The cover is shown from an intent extra in init, replaced
 * on room switch, and hidden by hideLoadingVideo. The pause flag is set by sdkVideoPause, cleared
 * by sdkVideoResume and onChangeRoomComplete, and read by onRestart. Several hooks are left empty
 * for subclasses to fill in.
 */
package com.raltedex.live.activity.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.utils.apputils.HPackageUtil;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.appview.LiveLinkMicGroupView;
import com.raltedex.live.business.LiveViewerIM;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.model.custommsg.CustomMsgCreaterComeback;
import com.raltedex.live.model.custommsg.CustomMsgCreaterLeave;
import com.raltedex.live.utils.GlideUtil;
import com.tencent.imsdk.TIMCallBack;

/**
 * 观众端：观众IM、进入/切换房间、加载图、切到后台时暂停播放
 */
public abstract class LiveLayoutViewerActivity extends LiveLayoutActivity
{
    /**
     * Intent extra read in init; when it is missing or empty, the cover view is still shown but no
     * image is loaded into it.
     */
    public static final String EXTRA_LOADING_VIDEO_IMAGE_URL = "extra_loading_video_image_url";
    /**
     * Intent extra passed unchanged as the first argument of the join message in
     * sendViewerJoinMsg.
     */
    public static final String EXTRA_FROM_WHERE = "extra_from_where";

    /**
     * Created only by getViewerIM, so the join message and destroyIM go through the same instance.
     */
    private LiveViewerIM mViewerIM;
    /**
     * onRestart resumes playback only when this is true, so it must reflect whether sdkVideoPause
     * ran without a later resume or room change.
     */
    private boolean mIsVideoPaused;

    protected LiveLinkMicGroupView mLinkMicGroupView;
    /**
     * 是否在主播连线中
     */
    protected boolean hasLink;
    /**
     * 是否在PK中
     */
    protected boolean hasPK;
    /**
     * 自己的神秘人状态，-1表示未取到
     */
    protected int mystery_status = -1;

    @Override
    protected void init(Bundle savedInstanceState)
    {
        super.init(savedInstanceState);
        // Runs after the base init; if the cover view is not in the layout, showLoadingVideo
        // returns without doing anything.
        showLoadingVideo(getIntent().getStringExtra(EXTRA_LOADING_VIDEO_IMAGE_URL));
    }

    public LiveViewerIM getViewerIM()
    {
        if (mViewerIM == null)
        {
            mViewerIM = new LiveViewerIM();
        }
        return mViewerIM;
    }

    @Override
    public void onBsRequestRoomInfoSuccess(App_get_videoActModel actModel)
    {
        super.onBsRequestRoomInfoSuccess(actModel);
        // Read from the stored user after room info arrives; with no stored user the status stays
        // -1 (not fetched), which the link-mic request later sends as is.
        UserModel user = UserModelDao.query();
        mystery_status = user == null ? -1 : user.getMystery_status();
    }

    /**
     * 加入IM群成功
     */
    protected void onSuccessJoinGroup(String groupId)
    {
    }

    /**
     * 告诉房间里的人自己进来了
     */
    public void sendViewerJoinMsg()
    {
        getViewerIM().sendViewerJoinMsg(getIntent().getStringExtra(EXTRA_FROM_WHERE), null);
    }

    @Override
    protected void destroyIM(TIMCallBack callBack)
    {
        getViewerIM().destroyIM(callBack);
    }

    /**
     * 离开房间（结束页关闭等）
     */
    protected void onExitRoom()
    {
    }

    /**
     * 点击结束自己的连麦
     */
    protected void onClickStopLinkMic()
    {
    }

    @Override
    public void onBsViewerStopLinkMic()
    {
        super.onBsViewerStopLinkMic();
        // The base handling runs first, then the SDK hook that ends the viewer's own link mic,
        // which is empty at this level.
        sdkStopLinkMic();
    }

    /******************************* 切换房间 *********************************/

    /**
     * 是否可以上下滑动切换房间（连麦中、切换中不可以）
     */
    public void canSlideChangeRoom(boolean canSlide)
    {
        View scroll = findViewById(R.id.view_vertical_scroll);
        // Not every layout has the slide view, so a missing view simply leaves sliding unchanged.
        if (scroll != null)
        {
            scroll.setEnabled(canSlide);
        }
    }

    /**
     * 切换房间时先显示新房间的封面
     */
    public void showChangeRoomLoadingImage(HChangeRoomModel model)
    {
        showLoadingVideo(model.getLoadingImage());
    }

    /**
     * 新房间可以进入了
     */
    public void onChangeRoomComplete()
    {
        // A new room starts unpaused, so a pause recorded in the previous room cannot trigger a
        // resume in onRestart.
        mIsVideoPaused = false;
    }

    private void showLoadingVideo(String imageUrl)
    {
        ImageView loading = findViewById(R.id.iv_loading_video);
        if (loading == null)
        {
            return;
        }
        // Made visible even when the URL is empty, in which case the view keeps whatever image it
        // already had.
        SDViewUtil.setVisible(loading);
        if (!TextUtils.isEmpty(imageUrl))
        {
            GlideUtil.load(imageUrl).into(loading);
        }
    }

    /**
     * 收到画面后隐藏加载图
     */
    public void hideLoadingVideo()
    {
        SDViewUtil.setGone(findViewById(R.id.iv_loading_video));
    }

    @Override
    public void onMsgCreaterLeave(CustomMsgCreaterLeave msg)
    {
        super.onMsgCreaterLeave(msg);
        SDToast.showToast(msg.getConversationDesc());
    }

    @Override
    public void onMsgCreaterComeback(CustomMsgCreaterComeback msg)
    {
        super.onMsgCreaterComeback(msg);
        SDToast.showToast(msg.getConversationDesc());
    }

    /******************************* 播放 *********************************/

    protected void sdkEnableAudio(boolean enable)
    {
    }

    protected void sdkVideoPause()
    {
        // Overrides that do the real SDK pause should call through here so the flag stays in step
        // for onRestart.
        mIsVideoPaused = true;
    }

    protected void sdkVideoResume()
    {
        mIsVideoPaused = false;
    }

    /**
     * 自己的连麦结束了
     */
    protected void sdkStopLinkMic()
    {
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Pauses only for a live, loaded room whose app is in the background: e.g. pressing Home
        // pauses, but another activity of this app covering the room leaves playback running, and
        // a finishing activity is never paused.
        if (!isFinishing() && getRoomInfo() != null && !HPackageUtil.isAppOnForeground(this))
        {
            sdkVideoPause();
        }
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Resumes only a pause recorded earlier, so returning to a room that never paused does not
        // call the SDK resume.
        if (mIsVideoPaused && getRoomInfo() != null)
        {
            sdkVideoResume();
        }
    }
}
