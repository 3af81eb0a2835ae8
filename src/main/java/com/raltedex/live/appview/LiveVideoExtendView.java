/*
 * A seat view for a link-mic guest in a live room that inflates either an audio layout or a video
 * layout and exposes the embedded LiveVideoView's player and pusher. init branches on isAudio, so
 * the audio path looks up only the viewer image and nick name, while the video path also wires the
 * follow button, gift, ranking and mute widgets. Follow state arrives in three ways: a
 * requestHasFollow query, a follow click, and an ERequestFollowSuccess event. All three funnel
 * into bindHasFollow, which toggles iv_follow and adjusts the name padding. In small mode onLayout
 * resizes the view from its parent's height.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.animator.SDAnimSet;
import com.raltedex.library.animator.listener.OnEndGone;
import com.raltedex.library.animator.listener.OnEndReset;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.control.LivePlayerSDK;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.live.control.PlayerListenerWrapper;
import com.raltedex.live.event.ERequestFollowSuccess;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.custommsg.data.LinkMicItem;

public class LiveVideoExtendView extends BaseAppView
{
    public LiveVideoExtendView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public LiveVideoExtendView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LiveVideoExtendView(Context context)
    {
        super(context);
    }

    /**
     * Player and pusher calls and onDestroy all go through this view, so it must be assigned by
     * init before they run.
     */
    protected LiveVideoView view_video;
    private ProgressBar pgb_progress;
    protected ImageView iv_link_mute;//连麦禁言按钮
    /**
     * The guest shown in this seat. The follow callbacks and the event handler check it for null
     * before binding, so a cleared seat ignores late replies.
     */
    protected LinkMicItem linkMicItem;
    protected TextView tv_nick_name;
    protected TextView tv_nick_name_audio;
    /**
     * 关注按钮
     */
    protected ImageView iv_follow;
    /**
     * 音频模式连麦背景图
     */
    public ImageView iv_audio_cover;
    protected ImageView civ_viewer;
    protected ImageView civ_mic_audio;
    public RelativeLayout roundRl_gift;
    public LinearLayout roundLl_name;
    protected TextView tv_nick_name_video;
    protected ImageView iv_mic;
    protected ImageView iv_first;
    protected TextView tv_ranking;
    protected TextView tv_gift_num;
    protected LinearLayout ll_foul;
    protected boolean isAudio;
    /**
     * Only read in onLayout; when false the view keeps whatever size its layout gives it.
     */
    private boolean isSmallMode;


    /**
     * Forwards to the inner video view; throws if init has not assigned view_video yet.
     */
    public void setPlayerListener(PlayerListenerWrapper wrapper)
    {
        this.view_video.setPlayerListener(wrapper);
    }

    @Override
    protected void init()
    {
        // The audio layout has no view_video entry, so a LiveVideoView is constructed in code
        // instead of being looked up.
        if (isAudio)
        {
            setContentView(R.layout.h_view_live_audio_extend);
            civ_viewer = (ImageView) findViewById(R.id.civ_viewer);
            view_video = new LiveVideoView(getActivity());
            tv_nick_name = (TextView) findViewById(R.id.tv_nick_name);
        } else
        {
            setContentView(R.layout.view_live_video_extend);
            view_video = (LiveVideoView) findViewById(R.id.view_video);
            roundLl_name = (LinearLayout) findViewById(R.id.roundLl_name);
            tv_nick_name_video = (TextView) findViewById(R.id.tv_nick_name_video);
            tv_nick_name_audio = (TextView) findViewById(R.id.tv_nick_name_audio);
            civ_mic_audio = (ImageView) findViewById(R.id.civ_mic_audio);
            iv_audio_cover = (ImageView) findViewById(R.id.iv_audio_cover);
            iv_link_mute = (ImageView) findViewById(R.id.iv_link_mute);
            roundRl_gift = (RelativeLayout) findViewById(R.id.roundRl_gift);
            iv_follow = (ImageView) findViewById(R.id.iv_follow);
            tv_ranking = (TextView) findViewById(R.id.tv_ranking);
            tv_gift_num = (TextView) findViewById(R.id.tv_gift_num);
            iv_first = (ImageView) findViewById(R.id.iv_first);
            ll_foul = (LinearLayout) findViewById(R.id.ll_foul);

            // The follow button is only wired in the video branch; in audio mode iv_follow is
            // never looked up.
            iv_follow.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    clickFollow();
                }
            });
        }
        // These two ids are looked up after either layout is inflated, so both layouts are
        // expected to contain them.
        pgb_progress = (ProgressBar) findViewById(R.id.pgb_progress);
        iv_mic = (ImageView) findViewById(R.id.iv_mic);

        //音频模式下如果是创建者，那么显示虚位以待
        if (isAudio && LiveInformation.getInstance().isCreater())
        {
            // The creator sees a placeholder label and default artwork in audio mode, since no
            // guest is bound at init time.
            SDViewBinder.setTextView(tv_nick_name, "虚位以待");
            civ_viewer.setImageResource(R.drawable.h_audio_linkmic_defaut);
        }

    }

    /**
     * 请求是否已经关注
     */
    public void requestHasFollow()
    {
        // linkMicItem must be set before this is called; a reply that comes after the seat was
        // reset (linkMicItem cleared) is dropped.
        CommonInterface.requestHasFollow(linkMicItem.getUser_id(), new AppRequestCallback<App_followActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // Both checks are needed: a failed reply is ignored, and so is one that arrives
                // after the seat was cleared.
                if (actModel.isOk() && linkMicItem != null)
                {
                    // The local user's own seat is treated as already followed (1), which hides
                    // the follow button instead of offering a self-follow.
                    int has_follow = linkMicItem.isLocalUser() ? 1 : actModel.getHas_focus();
                    bindHasFollow(has_follow, false);
                }
            }
        });
    }

    private void clickFollow()
    {
        CommonInterface.requestFollow(linkMicItem.getUser_id(), 0, new AppRequestCallback<App_followActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // Only status 1 updates the button; any other status leaves it unchanged.
                if (actModel.getStatus() == 1)
                {
                    // 关注成功
                    bindHasFollow(actModel.getHas_focus(), true);
                }
            }
        });
    }

    /**
     * Broadcast follow results can come from anywhere in the app, so only events whose userId
     * matches this seat's guest are bound.
     */
    public void onEventMainThread(ERequestFollowSuccess event)
    {
        if (linkMicItem != null && event.userId.equals(linkMicItem.getUser_id()))
        {
            bindHasFollow(event.actModel.getHas_focus(), true);
        }
    }

    /**
     * has_follow of 1 means followed; any other value, including 0, shows the button. isAnim
     * selects an animated or an instant change.
     */
    private void bindHasFollow(int has_follow, boolean isAnim)
    {
        if (has_follow == 1)
        {
            if (isAnim)
            {
                // Shrinks both axes from 1 to 0 over 200 ms. The OnEndGone and OnEndReset
                // listeners run when the animation ends.
                SDAnimSet.from(iv_follow).scaleX(1, 0).setDuration(200).withClone().scaleY(1, 0)
                        .addListener(new OnEndGone()).addListener(new OnEndReset())
                        .start();
            } else
            {
                SDViewUtil.setGone(iv_follow);
            }
            //已经关注，加点偏移量
            SDViewUtil.setPaddingRight(tv_nick_name_video, SDViewUtil.dp2px(5.0f));
        } else
        {
            if (isAnim)
            {
                // The button is made visible before scaling up from 0, otherwise the grow
                // animation would play on a hidden view.
                SDViewUtil.setVisible(iv_follow);
                SDAnimSet.from(iv_follow).scaleX(0, 1).setDuration(200).withClone().scaleY(0, 1)
                        .addListener(new OnEndReset()).start();
            } else
            {
                SDViewUtil.setVisible(iv_follow);
            }
            // With the follow button shown, the name gets 15 dp of right padding instead of 5 dp.
            SDViewUtil.setPaddingRight(tv_nick_name_video, SDViewUtil.dp2px(15.0f));
        }
    }

    public void setSmallMode(boolean isSmallMode)
    {
        this.isSmallMode = isSmallMode;
    }

    public LiveVideoView getVideoView()
    {
        return view_video;
    }


    public LivePlayerSDK getPlayer()
    {
        return view_video.getPlayer();
    }

    public LivePushSDK getPusher()
    {
        return view_video.getPusher();
    }

    public void showProgress()
    {
        SDViewUtil.setVisible(pgb_progress);
    }

    public void hideProgress()
    {
        SDViewUtil.setGone(pgb_progress);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Resizing happens only in small mode and only on a changed layout. A parent height of 0
        // (not yet measured) is skipped, so the size waits for a later pass.
        if (isSmallMode)
        {
            if (changed)
            {
                View parent = (View) getParent();
                if (parent != null)
                {
                    int height = parent.getHeight();
                    if (height > 0)
                    {
                        // For example, a parent 800 px tall gives a seat height of 200 px, and the
                        // width is derived from it by getScaleWidth with 3 and 4.
                        int singleHeight = height / 4;
                        SDViewUtil.setSize(this, SDViewUtil.getScaleWidth(3, 4, singleHeight), singleHeight);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // Releases the inner video view; it needs view_video to have been assigned by init.
        view_video.destroy();
    }
}
