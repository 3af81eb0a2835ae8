/*
 * Shows one tips message at a time as a banner that slides across the screen, for three message
 * subtypes (gift, system broadcast, egg), and lets the user jump to the room the message refers
 * to. playMsg takes a message only while idle, binds its fields to the child views and then starts
 * playIn. playIn chains three animations: the whole view slides in from the right, the inner
 * container scrolls left, and the view slides off to the left. The last one ends in reset, which
 * hides the view and clears the playing flag so the next message can be taken. A tap on the
 * container goes through guard checks and a confirm dialog before jump asks the hosting
 * LiveLayoutActivity to change room.
 */
package com.raltedex.hxp;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.model.HCustomMsgTipsMsg;
import com.raltedex.hybrid.app.App;
import com.raltedex.library.animator.SDAnim;
import com.raltedex.library.animator.listener.SDAnimatorListener;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.model.SDDelayRunnable;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.activity.room.LiveLayoutActivity;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.UserModel;
import com.raltedex.live.utils.GlideUtil;

public class HLiveTipsMsgView extends LinearLayout
{
    private FrameLayout fl;
    private LinearLayout ll_container;
    private LinearLayout ll_sender;
    private LinearLayout ll_host;
    private ImageView iv_sender;
    private ImageView iv_host;
    private ImageView iv_gift;
    private TextView tv_sender;
    private TextView tv_host;
    private TextView tv_content;
    private TextView textView1;
    private TextView textView2;

    /**
     * The three animators are built on the first playIn and reused for every later message. anim1
     * is the entry, anim2 scrolls the container, and anim3 is the exit.
     */
    private SDAnim anim1;
    private SDAnim anim2;
    private SDAnim anim3;

    /**
     * The message currently bound. Both the click handler and jump read it, so it only has content
     * after the first playMsg.
     */
    private HCustomMsgTipsMsg mMsg;
    /**
     * Set in playMsg and cleared only in reset, at the end of the exit animation. canPlay gates
     * new messages on it.
     */
    private boolean mIsPlaying;

    /**
     * Lets playIn be started through the delay runnable, so onDetachedFromWindow can remove a
     * start that has not run yet.
     */
    private SDDelayRunnable mPlayInRunnable = new SDDelayRunnable()
    {
        @Override
        public void run()
        {
            playIn();
        }
    };

    public HLiveTipsMsgView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HLiveTipsMsgView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public HLiveTipsMsgView(Context context)
    {
        super(context);
        init();
    }

