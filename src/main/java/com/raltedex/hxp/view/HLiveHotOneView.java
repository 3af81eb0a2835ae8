/*
 * Shows a rocket with the top supporter's head image as a live-room overlay: it slides up from
 * below, holds for a while, then flies off the top of the screen, and tapping the head offers to
 * switch to that supporter's room. playMsg sets two busy flags and posts bindData to the main
 * handler. bindData loads the images with Glide, and only a successful head-image load starts
 * playIn. playIn runs the entrance animation plus a frame loop that cycles four fire drawables;
 * the entrance end schedules playOut, whose end clears isPlayingBody, which in turn lets the fire
 * loop clear isPlayingFire so canPlay turns true again.
 */
package com.raltedex.hxp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.hxp.model.HChangeRoomModel;
import com.raltedex.hxp.model.HCustomMsgHotOneMsg;
import com.raltedex.hybrid.app.App;
import com.raltedex.library.common.SDActivityManager;
import com.raltedex.library.common.SDHandlerManager;
import com.raltedex.library.dialog.SDDialogConfirm;
import com.raltedex.library.dialog.SDDialogCustom;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.activity.room.LiveLayoutActivity;
import com.raltedex.live.model.LiveRoomModel;

/**
 * 榜一火箭展示view
 */
public class HLiveHotOneView extends LinearLayout
{

	/**
	 * Set only on the translation animator in playIn, so the alpha fade keeps the animator's
	 * default length.
	 */
	private static final long DURATION_IN = 1000;
	/**
	 * Time in ms the rocket rests on screen after the entrance ends and before playOut starts.
	 */
	private static final long DURATION_DELAY = 3500;
	/**
	 * Set on the whole out set, so both the translation and the alpha animators run for 2000 ms.
	 */
	private static final long DURATION_OUT = 2000;

	private ImageView iv_head;
	private ImageView iv_rocket_body;
	private ImageView iv_rocket_fire;

	/**
	 * Built lazily on first use and reused, so the start offsets are read once from the first
	 * play's measurements.
	 */
	private AnimatorSet animatorSetIn;
	private AnimatorSet animatorSetOut;

	/**
	 * Kept after the show ends and never cleared, so a later tap on the head still acts on the
	 * last message.
	 */
	private HCustomMsgHotOneMsg msg;

	/**
	 * True from playMsg until the out animation ends or the view detaches; the fire loop keeps
	 * running while it is true.
	 */
	private boolean isPlayingBody;
	/**
	 * Cleared by the fire loop after it sees isPlayingBody false, or when the head image fails;
	 * canPlay needs both flags false.
	 */
	private boolean isPlayingFire;

	public HLiveHotOneView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public HLiveHotOneView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public HLiveHotOneView(Context context)
	{
		super(context);
		init();
	}

