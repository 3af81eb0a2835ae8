/*
 * Plays a star join-room banner: an image and one line of text slide in from the right screen
 * edge, stay 3 s, then fade out and hide. isPlaying lets only one message run at a time. playMsg
 * sets it at once, and only the end of the fade-out clears it. Callers must therefore check
 * canPlay and hold back other messages themselves. The work runs on the main handler in this
 * order: bind, slide in, delayed fade out.
 */
package com.raltedex.hxp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.hxp.model.HStarJoinRoomModel;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;

/**
 * 星球进场：图片和“昵称 进场文字”从右侧滑入，停留后淡出；一次只播一条
 */
public class HLiveStarJoinRoomView extends LinearLayout {
    /**
     * Slide-in, hold and fade-out times in ms; one message occupies the view for about 4.3 s (800
     * + 3000 + 500).
     */
    private static final long DURATION_IN = 800;
    private static final long DURATION_STAY = 3000;
    private static final long DURATION_OUT = 500;

    private ImageView iv_image;
    private TextView tv_content;
    /**
     * True from playMsg until the fade-out ends; playMsg drops any message while it is set.
     */
    private boolean isPlaying;

    public HLiveStarJoinRoomView(Context context) {
        super(context);
        init();
    }

    public HLiveStarJoinRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HLiveStarJoinRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iv_image = new ImageView(getContext());
        iv_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(iv_image, new LayoutParams(SDViewUtil.dp2px(60), SDViewUtil.dp2px(60)));
        tv_content = new TextView(getContext());
        tv_content.setTextColor(Color.WHITE);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_content.setSingleLine(true);
        addView(tv_content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        SDViewUtil.setInvisible(this);
    }

    /**
     * False while a message is in progress.
     */
    public boolean canPlay() {
        return !isPlaying;
    }

    public void playMsg(final HStarJoinRoomModel msg) {
        if (msg == null || !canPlay()) {
            return;
        }
        // The flag is set before the post, so a second call made before the posted work runs is
        // already rejected.
        isPlaying = true;
        // Posting lets playMsg be called from any thread; binding and the animations then run on
        // the main thread.
        SDHandlerManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                bindData(msg);
                playIn();
            }
        });
    }

    private void bindData(HStarJoinRoomModel msg) {
        // Server sizes are taken as dp. A zero or negative value keeps the current image size,
        // which is 60 dp at first.
        if (msg.getImgWitdth() > 0 && msg.getImgHeight() > 0) {
            SDViewUtil.setSize(iv_image, SDViewUtil.dp2px(msg.getImgWitdth()), SDViewUtil.dp2px(msg.getImgHeight()));
        }
        Glide.with(getContext()).load(msg.getImg()).into(iv_image);
        String nickName = msg.getNickName() == null ? "" : msg.getNickName();
        String joinTxt = msg.getJoin_txt() == null ? "" : msg.getJoin_txt();
        // trim removes the joining space when either part is empty.
        SDViewBinder.setTextView(tv_content, (nickName + " " + joinTxt).trim());
    }

    private void playIn() {
        // The view starts a full screen width to the right, so it enters from off-screen.
        float from = SDViewUtil.getScreenWidth();
        ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationX", from, 0);
        in.setDuration(DURATION_IN);
        in.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Alpha is reset because the previous fade-out left it at 0.
                setAlpha(1f);
                SDViewUtil.setVisible(HLiveStarJoinRoomView.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                SDHandlerManager.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playOut();
                    }
                }, DURATION_STAY);
            }
        });
        in.start();
    }

    private void playOut() {
        AnimatorSet out = new AnimatorSet();
        out.playTogether(ObjectAnimator.ofFloat(this, "alpha", 1, 0));
        out.setDuration(DURATION_OUT);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                SDViewUtil.setInvisible(HLiveStarJoinRoomView.this);
                // Resetting the translation and the flag readies the view for the next message.
                setTranslationX(0);
                isPlaying = false;
            }
        });
        out.start();
    }
}