    /**
     * Inflates the layout straight into this view and caches its children. It then hides the view
     * so nothing shows until playIn makes it visible.
     */
    private void init()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.h_view_live_tips_msg, this, true);
        fl = (FrameLayout) findViewById(R.id.fl);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        ll_sender = (LinearLayout) findViewById(R.id.ll_sender);
        ll_host = (LinearLayout) findViewById(R.id.ll_host);
        iv_sender = (ImageView) findViewById(R.id.iv_sender);
        iv_host = (ImageView) findViewById(R.id.iv_host);
        iv_gift = (ImageView) findViewById(R.id.iv_gift);
        tv_sender = (TextView) findViewById(R.id.tv_sender);
        tv_host = (TextView) findViewById(R.id.tv_host);
        tv_content = (TextView) findViewById(R.id.tv_content);

        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);

        ll_container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                showChangeRoomDialog();
            }
        });

        SDViewUtil.setGone(this);
    }

    /**
     * The checks run in order. A room id of 0 means the message has no target room, so it returns
     * without a toast. Playback, broadcasting, or already being in that room each show a toast and
     * stop.
     */
    private void showChangeRoomDialog()
    {
        if (mMsg.getRoom_id() == 0)
        {
            return;
        }
        if (LiveInformation.getInstance().isPlayback())
        {
            SDToast.showToast("回放不能跳转...");
            return;
        }
        if (LiveInformation.getInstance().isCreater())
        {
            SDToast.showToast("您正在直播哦~");
            return;
        }
        if (mMsg.getRoom_id() == LiveInformation.getInstance().getRoomId())
        {
            SDToast.showToast("您已在该房间...");
            return;
        }
        // The dialog is attached to the activity manager's last activity rather than this view's
        // context. If there is none, it silently does nothing.
        Activity lastActivity = SDActivityManager.getInstance().getLastActivity();
        if (lastActivity == null)
        {
            return;
        }
        if (mMsg.getRoominfo() == null)
        {
            SDToast.showToast("获取不到房间数据");
            return;
        }
        SDDialogConfirm dialog = new SDDialogConfirm(lastActivity);
        // Only the confirm button acts. Dismiss and cancel are empty, so closing the dialog leaves
        // everything unchanged.
        dialog.setTextContent("确定要跳转到 | " + mMsg.getRoominfo().getNick_name() + " | 的直播间吗？").setTextConfirm("确定").setTextCancel("取消").setmListener(new SDDialogCustom.SDDialogCustomListener()
        {
            @Override
            public void onDismiss(SDDialogCustom dialog)
            {

            }

            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog)
            {
                jump();
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog)
            {

            }
        });
        dialog.show();
    }

    /**
     * Runs the checks again at confirm time, because the dialog may have stayed open while the
     * state changed. It compares against the room info's id, not the message's room id.
     */
    private void jump()
    {
        LiveRoomModel roomModel = mMsg.getRoominfo();
        if (roomModel == null)
        {
            SDToast.showToast("获取不到房间数据");
            return;
        }
        if (LiveInformation.getInstance().getRoomId() == roomModel.getRoom_id())
        {
            SDToast.showToast("您已在该房间");
            return;
        }
        if (LiveInformation.getInstance().isPlayback())
        {
            SDToast.showToast("回放不能跳转...");
            return;
        }
        if (LiveInformation.getInstance().isCreater())
        {
            SDToast.showToast("您正在直播哦~");
            return;
        }
        // Requires this view's context to be a LiveLayoutActivity; any other host throws
        // ClassCastException here. While the viewer is in a link-mic session, the jump is dropped
        // without a toast.
        if (((LiveLayoutActivity) getContext()).getViewerBusiness().isInLinkMic())
        {
            return;
        }
        int currentIsAudio = ((LiveLayoutActivity) getContext()).getIntent().getIntExtra("is_audio", 0);
        int changeIsAudio = roomModel.getIs_audio();
        // If the application-wide change-room flag is already set, it returns, so a second room
        // change is not started on top of one in progress.
        if (App.getApplication().isInChangeRoom)
        {
            return;
        }
        ((LiveLayoutActivity) getContext()).onChangeRoomActionComplete(new HChangeRoomModel(3, roomModel.getRoom_id(), roomModel.getLive_image()));
    }

    /**
     * 是否可以播放
     */
    public boolean canPlay()
    {
        // True whenever no message is animating. A caller wanting to keep a message that arrives
        // while busy must check this first and hold it itself.
        return !mIsPlaying;
    }

    /**
     * 设置消息
     */
    private void setMsg(HCustomMsgTipsMsg msg)
    {
        mMsg = msg;
    }

    /**
     * 播放消息
     */
    public void playMsg(HCustomMsgTipsMsg msg)
    {
        // A null message is ignored. A message that arrives while another is playing is dropped,
        // not queued.
        if (msg == null)
        {
            return;
        }
        if (canPlay())
        {
            // The flag is set before binding and animating, so a nested call during this sequence
            // is rejected.
            mIsPlaying = true;
            setMsg(msg);
            bindData();
            mPlayInRunnable.runDelay(0);
        }
    }

    /**
     * Fills the views from mMsg, shows or hides the gift-only views, and picks a clickable
     * background when room_id is nonzero, matching the room_id check in the click handler. An
     * unknown subtype changes neither the background nor the visibility, yet playIn still runs.
     */
    private void bindData()
    {
        UserModel sender = mMsg.getSender();//打赏的人
        LiveRoomModel roomInfo = mMsg.getRoominfo();//房间信息
        String desc = mMsg.getDesc();//说的话
        String icon = mMsg.getIcon();//礼物
        int subtype = mMsg.getSubtype();//subtype：消息的子类型，
        // 0表示普通礼物打赏， 1表示系统广播消息， 2彩蛋之类等等
        int room_id = mMsg.getRoom_id();//房间号

        // A null desc leaves tv_content showing the previous message's text.
        if (desc != null)
        {
            SDViewBinder.setTextView(tv_content, desc);
        }
        switch (subtype)
        {
            case 0:
                // 显示礼物
                if (room_id == 0)
                {//房间号
                    fl.setBackground(getResources().getDrawable(R.drawable.h_bg_gift_tips));
                }
                else
                {
                    fl.setBackground(getResources().getDrawable(R.drawable.h_bg_gift_tips_click));
                }
                // The sender avatar and name are written only when both sender and roomInfo are
                // present. Otherwise the previous message's sender stays on screen.
                if (sender != null && roomInfo != null)
                {
                    // A mystery_status of 1 replaces the real avatar and nickname with the fixed
                    // mystery image and label.
                    if (sender.getMystery_status() == 1)
                    {//如果开启了神秘人功能
                        GlideUtil.loadHeadImage(R.mipmap.h_head_mystery).into(iv_sender);
                        SDViewBinder.setTextView(tv_sender, "神秘人");
                    }
                    else
                    {
                        GlideUtil.loadHeadImage(sender.getHead_image()).into(iv_sender);
                        SDViewBinder.setTextView(tv_sender, sender.getNick_name());
                    }
                }
                if (roomInfo != null)
                {
                    GlideUtil.loadHeadImage(roomInfo.getHead_image()).into(iv_host);
                    SDViewBinder.setTextView(tv_host, roomInfo.getNick_name());
                }
                if (icon != null)
                {
                    GlideUtil.loadHeadImage(icon).into(iv_gift);
                }
                showGiftTips();
                break;
            case 1:
                // 显示系统消息
                if (room_id == 0)
                {
                    fl.setBackground(getResources().getDrawable(R.drawable.h_bg_notify_tips));
                }
                else
                {
                    fl.setBackground(getResources().getDrawable(R.drawable.h_bg_notify_tips_click));
                }
                showNotifyTips();
                break;
            case 2:
                // 显示彩蛋
                if (room_id == 0)
                {
                    fl.setBackground(getResources().getDrawable(R.drawable.h_bg_egg_tips));
                }
                else
                {
                    fl.setBackground(getResources().getDrawable(R.drawable.h_bg_egg_tips_click));
                }
                showNotifyTips();
                break;
            default:
                break;
        }
    }

    /**
     * The gift layout shows sender, host, gift icon and the two joining labels around tv_content.
     * showNotifyTips hides the same five views, leaving only the content text.
     */
    private void showGiftTips()
    {
        ll_sender.setVisibility(VISIBLE);
        ll_host.setVisibility(VISIBLE);
        iv_gift.setVisibility(VISIBLE);
        textView1.setVisibility(VISIBLE);
        textView2.setVisibility(VISIBLE);
    }

    private void showNotifyTips()
    {
        ll_sender.setVisibility(GONE);
        ll_host.setVisibility(GONE);
        iv_gift.setVisibility(GONE);
        textView1.setVisibility(GONE);
        textView2.setVisibility(GONE);
    }

    /**
     * 入场动画
     */
    private void playIn()
    {
        if (anim3 == null)
        {
            // The exit moves the view's X from 15dp to minus the screen width plus 30dp over 300
            // ms. For example, on a 1080px screen at density 3 it goes from 45 to -1050px, and
            // reset runs at the end.
            anim3 = SDAnim.from(this).moveToX(new float[]{SDViewUtil.dp2px(15), -SDViewUtil.getScreenWidth() + SDViewUtil.dp2px(30)})
                    .setDuration(300).setInterpolator(new AccelerateInterpolator()).addListener(new SDAnimatorListener()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);
                            reset();
                        }
                    });
        }
        if (anim2 == null)
        {
            // Scrolls the container left by its own width over 5 s, then starts the exit. The
            // width is read once, when this animator is first built, and that distance is reused
            // for later messages.
            anim2 = SDAnim.from(ll_container).moveToX(new float[]{-SDViewUtil.getWidth(ll_container)}).setDuration(5 * 1000).setInterpolator(new AccelerateInterpolator()).addListener(new SDAnimatorListener()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    anim3.start();
                }
            });
        }
        if (anim1 == null)
        {
            // The entry moves from X = screen width to 15dp over 2 s with deceleration, for
            // example 1080 to 45px, and its end starts the scroll.
            anim1 = SDAnim.from(this).moveToX(new float[]{SDViewUtil.getScreenWidth(), SDViewUtil.dp2px(15)}).setDuration(2 * 1000).setInterpolator(new DecelerateInterpolator()).addListener(new SDAnimatorListener()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    anim2.start();
                }
            });
        }

        // Made visible only now, since init and reset both leave the view gone.
        SDViewUtil.setVisible(this);
        anim1.start();
    }

    /**
     * 动画播放结束后复位
     */
    private void reset()
    {
        // Hides the view and resets it and the container before clearing mIsPlaying, so canPlay
        // turns true only once the view is ready for another run.
        SDViewUtil.setGone(this);
        SDViewUtil.resetView(this);
        SDViewUtil.resetView(ll_container);
        mIsPlaying = false;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // The pending start is removed before the animators are cancelled, so a queued playIn
        // cannot restart them after the view is detached.
        mPlayInRunnable.removeDelay();
        stopAnimator();
        super.onDetachedFromWindow();
    }

    /**
     * 结束所有动画
     */
    public void stopAnimator()
    {
        // Each animator is null until the first playIn, so each is checked before it is cancelled.
        if (anim1 != null)
        {
            anim1.cancel();
        }
        if (anim2 != null)
        {
            anim2.cancel();
        }
        if (anim3 != null)
        {
            anim3.cancel();
        }
    }

}
