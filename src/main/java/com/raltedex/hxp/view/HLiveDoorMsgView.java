/*
 * Shows one room-entry notice at a time: playMsg stores the message and, on the main handler,
 * binds the sender's level icon, nickname and scrolling description, then slides and fades the
 * view in. When the in-animation ends, a delayed post starts the out-animation, which hides and
 * resets the view and clears isPlaying. isPlaying is the shared gate: canPlay reports it, and
 * playMsg drops any message that arrives while one is on screen. Tapping the user row opens the
 * sender's info dialog. Tapping elsewhere runs room checks and asks for confirmation before
 * passing an HChangeRoomModel to the hosting LiveLayoutActivity.
 */
package com.raltedex.hxp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.model.HCustomMsgDoorMsg;
import com.raltedex.hybrid.app.App;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.span.builder.SDSpannableStringBuilder;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.activity.room.LiveLayoutActivity;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.UserModel;

/**
 * 进场消息view
 */
public class HLiveDoorMsgView extends LinearLayout {
    private LinearLayout ll_user;
    private ImageView iv_level;
    private TextView tv_nickname;
    private TextView tv_content;

    private static final long DURATION_IN = 1000;
    private static final long DURATION_OUT = 500;
    /**
     * Counted from the end of the in-animation, so the notice stays fully shown for 1000 + 6000 =
     * 7000 ms before the 500 ms exit starts.
     */
    private static final long DURATION_DELAY = DURATION_IN + 6000;

    /**
     * Both sets are built on first use and reused, so the slide distance is fixed to the view's
     * height at the first play.
     */
    private AnimatorSet animatorSetIn;
    private AnimatorSet animatorSetOut;
    private HCustomMsgDoorMsg msg;
    /**
     * Set in playMsg and cleared only when the out-animation ends; it covers the whole in, hold
     * and out cycle.
     */
    private boolean isPlaying;