	private void init()
	{
		// Inflated with attachToRoot true, so findViewById on this view finds the children; the
		// casts below require their parent in the layout to be a RelativeLayout.
		LayoutInflater.from(getContext()).inflate(R.layout.h_view_live_hot_one, this, true);
		iv_head = (ImageView) findViewById(R.id.iv_head);
		iv_rocket_body = (ImageView) findViewById(R.id.iv_rocket_body);
		iv_rocket_fire = (ImageView) findViewById(R.id.iv_rocket_fire);

		int screenWidth = SDViewUtil.getScreenWidth();
		//除以3是为了保持页面view占屏幕宽度1/3，原切图宽度为360
		int size = screenWidth / 3;
		RelativeLayout.LayoutParams headParams = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();
		// Sizes are scaled from a 360-unit-wide design, multiplying before dividing to limit
		// truncation; on a 720 px screen size is 240, so the head is 240*134/360 = 89 px, at left
		// 76 and top 171.
		headParams.width = headParams.height = size * 134 / 360;
		headParams.leftMargin = size * 115 / 360;
		headParams.topMargin = size * 257 / 360;
		iv_head.setLayoutParams(headParams);

		RelativeLayout.LayoutParams bodyParams = (RelativeLayout.LayoutParams) iv_rocket_body.getLayoutParams();
		bodyParams.width = size;
		// On a 720 px screen the body is 240 px wide and 240*711/360 = 474 px tall.
		bodyParams.height = size * 711 / 360;
		iv_rocket_body.setLayoutParams(bodyParams);

		RelativeLayout.LayoutParams fireParams = (RelativeLayout.LayoutParams) iv_rocket_fire.getLayoutParams();
		fireParams.width = size;
		fireParams.height = size * 433 / 360;
		// A negative top margin shifts the flame upward; 240*-50/360 truncates toward zero to -33
		// px on a 720 px screen.
		fireParams.topMargin = size * -50 / 360;
		iv_rocket_fire.setLayoutParams(fireParams);

		iv_head.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// msg is null until the first playMsg, so taps before any show do nothing.
				if (msg != null)
				{
					showChangeRoomDialog();
				}
			}
		});
		// Starts invisible; the entrance animator makes it visible when it starts.
		SDViewUtil.setInvisible(this);
	}

	private void showChangeRoomDialog()
	{
		// A room id of 0 is treated as having no target, and the tap is ignored without a toast.
		if (msg.getRoom_id() == 0)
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

		if (msg.getRoom_id() == LiveInformation.getInstance().getRoomId())
		{
			SDToast.showToast("您已在该房间...");
			return;
		}

		// The dialog is attached to the last activity known to the manager; with none, the tap
		// does nothing.
		final Activity activity = SDActivityManager.getInstance().getLastActivity();
		if (activity == null)
		{
			return;
		}
		SDDialogConfirm dialog = new SDDialogConfirm(activity);
		dialog.setTextContent("确定要跳转到 | " + msg.getRoominfo().getNick_name() + " | 的直播间吗？")
				.setTextConfirm("确定")
				.setTextCancel("取消")
				.setmListener(new SDDialogCustom.SDDialogCustomListener()
				{
					@Override
					public void onClickConfirm(View v, SDDialogCustom dialog)
					{
						jump();
					}

					@Override
					public void onDismiss(SDDialogCustom dialog)
					{

					}

					@Override
					public void onClickCancel(View v, SDDialogCustom dialog)
					{

					}
				});
		dialog.show();
	}

	private void jump()
	{
		// Repeats the room, playback and host checks when confirm is pressed, so they use the
		// state at that moment rather than at the time of the tap.
		LiveRoomModel liveModel = msg.getRoominfo();
		if (liveModel == null)
		{
			SDToast.showToast("获取不到房间数据");
			return;
		}
		if (LiveInformation.getInstance().getRoomId() == liveModel.getRoom_id())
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

		// Assumes the host context is a LiveLayoutActivity; a viewer in a link-mic session is not
		// switched.
		LiveLayoutActivity room = ((LiveLayoutActivity) getContext());
		if (room.getViewerBusiness().isInLinkMic())
		{
			return;
		}

		//音频直播标志
		((LiveLayoutActivity) getContext()).getIntent().getIntExtra("is_audio", 0);
		liveModel.getIs_audio();

		// Global flag stops a second room change from starting while one is already in progress.
		if (App.getApplication().isInChangeRoom)
		{
			return;
		}
		((LiveLayoutActivity) getContext()).onChangeRoomActionComplete(new HChangeRoomModel(1, liveModel.getRoom_id(), liveModel.getLive_image()));
	}

	/**
	 * 是否可以播放新的动画
	 */
	public boolean canPlay()
	{
		// True only when both the body animation and the fire loop have finished.
		return !isPlayingBody && !isPlayingFire;
	}

	private void setMsg(HCustomMsgHotOneMsg msg)
	{
		this.msg = msg;
	}

	/**
	 * 播放动画
	 */
	public void playMsg(HCustomMsgHotOneMsg msg)
	{
		// A null message, or one that arrives while busy, is dropped rather than queued.
		if (msg != null && canPlay())
		{
			// Flags are set before posting, so a second call made before bindData runs already
			// sees the view as busy.
			isPlayingBody = true;
			isPlayingFire = true;
			setMsg(msg);
			// Posting runs the Glide loads and the animations on the main thread.
			SDHandlerManager.getMainHandler().post(new Runnable()
			{
				@Override
				public void run()
				{
					bindData();
				}
			});
		}
	}

	private void bindData()
	{
		// Skipped when the host activity is finishing or destroyed, because Glide cannot start
		// loads for such an activity.
		if (msg != null && getContext() != null && !((LiveLayoutActivity) getContext()).isFinishing() && !((LiveLayoutActivity) getContext()).isDestroyed())
		{
			// The body image loads independently; the animation does not wait for it.
			Glide.with(getContext()).load(msg.getBackground()).into(new CustomTarget<Drawable>()
			{
				@Override
				public void onLoadCleared(Drawable placeholder)
				{
				}

				@Override
				public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
				{
					iv_rocket_body.setImageDrawable(resource);
				}
			});

			// Only a successful head-image load starts playIn; a missing head URL releases both
			// flags so the next message can play.
			if (msg.getRoominfo().getHead_image() != null)
			{
				Glide.with(getContext()).load(msg.getRoominfo().getHead_image()).into(new CustomTarget<Drawable>()
				{
					@Override
					public void onLoadCleared(Drawable placeholder)
					{
					}

					@Override
					public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
					{
						iv_head.setImageDrawable(resource);
						playIn();
					}

					@Override
					public void onLoadFailed(Drawable errorDrawable)
					{
						// A failed head load releases both flags without showing anything.
						isPlayingBody = false;
						isPlayingFire = false;
					}
				});
			}
			else
			{
				isPlayingBody = false;
				isPlayingFire = false;
			}
		}
	}

	private void playIn()
	{
		if (animatorSetIn == null)
		{
			// Starts one view-height below its resting place, using the height measured when the
			// set is first built.
			ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(this, "translationY", SDViewUtil.getHeight(this), 0);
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
					// Becomes visible only as the entrance starts, while its alpha begins at 0.
					SDViewUtil.setVisible(HLiveHotOneView.this);
				}

				@Override
				public void onAnimationEnd(Animator animator)
				{
					// After the entrance ends, the rocket holds for DURATION_DELAY and then flies
					// out.
					SDHandlerManager.getMainHandler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							playOut();
						}
					}, DURATION_DELAY);
				}
			});
		}
		animatorSetIn.start();

		try
		{
			// Frames are picked by index modulo 4; for example, index 5 shows the second frame.
			final int[] resIds = { R.drawable.h_rocket_fire1, R.drawable.h_rocket_fire2, R.drawable.h_rocket_fire3, R.drawable.h_rocket_fire4 };
			// The first frame is set at once, then the loop reposts every 125 ms while
			// isPlayingBody is true; once it is false, the loop draws one last frame and clears
			// isPlayingFire.
			iv_rocket_fire.postDelayed(new Runnable()
			{
				private int index = 0;

				@Override
				public void run()
				{
					iv_rocket_fire.setImageDrawable(getResources().getDrawable(resIds[index % resIds.length]));
					if (isPlayingBody)
					{
						index++;
						iv_rocket_fire.postDelayed(this, 125);
					}
					else
					{
						isPlayingFire = false;
					}
				}
			}, 0);
		}
		catch (OutOfMemoryError e)
		{
			e.printStackTrace();
		}
	}

	private void playOut()
	{
		if (animatorSetOut == null)
		{
			// Flies upward by a full screen height from the resting position.
			ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(this, "translationY", 0, -SDViewUtil.getScreenHeight());
			translationYAnim.setInterpolator(new DecelerateInterpolator());
			// The three values make the alpha keyframes evenly spaced, so the view stays opaque
			// for the first half of the animated fraction and fades out over the second half.
			ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1, 1, 0);
			alphaAnim.setInterpolator(new DecelerateInterpolator());
			animatorSetOut = new AnimatorSet();
			animatorSetOut.playTogether(translationYAnim, alphaAnim);
			animatorSetOut.setDuration(DURATION_OUT);
			animatorSetOut.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animation)
				{
					// Hides and resets the view before releasing isPlayingBody; the fire loop
					// notices on its next tick, up to 125 ms later, and only then does canPlay
					// become true.
					SDViewUtil.setInvisible(HLiveHotOneView.this);
					SDViewUtil.resetView(HLiveHotOneView.this);
					isPlayingBody = false;
				}
			});
		}
		animatorSetOut.start();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// Clearing this flag lets the fire loop end on its next tick after the view has left the
		// window.
		isPlayingBody = false;
		stopAnimator(animatorSetIn);
		stopAnimator(animatorSetOut);
		super.onDetachedFromWindow();
	}

	private void stopAnimator(Animator animator)
	{
		if (animator != null)
		{
			// Cancels the running set first, then removes its listeners.
			animator.cancel();
			animator.removeAllListeners();
		}
	}
}
