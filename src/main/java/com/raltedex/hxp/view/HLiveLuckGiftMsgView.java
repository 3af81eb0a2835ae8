/*
 * Shows a lucky-gift win message as a banner: it drops in from above, shows colored marquee text
 * for five seconds, then slides back up while fading. playMsg accepts one message at a time, sets
 * isPlaying, and posts bindData and playIn together to the main handler. The entrance end
 * schedules the shared playOutRunnable, and the out animation's end hides the view and clears
 * isPlaying. On detach, both sets are canceled, the pending runnable is removed, the sets are
 * dropped so they are rebuilt, and the busy flag is reset.
 */
package com.raltedex.hxp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.hxp.model.HCustomMsgLuckGiftMsg;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.R;
import com.raltedex.live.activity.room.LiveLayoutActivity;

/**
 * 幸运礼物中奖消息展示view
 */
public class HLiveLuckGiftMsgView extends LinearLayout
{

	/**
	 * Set only on the translation animator, so the alpha fade keeps the animator's default length.
	 */
	private static final long DURATION_IN = 1000;
	private static final long DURATION_OUT = 500;
	/**
	 * Time in ms the banner stays shown after the entrance ends and before playOut starts.
	 */
	private static final long DURATION_DELAY = 5000;

	private TextView tv_content;

	private AnimatorSet animatorSetIn;
	private AnimatorSet animatorSetOut;

	/**
	 * Set in playMsg and cleared when the out animation ends or the view is detached, so messages
	 * arriving during a show are rejected.
	 */
	private boolean isPlaying;

	/**
	 * Kept as a single instance so onDetachedFromWindow can remove exactly the callback that
	 * playIn posted.
	 */
	private final Runnable playOutRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			playOut();
		}
	};

	private HCustomMsgLuckGiftMsg msg;

	public HLiveLuckGiftMsgView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public HLiveLuckGiftMsgView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public HLiveLuckGiftMsgView(Context context)
	{
		super(context);
		init();
	}

	private void init()
	{
		LayoutInflater.from(getContext()).inflate(R.layout.h_view_live_luck_gift_msg, this, true);
		tv_content = (TextView) findViewById(R.id.tv_content);
		tv_content.setBackground(getResources().getDrawable(R.drawable.h_award_barrage));
		// Hidden until the entrance animator's start makes it visible.
		SDViewUtil.setInvisible(this);
	}

	public boolean canPlay()
	{
		return !isPlaying;
	}

	private void setMsg(HCustomMsgLuckGiftMsg msg)
	{
		this.msg = msg;
	}

	public void playMsg(HCustomMsgLuckGiftMsg msg)
	{
		// Messages that arrive while a banner is showing are dropped, not queued.
		if (msg != null && canPlay())
		{
			isPlaying = true;
			setMsg(msg);
			SDHandlerManager.getMainHandler().post(new Runnable()
			{
				@Override
				public void run()
				{
					// Both steps run in one posted task, so the text is set before the entrance
					// starts.
					bindData();
					playIn();
				}
			});
		}
	}

	private void bindData()
	{
		// Assumes the host context is a LiveLayoutActivity.
		if (getContext() != null && !((LiveLayoutActivity) getContext()).isDestroyed())
		{
			// An empty color keeps the previous text color; a non-empty value must be a form
			// Color.parseColor accepts, such as "#FF0000", or it throws IllegalArgumentException.
			if (!TextUtils.isEmpty(msg.getFonts_color()))
			{
				tv_content.setTextColor(Color.parseColor(msg.getFonts_color()));
			}
			SDViewBinder.setTextView(tv_content, msg.getDesc());
			// A marquee scrolls only on a single-line TextView that is selected or focused, so
			// these settings go together.
			tv_content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			tv_content.setSingleLine(true);
			tv_content.setSelected(true);
			tv_content.setFocusable(true);
			tv_content.setFocusableInTouchMode(true);
		}
	}

	private void playIn()
	{
		if (animatorSetIn == null)
		{
			// Starts one own-height above its resting place, using the height measured when the
			// set is built.
			ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(this, "translationY", -SDViewUtil.getHeight(this), 0);
			translationYAnim.setInterpolator(new DecelerateInterpolator());
			ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
			alphaAnim.setInterpolator(new DecelerateInterpolator());
			animatorSetIn = new AnimatorSet();
			animatorSetIn.playTogether(translationYAnim, alphaAnim);
			translationYAnim.setDuration(DURATION_IN);
			animatorSetIn.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationStart(Animator animator)
				{
					SDViewUtil.setVisible(HLiveLuckGiftMsgView.this);
				}

				@Override
				public void onAnimationEnd(Animator animator)
				{
					// Posts the field runnable, so a detach during the hold can remove it.
					SDHandlerManager.getMainHandler().postDelayed(playOutRunnable, DURATION_DELAY);
				}
			});
		}
		animatorSetIn.start();
	}

	private void playOut()
	{
		if (animatorSetOut == null)
		{
			// Slides up by its own height while fading out over DURATION_OUT.
			ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(this, "translationY", 0, -SDViewUtil.getHeight(this));
			translationYAnim.setInterpolator(new DecelerateInterpolator());
			ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
			alphaAnim.setInterpolator(new DecelerateInterpolator());
			animatorSetOut = new AnimatorSet();
			animatorSetOut.playTogether(translationYAnim, alphaAnim);
			animatorSetOut.setDuration(DURATION_OUT);
			animatorSetOut.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animation)
				{
					SDViewUtil.setInvisible(HLiveLuckGiftMsgView.this);
					SDViewUtil.resetView(HLiveLuckGiftMsgView.this);
					// Releasing the flag after the reset lets the next playMsg start from a clean
					// state.
					isPlaying = false;
				}
			});
		}
		animatorSetOut.start();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		stopAnimator(animatorSetIn);
		stopAnimator(animatorSetOut);
		// Removes a pending fly-out, so it cannot run after the view has left the window.
		SDHandlerManager.getMainHandler().removeCallbacks(playOutRunnable);
		// Nulling both sets forces them to be rebuilt, with fresh heights and listeners, because
		// stopAnimator removed their listeners.
		animatorSetIn = null;
		animatorSetOut = null;
		SDViewUtil.setInvisible(this);
		SDViewUtil.resetView(this);
		// Cleared directly here because the canceled out animation's listener was removed and no
		// longer clears it.
		isPlaying = false;
		super.onDetachedFromWindow();
	}

	private void stopAnimator(Animator animator)
	{
		if (animator != null)
		{
			animator.cancel();
			animator.removeAllListeners();
		}
	}
}