    public HLiveDoorMsgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HLiveDoorMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HLiveDoorMsgView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.h_view_live_door_msg, this, true);
        ll_user = (LinearLayout) findViewById(R.id.ll_user);
        iv_level = (ImageView) findViewById(R.id.iv_level);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setBackgroundDrawable(getResources().getDrawable(R.drawable.h_bg_door));
        ll_user.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msg != null && msg.getSender() != null) {
                    // Casts the context to Activity, so this view must be inflated inside an
                    // Activity.
                    LiveUserInfoDialog dialog = new LiveUserInfoDialog((Activity) getContext(), msg.getSender().getUser_id(), true);
                    dialog.setShowTipoff(true);
                    dialog.showBottom();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                joinRoom();
            }
        });

        // Starts hidden; the in-animation's start listener makes it visible again.
        SDViewUtil.setInvisible(this);
    }

    /**
     * Runs three checks in order: playback, broadcasting, and whether the message's room id equals
     * the current room. The first that matches shows a toast and returns; only when none match is
     * the confirm dialog shown.
     */
    protected void joinRoom() {
        if (LiveInformation.getInstance().isPlayback()) {
            SDToast.showToast("回放不能跳转...");
            return;
        }
        if (LiveInformation.getInstance().isCreater()) {
            SDToast.showToast("您正在直播哦~");
            return;
        }
        if (msg.getRoom_id() == LiveInformation.getInstance().getRoomId()) {
            SDToast.showToast("您已在该房间...");
            return;
        }
        showChangeRoomDialog();
    }

    private void showChangeRoomDialog() {
        // The dialog is hosted by the last tracked activity, not by this view's context; with no
        // activity, nothing happens.
        Activity activity = SDActivityManager.getInstance().getLastActivity();
        if (activity == null) {
            return;
        }
        if (msg.getRoominfo() == null) {
            SDToast.showToast("获取不到房间数据");
            return;
        }
        SDDialogConfirm dialog = new SDDialogConfirm(activity);
        dialog.setTextContent("确定要传送到 | " + msg.getRoominfo().getNick_name() + " | 的直播间吗？").setTextConfirm("确定").setTextCancel("取消").setmListener(new SDDialogCustom.SDDialogCustomListener() {

            @Override
            public void onClickConfirm(View v, SDDialogCustom dialog) {
                jump();
            }

            @Override
            public void onClickCancel(View v, SDDialogCustom dialog) {

            }

            @Override
            public void onDismiss(SDDialogCustom dialog) {

            }
        });
        dialog.show();
    }

    /**
     * Repeats joinRoom's checks when the user confirms, this time comparing the room info model's
     * id. It then adds two more guards, an active link-mic and a room change already in progress;
     * each guard returns silently.
     */
    private void jump() {
        LiveRoomModel model = msg.getRoominfo();
        if (model == null) {
            SDToast.showToast("获取不到房间数据");
            return;
        }
        if (LiveInformation.getInstance().getRoomId() == model.getRoom_id()) {
            SDToast.showToast("您已在该房间");
            return;
        }
        if (LiveInformation.getInstance().isPlayback()) {
            SDToast.showToast("回放不能跳转...");
            return;
        }

        if (LiveInformation.getInstance().isCreater()) {
            SDToast.showToast("您正在直播哦~");
            return;
        }

        if (((LiveLayoutActivity) getContext()).getViewerBusiness().isInLinkMic()) {
            return;
        }

        ((LiveLayoutActivity) getContext()).getIntent().getIntExtra("is_audio", 0);
        model.getIs_audio();

        if (App.getApplication().isInChangeRoom) {
            return;
        }

        // The target room id and its live image go into the change request, which the hosting
        // activity then handles.
        HChangeRoomModel roomModel = new HChangeRoomModel(2, model.getRoom_id(), model.getLive_image());
        ((LiveLayoutActivity) getContext()).onChangeRoomActionComplete(roomModel);
    }

    public boolean canPlay() {
        return !isPlaying;
    }

    private void setMsg(HCustomMsgDoorMsg msg) {
        this.msg = msg;
    }

    /**
     * A null message is ignored. While busy, the message is dropped rather than queued. isPlaying
     * is set at once, before the post, so a second call made before the runnable runs is also
     * rejected.
     */
    public void playMsg(HCustomMsgDoorMsg msg) {
        if (msg == null) {
            return;
        }

        if (canPlay()) {
            isPlaying = true;
            setMsg(msg);
            SDHandlerManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    bindData();
                    playIn();
                }
            });
        }
    }

    /**
     * Needs msg to be set. With no sender, the nickname and level views keep their old values. A
     * level resource id of 0 also leaves the previous icon in place.
     */
    private void bindData() {
        UserModel user = msg.getSender();
        if (user != null) {
            int resLevel = user.getLevelImageResId();
            if (resLevel != 0) {
                iv_level.setImageResource(resLevel);
            }

            SDViewBinder.setTextView(tv_nickname, user.getNick_name());
        }
        SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
        ssb.append(msg.getDesc());
        SDViewBinder.setTextView(tv_content, ssb);
        // Marquee scrolling only runs on a single-line TextView that is selected, so these
        // settings work together.
        tv_content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_content.setSingleLine(true);
        tv_content.setSelected(true);
        tv_content.setFocusable(true);
        tv_content.setFocusableInTouchMode(true);
    }

    private void playIn() {
        if (animatorSetIn == null) {
            // Slides down from one view height above its resting place to 0 while alpha goes from
            // 0 to 1.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "translationY", -SDViewUtil.getHeight(this), 0);
            animator1.setInterpolator(new DecelerateInterpolator());
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
            animator2.setInterpolator(new DecelerateInterpolator());
            animatorSetIn = new AnimatorSet();
            animatorSetIn.playTogether(animator1, animator2);
            animator1.setDuration(DURATION_IN);
            // The listener is added only when the set is created, so reusing the set never stacks
            // duplicate listeners.
            animatorSetIn.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    SDViewUtil.setVisible(HLiveDoorMsgView.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Schedules the exit DURATION_DELAY ms after the entry finishes.
                    SDHandlerManager.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playOut();
                        }
                    }, DURATION_DELAY);
                }
            });

        }
        animatorSetIn.start();
    }

    private void playOut() {
        if (animatorSetOut == null) {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "translationY", 0, -SDViewUtil.getHeight(this));
            animator1.setInterpolator(new DecelerateInterpolator());
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
            animator2.setInterpolator(new DecelerateInterpolator());
            animatorSetOut = new AnimatorSet();
            animatorSetOut.playTogether(animator1, animator2);
            // A duration set on the AnimatorSet applies to both child animators.
            animatorSetOut.setDuration(DURATION_OUT);
            animatorSetOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hides and resets the view before clearing isPlaying, so the next playMsg
                    // starts from a clean state.
                    SDViewUtil.setInvisible(HLiveDoorMsgView.this);
                    SDViewUtil.resetView(HLiveDoorMsgView.this);
                    isPlaying = false;
                }
            });

        }
        animatorSetOut.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels both sets and removes their listeners so no callbacks reach a detached view.
        stopAnimator(animatorSetIn);
        stopAnimator(animatorSetOut);
        super.onDetachedFromWindow();
    }

    private void stopAnimator(Animator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }

}
